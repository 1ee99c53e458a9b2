package com.daltenix.newwallpaper.ui.mime.wallpaperdetails;

import com.viterbi.common.base.BaseView;

import java.io.InputStream;

/** View side of the image download: the downloaded bytes, or null when the download failed. */
public interface ImageDownloadView extends BaseView {
    void getBitmapSuccess(InputStream inputStream);
}
