package com.daltenix.newwallpaper.ui.mime.main;

import com.viterbi.common.base.BaseView;

/** View side of the avatar fetch: told when the avatar table has been filled. */
public interface HeadImageView extends BaseView {
    void onInitDataComplete();
}
