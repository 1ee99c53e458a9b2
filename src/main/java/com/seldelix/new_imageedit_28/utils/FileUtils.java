/*
 * Small file helpers. getExternalFilesDirectory gives an app-specific directory path, using
 * internal storage when external is missing. readAssetLines returns an asset's non-blank lines.
 */
package com.seldelix.new_imageedit_28.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    public static String getExternalFilesDirectory(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        // getExternalFilesDir can return null when external storage is unavailable. The fallback
        // is a subfolder named type under internal files. Only its path is built; the folder is
        // not created here.
        if (dir == null) dir = new File(context.getFilesDir(), type);
        return dir.getAbsolutePath();
    }

    public static List<String> readAssetLines(Context context, String name) throws IOException {
        List<String> lines = new ArrayList<>();
        // The asset is read as UTF-8, and try-with-resources closes it even on error. A missing
        // asset throws IOException to the caller.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(name), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // Blank lines are skipped and the others are stored trimmed. For example, "  a  "
                // becomes "a" and "   " is dropped.
                if (!line.trim().isEmpty()) lines.add(line.trim());
            }
        }
        return lines;
    }
}
