/*
 * Wraps a blocking URL read in an Observable and passes the result to the view through the base
 * presenter's consumer. Success and error both report through getBitmapSuccess, so the view must
 * check for null.
 */
package com.daltenix.newwallpaper.ui.mime.wallpaperdetails;

import com.blankj.utilcode.util.ConvertUtils;
import com.viterbi.common.api.MyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;

import io.reactivex.rxjava3.core.Observable;

/** Downloads an image off the main thread and hands its bytes to the view on the main thread (null on failure). */
public class ImageDownloadPresenterImpl extends BaseCommonPresenter<ImageDownloadView> implements ImageDownloadPresenter {
    public ImageDownloadPresenterImpl(ImageDownloadView view) {
        super(view);
    }

    @Override
    public void getBitmap(String url) {
        newMyConsumer(Observable.fromCallable(() -> {
            // The whole body is read into memory before returning. That way try-with-resources can
            // close the network stream here while the view still gets a readable stream of the
            // same bytes.
            try (InputStream in = new URL(url).openStream()) {
                return new ByteArrayInputStream(ConvertUtils.inputStream2Bytes(in));
            }
        }), new MyCallBack<InputStream>() {
            @Override
            public void onNext(InputStream data) {
                view.getBitmapSuccess(data);
            }

            @Override
            public void onError(APIException e) {
                view.getBitmapSuccess(null);
            }
        });
    }
}
