/*
 * Actions the launcher screen asks for: fetch wallpapers, or schedule moving on.
 */
package com.seldelix.new_imageedit_28.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    void loadWallpapers();

    void startAfterDelay();
}
