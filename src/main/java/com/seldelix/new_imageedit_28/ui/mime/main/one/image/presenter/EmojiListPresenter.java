package com.seldelix.new_imageedit_28.ui.mime.main.one.image.presenter;

import android.content.Context;

import com.seldelix.new_imageedit_28.entitys.EmojiEntity;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public class EmojiListPresenter extends BaseCommonPresenter<EmojiListView> implements EmojiPresenterBase {
    private final Context context;

    public EmojiListPresenter(Context context, EmojiListView view) {
        super(view);
        this.context = context.getApplicationContext();
    }

    @Override
    public void getList() {
        newMyConsumer(Observable.fromCallable(() -> {
            List<EmojiEntity> list = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("emoji.txt"), "UTF-8"))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    if (!line.trim().isEmpty()) list.add(new EmojiEntity(line.trim()));
                }
            }
            return list;
        }), new SimpleMyCallBack<List<EmojiEntity>>() {
            @Override
            public void onNext(List<EmojiEntity> data) {
                view.onListData(data);
            }
        });
    }
}
