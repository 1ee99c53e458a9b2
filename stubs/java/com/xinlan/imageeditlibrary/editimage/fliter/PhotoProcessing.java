/** Stand-in for the image-edit library's native photo filters (not served): index 0 is the original, the others are per-pixel colour transforms. */
package com.xinlan.imageeditlibrary.editimage.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {
    public static Bitmap filterPhoto(Bitmap bitmap, int position) {
        if (position <= 0) return bitmap;
        Bitmap out = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth(), h = out.getHeight();
        int[] px = new int[w * h];
        out.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int a = px[i] >>> 24, r = (px[i] >> 16) & 0xff, g = (px[i] >> 8) & 0xff, b = px[i] & 0xff;
            int grey = (r * 299 + g * 587 + b * 114) / 1000;
            switch (position) {
                case 1: r = g = b = grey; break;
                case 2: r = grey * 393 / 351; g = grey * 349 / 351; b = grey * 272 / 351; break;
                case 3: r = 255 - r; g = 255 - g; b = 255 - b; break;
                case 4: r += 50; g += 50; b += 50; break;
                case 5: r -= 30; b += 50; break;
                // Every position above 5 gets this one shift in this stub, unlike the library,
                // whose native code runs a distinct filter per index.
                default: r += 50; b -= 30; break;
            }
            px[i] = a << 24 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
        }
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }
}
