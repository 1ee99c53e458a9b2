/*
 * Shows the head images of one category in a two-column grid, and tapping one opens
 * HeadImgShowActivity with that entity. initView reads the category back from the arguments and
 * builds the list, the adapter and the grid. Each onResume then reloads that category through
 * queryByType on an io thread and refills the adapter on the main thread. bindEvent sets the click
 * listener on the adapter, so it needs initView to have built it first.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.dao.DatabaseManager;
import com.seldelix.new_imageedit_28.databinding.FraWallpaperBinding;
import com.seldelix.new_imageedit_28.entitys.HeadImgEntity;
import com.seldelix.new_imageedit_28.ui.adapter.HeadImgAdapter;
import com.seldelix.new_imageedit_28.ui.mime.main.two.HeadImgShowActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :头像列表界面
 */
public class HeadImgFragment extends BaseFragment<FraWallpaperBinding, BasePresenter> {
    /**
     * Category passed to queryByType. The one-argument constructor also keeps it in the
     * arguments, which initView reads back, so a fragment the system recreates keeps it too.
     */
    private String type;

    /**
     * Goes through the one-argument constructor, so the category is also stored in the arguments
     * under "type".
     */
    public static HeadImgFragment newInstance(String type) {
        return new HeadImgFragment(type);
    }


    private HeadImgAdapter adapter;
    /**
     * A single list object shared with the adapter; showImg refills it in place rather than
     * replacing it.
     */
    private List<HeadImgEntity> imgList;

    /**
     * The query runs on Schedulers.io and the result is delivered on the main thread, so the
     * Room-style DAO call never blocks the UI and the views are touched only from the main thread.
     */
    private void showImg() {
        Observable.create(new ObservableOnSubscribe<List<HeadImgEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<HeadImgEntity>> emitter) throws Exception {
                        emitter.onNext(DatabaseManager.getInstance(mContext).getHeadImgDao().queryByType(type));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<HeadImgEntity>>() {
                    @Override
                    public void accept(List<HeadImgEntity> list) throws Exception {
                        // Clearing before addAll means each reload replaces the earlier rows, so
                        // repeated resumes never accumulate duplicates.
                        imgList.clear();
                        imgList.addAll(list);
                        adapter.addAllAndClear(imgList);
                    }
                });

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<HeadImgEntity>() {
            @Override
            public void onItemClick(View view, int position, HeadImgEntity item) {
                // The whole entity goes as a Serializable under "data"; the detail activity must
                // read it back with the same key.
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", item);
                skipAct(HeadImgShowActivity.class, bundle);
            }
        });

    }

    @Override
    public void initView() {
        // Reads the arguments rather than trusting the field, because a fragment recreated through
        // the empty constructor only has its category there.
        type = requireArguments().getString("type");
        imgList = new ArrayList<>();
        adapter = new HeadImgAdapter(this.mContext, imgList, R.layout.item_wallpaper_02);

        // The span count of 2 appears here and in the decoration below; change both together or
        // the 12dp spacing will be laid out for the wrong column count.
        binding.recycler.setLayoutManager(new GridLayoutManager(this.mContext, 2));
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(12), false));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume, and not once in initView, picks up any change made while
        // HeadImgShowActivity was on top.
        showImg();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_wallpaper;
    }

    /**
     * Used when the system recreates the fragment; type is then restored from the arguments in
     * initView.
     */
    public HeadImgFragment() {
    }

    public HeadImgFragment(String type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }
}
