/*
 * Builds the storage-permission prompt with the app's label inserted, and turns a picked media
 * item into a file path. Plain paths pass through unchanged. A content URI resolves to a readable
 * real path, or else to a copy written into the cache directory.
 */
package com.seldelix.new_imageedit_28.utils;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** String helpers: permission prompt and the readable file path of a picked picture. */
public class VTBStringUtils {
    public static String getPersmissionsPrompt(Context context) {
        return "权限被拒绝,请到系统设置中为" + context.getApplicationInfo().loadLabel(context.getPackageManager()) + "开启存储权限";
    }

    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        String path = media.getAvailablePath();
        if (!PictureMimeType.isContent(path)) return path;
        String real = media.getRealPath();
        if (real != null && new File(real).canRead()) return real;
        // The copy is named by the current time in milliseconds plus .jpg, whatever the source
        // type.
        File file = new File(context.getCacheDir(), VTBTimeUtils.currentDateParserLong() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path));
             OutputStream out = new FileOutputStream(file)) {
            // On a null stream, or on any IOException below, the original content URI string is
            // returned, so callers can still receive a non-file path.
            if (in == null) return path;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }
}
