package com.daltenix.newwallpaper.utils;

import android.content.Context;

/** String helpers: the prompt shown when a permission is refused. */
public class VTBStringUtils {
    public static String getPersmissionsPrompt(Context context) {
        return "权限被拒绝,请到系统设置中为" + context.getApplicationInfo().loadLabel(context.getPackageManager()) + "开启存储权限";
    }
}
