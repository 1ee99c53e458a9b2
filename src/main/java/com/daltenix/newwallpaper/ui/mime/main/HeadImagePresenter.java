package com.daltenix.newwallpaper.ui.mime.main;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

/** Presenter contract of the avatar fetch: fill the avatar table from the content host. */
public interface HeadImagePresenter extends BasePresenter {
    void loadHeadImages(Context context);
}
