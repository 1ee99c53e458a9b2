/*
 * Presenter contract for one theme: load its files, apply its wallpaper, pin its shortcuts.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.three.presenter;

import com.viterbi.common.base.BasePresenter;

public interface ThemeActions extends BasePresenter {

    // 加载主题文件
    void loadTheme();

    // 设置壁纸
    void setWallpaper();

    // 创建桌面快捷方式
    void addShortcuts();
}
