/*
 * Both public methods open the file at path and pass it to WallpaperManager.setStream with one
 * target flag, lock screen or system. A null path or any IOException gives false instead of an
 * exception.
 */
package com.daltenix.newwallpaper.utils;

import android.app.WallpaperManager;
import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Sets a saved image file as the lock-screen or the home (desktop) wallpaper. */
public class WallpaperUtils {
    public static boolean setLockScreen(Context context, String path) {
        return setWallpaper(context, path, WallpaperManager.FLAG_LOCK);
    }

    public static boolean setHomeScreen(Context context, String path) {
        return setWallpaper(context, path, WallpaperManager.FLAG_SYSTEM);
    }

    private static boolean setWallpaper(Context context, String path, int which) {
        if (path == null) return false;
        try (InputStream in = new FileInputStream(path)) {
            // setStream returns the new wallpaper's id, or 0 when it fails, so a non-zero result
            // means success. The null crop hint uses the whole image.
            return WallpaperManager.getInstance(context).setStream(in, null, true, which) != 0;
        } catch (IOException e) {
            return false;
        }
    }
}
