/*
 * Loads the emoji list from the asset "emoji.txt", turning each non-blank trimmed line into an
 * EmojiEntity. The read is wrapped in Observable.fromCallable, so it runs when newMyConsumer
 * subscribes. The list is then passed to view.onListData.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one.image.presenter;

import android.content.Context;

import com.seldelix.new_imageedit_28.entitys.EmojiEntity;
import com.seldelix.new_imageedit_28.utils.FileUtils;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public class EmojiListPresenter extends BaseCommonPresenter<EmojiListView> implements EmojiPresenterBase {
    private final Context context;

    public EmojiListPresenter(Context context, EmojiListView view) {
        super(view);
        // The application context is kept instead of the one passed in, so the presenter holds no
        // reference to an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void getList() {
        newMyConsumer(Observable.fromCallable(() -> {
            List<EmojiEntity> list = new ArrayList<>();
            // A missing or unreadable asset throws IOException inside the callable. That becomes
            // an error on the Observable, and onNext is not called.
            for (String line : FileUtils.readAssetLines(context, "emoji.txt")) list.add(new EmojiEntity(line));
            return list;
        }), new SimpleMyCallBack<List<EmojiEntity>>() {
            @Override
            public void onNext(List<EmojiEntity> data) {
                view.onListData(data);
            }
        });
    }
}
