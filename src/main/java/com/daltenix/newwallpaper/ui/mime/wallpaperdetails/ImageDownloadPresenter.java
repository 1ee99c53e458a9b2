package com.daltenix.newwallpaper.ui.mime.wallpaperdetails;

import com.viterbi.common.base.BasePresenter;

/** Presenter contract of the image download. */
public interface ImageDownloadPresenter extends BasePresenter {
    void getBitmap(String url);
}
