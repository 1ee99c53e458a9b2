package com.daltenix.newwallpaper.ui.mime.wallpaperdetails;

import com.viterbi.common.base.BasePresenter;

/** Presenter contract of the image download. */
public interface ILil_2 extends BasePresenter {
    void Ilil(String url);
}
