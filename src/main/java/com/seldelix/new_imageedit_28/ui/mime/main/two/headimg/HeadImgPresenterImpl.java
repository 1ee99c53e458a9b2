/*
 * Loads head image entries in two network steps and stores them in the local database. requestData
 * fetches a result object; when its code equals 10000, its data is used as the URL for loadList.
 * loadList parses the response into HeadImgEntity objects and inserts them only if the table is
 * empty. It then passes every stored row to the view. The data the view receives therefore comes
 * from the database, not straight from the network.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.two.headimg;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_imageedit_28.dao.DatabaseManager;
import com.seldelix.new_imageedit_28.entitys.HeadImgEntity;
import com.seldelix.new_imageedit_28.entitys.VtbBaseResult;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

import java.util.List;

public class HeadImgPresenterImpl extends BaseCommonPresenter<HeadImgView> implements HeadImgContract {
    private Context context;

    public HeadImgPresenterImpl(Context context, HeadImgView view) {
        super(view);
        this.context = context;
    }


    @Override
    public void requestData() {
        String httpUrl = "http://resource-server.example/data/getOssUrlByDataId?dataId=YOUR_DATA_ID";
        newMyConsumer(mApiWrapper.commonRequest_get_object(httpUrl),
                new SimpleMyCallBack() {
                    @Override
                    public void onError(APIException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object data) {
                        // The untyped response is serialized back to JSON and parsed again, so
                        // Gson can map it onto VtbBaseResult.
                        VtbBaseResult baseResult = mGson.fromJson(mGson.toJson(data), VtbBaseResult.class);
                        if (baseResult.getCode() == 10000) {
                            // The data field's string form is used as the URL of the second
                            // request.
                            loadList(baseResult.getData().toString());
                        } else {
                            // Falls back to a generic message when the server message is empty.
                            ToastUtils.showShort(StringUtils.isEmpty(baseResult.getMsg()) ? "数据请求失败,请重新打开app" : baseResult.getMsg());
                        }
                    }
                });
    }

    public void loadList(String httpUrl) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(httpUrl),
                new SimpleMyCallBack() {
                    @Override
                    public void onError(APIException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object data) {
                        // A TypeToken is needed so Gson knows the element type of the generic
                        // list.
                        List<HeadImgEntity> list = mGson.fromJson(mGson.toJson(data), new TypeToken<List<HeadImgEntity>>() {
                        }.getType());
                        if (list != null && list.size() > 0) {
                            int count = DatabaseManager.getInstance(context.getApplicationContext()).getHeadImgDao().getCount();
                            // Seeds the table only on first load. Later loads neither add
                            // duplicate rows nor overwrite stored iscollect values, and new remote
                            // entries are not added once the table holds rows.
                            if (count == 0) {
                                DatabaseManager.getInstance(context.getApplicationContext()).getHeadImgDao().insert(list);
                            }
                            // The view gets the database rows rather than the parsed list, so
                            // locally stored collect flags come through. A null or empty response
                            // never reaches the view.
                            List<HeadImgEntity> imgList = DatabaseManager.getInstance(context.getApplicationContext()).getHeadImgDao().getAll();
                            view.onListData(imgList);
                        }
                    }
                });
    }
}
