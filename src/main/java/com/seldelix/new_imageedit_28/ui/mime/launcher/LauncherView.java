/*
 * Callbacks from the launcher presenter: toMain when the delay ends, and getWallpaperSuccess with
 * the stored wallpaper rows.
 */
package com.seldelix.new_imageedit_28.ui.mime.launcher;

import com.seldelix.new_imageedit_28.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface LauncherView extends BaseView {
    void toMain();

    void getWallpaperSuccess(List<WallpaperEntity> datas);
}
