/*
 * Requests the avatar list from a fixed address and converts the untyped response into
 * HeadImageEntity objects. It inserts them into the avatar table, then tells the view to stop
 * loading and carry on. The request wrapper, Gson and the view come from the base presenter. The
 * view is told only after the insert, so its next reads already see the new rows.
 */
package com.daltenix.newwallpaper.ui.mime.main;

import android.content.Context;

import com.daltenix.newwallpaper.dao.DatabaseManager;
import com.daltenix.newwallpaper.entitys.HeadImageEntity;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;

import java.util.List;

/** Fetches the avatar list from the content host, stores it in the avatar table and tells the view. */
public class HeadImagePresenterImpl extends BaseCommonPresenter<HeadImageView> implements HeadImagePresenter {
    private static final String HEAD_IMAGE_URL = "http://resource-server.example/newwallpaper/head_image.json";

    public HeadImagePresenterImpl(HeadImageView view) {
        super(view);
    }

    @Override
    public void loadHeadImages(Context context) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(HEAD_IMAGE_URL), new SimpleMyCallBack<Object>() {
            @Override
            public void onNext(Object data) {
                // Turning the response back into JSON and parsing it with a TypeToken converts the
                // untyped object into a typed list of entities.
                List<HeadImageEntity> list = mGson.fromJson(mGson.toJson(data), new TypeToken<List<HeadImageEntity>>() {
                }.getType());
                DatabaseManager.getInstance(context).getHeadImageDao().insert(list);
                view.hideLoading();
                view.onInitDataComplete();
            }
        });
    }
}
