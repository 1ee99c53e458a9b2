/*
 * Loads the list of copy texts from the asset "copy.txt", turning each non-blank trimmed line into
 * a CopyEntity. The read is wrapped in Observable.fromCallable, so it runs when newMyConsumer
 * subscribes. The list is then handed to view.onListData.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one.image.presenter;

import android.content.Context;

import com.seldelix.new_imageedit_28.entitys.CopyEntity;
import com.seldelix.new_imageedit_28.utils.FileUtils;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public class CopyListPresenter extends BaseCommonPresenter<CopyListView> implements CopyPresenterBase {
    private final Context context;

    public CopyListPresenter(Context context, CopyListView view) {
        super(view);
        // The application context is kept instead of the one passed in, so the presenter holds no
        // reference to an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void getList() {
        newMyConsumer(Observable.fromCallable(() -> {
            List<CopyEntity> list = new ArrayList<>();
            // A missing or unreadable asset throws IOException inside the callable. That becomes
            // an error on the Observable, and onNext is not called.
            for (String line : FileUtils.readAssetLines(context, "copy.txt")) list.add(new CopyEntity(line));
            return list;
        }), new SimpleMyCallBack<List<CopyEntity>>() {
            @Override
            public void onNext(List<CopyEntity> data) {
                view.onListData(data);
            }
        });
    }
}
