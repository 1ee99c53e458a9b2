package com.seldelix.new_imageedit_28.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    public static String getExternalFilesDirectory(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) dir = new File(context.getFilesDir(), type);
        return dir.getAbsolutePath();
    }
}
