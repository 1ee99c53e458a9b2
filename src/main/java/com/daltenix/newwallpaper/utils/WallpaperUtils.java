package com.daltenix.newwallpaper.utils;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

/** Sets a saved image file as the lock-screen or the home (desktop) wallpaper. */
public class WallpaperUtils {
    public static boolean setLockScreen(Context context, String path) {
        return setWallpaper(context, path, WallpaperManager.FLAG_LOCK);
    }

    public static boolean setTable(Context context, String path) {
        return setWallpaper(context, path, WallpaperManager.FLAG_SYSTEM);
    }

    private static boolean setWallpaper(Context context, String path, int which) {
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) return false;
        try {
            WallpaperManager.getInstance(context).setBitmap(bitmap, null, true, which);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
