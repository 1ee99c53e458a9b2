/*
 * Resolves short app keys to package names and asks the launcher to pin a home-screen shortcut
 * that opens a package. The result of getPackageName is what addShortcut expects as packageName.
 * The shortcut's icon comes from an image file or a fallback resource, and ShortcutReceiver is
 * registered as the pin callback.
 */
package com.seldelix.new_imageedit_28.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.seldelix.new_imageedit_28.receiver.ShortcutReceiver;

import java.util.HashMap;
import java.util.Map;

public class PackageInfoManager {
    private static final Map<String, String> PACKAGES = new HashMap<>();

    static {
        PACKAGES.put("wechat", "com.tencent.mm");
        PACKAGES.put("qq", "com.tencent.mobileqq");
        PACKAGES.put("alipay", "com.eg.android.AlipayGphone");
        PACKAGES.put("taobao", "com.taobao.taobao");
        PACKAGES.put("weibo", "com.sina.weibo");
        PACKAGES.put("douyin", "com.ss.android.ugc.aweme");
        PACKAGES.put("bilibili", "tv.danmaku.bili");
        PACKAGES.put("jd", "com.jingdong.app.mall");
    }

    /**
     * Keys are matched exactly, and an unknown key comes back unchanged, so a full package name
     * such as "com.example.app" also works.
     */
    public static String getPackageName(String app) {
        return PACKAGES.containsKey(app) ? PACKAGES.get(app) : app;
    }

    public static boolean addShortcut(Context context, String packageName, String appName, String iconPath, int resId) {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) return false;
        // decodeFile yields null for a missing or undecodable file, and that null switches the
        // icon to resource resId.
        Bitmap bitmap = BitmapFactory.decodeFile(iconPath);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(context, packageName)
                .setShortLabel(appName)
                .setIcon(bitmap != null ? IconCompat.createWithBitmap(bitmap) : IconCompat.createWithResource(context, resId))
                .setIntent(intent)
                .build();
        // ShortcutReceiver is broadcast to only once the pin goes through; FLAG_IMMUTABLE is
        // required for PendingIntents on Android 12 and later.
        PendingIntent callback = PendingIntent.getBroadcast(context, 0, new Intent(context, ShortcutReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return ShortcutManagerCompat.requestPinShortcut(context, info, callback.getIntentSender());
    }
}
