/*
 * Glide calls transform, which clears every pixel outside a quarter-circle of radius r in each
 * corner. equals, hashCode and updateDiskCacheKey all derive from the radius, so Glide caches one
 * result per radius.
 */
package com.seldelix.new_imageedit_28.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation that rounds the four corners with the given radius; outside them is transparent.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "com.seldelix.new_imageedit_28.utils.RoundedCornersTransformation";
    private final float radius;

    public RoundedCornersTransformation(float radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth(), h = toTransform.getHeight();
        // The radius is capped at half the shorter side so opposite corners never overlap: radius
        // 50 on a 40x20 image gives r = 10.
        float r = Math.min(radius, Math.min(w, h) / 2f);
        int[] px = new int[w * h];
        toTransform.getPixels(px, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Distances run from the pixel centre (x + 0.5) to the nearest corner-circle
                // centre and are 0 outside the corner bands. With r = 10, pixel (0,0) gives 9.5² +
                // 9.5² = 180.5 > 100 and is cleared, while (3,3) gives 84.5 and stays.
                float dx = Math.max(0, Math.max(r - x - 0.5f, x + 0.5f - (w - r))), dy = Math.max(0, Math.max(r - y - 0.5f, y + 0.5f - (h - r)));
                if (dx * dx + dy * dy > r * r) px[y * w + x] = 0;
            }
        }
        Bitmap out = pool.get(w, h, Bitmap.Config.ARGB_8888);
        out.setHasAlpha(true);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.hashCode(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
