package com.seldelix.new_imageedit_28.ui.mime.main.one.image.presenter;

import android.content.Context;

import com.seldelix.new_imageedit_28.entitys.CopyEntity;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public class CopyListPresenter extends BaseCommonPresenter<CopyListView> implements CopyPresenterBase {
    private final Context context;

    public CopyListPresenter(Context context, CopyListView view) {
        super(view);
        this.context = context.getApplicationContext();
    }

    @Override
    public void getList() {
        newMyConsumer(Observable.fromCallable(() -> {
            List<CopyEntity> list = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("copy.txt"), "UTF-8"))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    if (!line.trim().isEmpty()) list.add(new CopyEntity(line.trim()));
                }
            }
            return list;
        }), new SimpleMyCallBack<List<CopyEntity>>() {
            @Override
            public void onNext(List<CopyEntity> data) {
                view.onListData(data);
            }
        });
    }
}
