/*
 * Reports as an int code whether this app may add home-screen shortcuts. Devices matched by
 * isXiaomi get a reflective app-op query, and other devices get a pin-support check. It also opens
 * the app's system details page so the user can change the setting.
 */
package com.seldelix.new_imageedit_28.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import androidx.core.content.pm.ShortcutManagerCompat;

public class ShortcutPermission {
    private static final int OP_INSTALL_SHORTCUT_MIUI = 10017;

    /** 0 allowed, -1 denied, 1 ask, 2 unknown. */
    public static int check(Context context) {
        if (isXiaomi()) {
            try {
                AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                // checkOpNoThrow is reached through reflection, and any failure, including a
                // missing method, yields 2. Modes other than allowed or ignored map to 1.
                int mode = (int) AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class)
                        .invoke(ops, OP_INSTALL_SHORTCUT_MIUI, Process.myUid(), context.getPackageName());
                return mode == AppOpsManager.MODE_ALLOWED ? 0 : mode == AppOpsManager.MODE_IGNORED ? -1 : 1;
            } catch (Exception e) {
                return 2;
            }
        }
        if (isVivo()) return 2;
        // 1 comes only from the app-op branch; every other device except those matched by isVivo
        // gets 0 or -1 here.
        return ShortcutManagerCompat.isRequestPinShortcutSupported(context) ? 0 : -1;
    }

    public static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static void launchAppDetailsSettings(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
