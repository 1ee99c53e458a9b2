/*
 * Glide transformation that blurs with a box filter of the given radius, run in two passes. Each
 * blurRows call averages a sliding window along rows and writes its output transposed. Calling it
 * twice, with width and height swapped the second time, blurs both directions and leaves the
 * pixels in their original layout. equals, hashCode and the disk cache key all include the radius,
 * so Glide caches each radius separately.
 */
package com.seldelix.new_imageedit_28.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation for the frosted-glass look: a two-pass box blur of the given radius.
 */
public class BlurTransformation extends BitmapTransformation {
    private static final String ID = "com.seldelix.new_imageedit_28.utils.BlurTransformation";
    private final int radius;

    public BlurTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A radius of 0 or below returns the input bitmap itself, with no copy.
        if (radius <= 0) return toTransform;
        int w = toTransform.getWidth(), h = toTransform.getHeight();
        int[] px = new int[w * h], tmp = new int[w * h];
        toTransform.getPixels(px, 0, w, 0, 0, w, h);
        // The first pass blurs rows and stores the result transposed in tmp as an h-by-w grid.
        blurRows(px, tmp, w, h);
        // The second pass runs on tmp with the sizes swapped, so it blurs the original columns and
        // transposes back into px.
        blurRows(tmp, px, h, w);
        Bitmap out = pool.get(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private void blurRows(int[] in, int[] out, int w, int h) {
        // Window size. For example, radius 2 averages 5 pixels.
        int n = radius * 2 + 1;
        for (int y = 0; y < h; y++) {
            int[] sum = new int[4];
            // The sum is primed for x = 0, with positions outside the row clamped to the edge.
            // With radius 2 the window is -2..2, which adds pixel 0 three times, then pixels 1 and
            // 2.
            for (int i = -radius; i <= radius; i++) add(sum, in[y * w + Math.max(0, Math.min(w - 1, i))], 1);
            for (int x = 0; x < w; x++) {
                // Each channel is the window sum divided by n using integer division. Writing to
                // x*h+y transposes: with w=3 and h=2, pixel (x=2, y=1) goes to index 5.
                out[x * h + y] = (sum[0] / n) << 24 | (sum[1] / n) << 16 | (sum[2] / n) << 8 | sum[3] / n;
                // The window for x covers x-r to x+r. Moving to x+1 adds x+r+1, clamped to the
                // last pixel, and drops x-r, clamped to 0.
                add(sum, in[y * w + Math.min(w - 1, x + radius + 1)], 1);
                add(sum, in[y * w + Math.max(0, x - radius)], -1);
            }
        }
    }

    /**
     * Splits a packed ARGB int into its four channels and adds or subtracts them by sign. The
     * unsigned shift keeps alpha from going negative.
     */
    private static void add(int[] sum, int c, int sign) {
        sum[0] += sign * (c >>> 24);
        sum[1] += sign * ((c >> 16) & 0xff);
        sum[2] += sign * ((c >> 8) & 0xff);
        sum[3] += sign * (c & 0xff);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
