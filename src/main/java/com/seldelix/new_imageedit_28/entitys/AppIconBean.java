/*
 * Carries one app icon record made of names, a resource id, an icon path and a package name.
 */
package com.seldelix.new_imageedit_28.entitys;

public class AppIconBean {
    private String app;
    private String appName;
    private String iconName;
    /**
     * Only iconPath and packageName can be changed through this class; the other four fields have
     * no setter or constructor here, so they hold null or 0 unless something fills them from
     * outside.
     */
    private int resId;
    private String iconPath;
    private String packageName;

    public String getApp() {
        return app;
    }

    public String getAppName() {
        return appName;
    }

    public String getIconName() {
        return iconName;
    }

    public int getResId() {
        return resId;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
