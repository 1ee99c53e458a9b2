/*
 * Glide transformation that mirrors the bitmap left to right. It reads every pixel, writes each
 * one to its mirrored column in the same row, and returns a pooled ARGB_8888 bitmap. The
 * transformation has no settings, so all instances are equal and share one cache key.
 */
package com.seldelix.new_imageedit_28.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation that flips the picture left to right.
 */
public class MirrorTransformation extends BitmapTransformation {
    private static final String ID = "com.seldelix.new_imageedit_28.utils.MirrorTransformation";

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth(), h = toTransform.getHeight();
        int[] px = new int[w * h], flipped = new int[w * h];
        toTransform.getPixels(px, 0, w, 0, 0, w, h);
        // The row start is i - i%w, and the column w-1-i%w is the mirror of column i%w. For
        // example, with w=4, i=5 (row 1, column 1) reads index 4+4-1-1=6 (row 1, column 2).
        for (int i = 0; i < px.length; i++) flipped[i] = px[i - i % w + w - 1 - i % w];
        Bitmap out = pool.get(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(flipped, 0, w, 0, 0, w, h);
        return out;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MirrorTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }
}
