/*
 * Shows every collected head image in a two-column grid and shows binding.zwtit in its place when
 * none are collected. Tapping an item opens HeadImgShowActivity with that entity. initView builds
 * the list, the adapter and the grid. Each onResume reloads queryCollected on an io thread and
 * updates the adapter and the empty view on the main thread, so items collected or removed on the
 * detail screen show up when the user returns.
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
public class HeadImgSelectFragment extends BaseFragment<FraWallpaperBinding, BasePresenter> {

    /**
     * Takes no arguments; the query is fixed to collected items.
     */
    public static HeadImgSelectFragment newInstance() {
        return new HeadImgSelectFragment();
    }


    private HeadImgAdapter adapter;
    /**
     * Shared with the adapter and refilled in place by showImg.
     */
    private List<HeadImgEntity> imgList;

    private void showImg() {
        Observable.create(new ObservableOnSubscribe<List<HeadImgEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<HeadImgEntity>> emitter) throws Exception {
                        // Runs off the main thread; its list is handed to the accept callback
                        // below on the main thread.
                        emitter.onNext(DatabaseManager.getInstance(mContext).getHeadImgDao().queryCollected());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<HeadImgEntity>>() {
                    @Override
                    public void accept(List<HeadImgEntity> list) throws Exception {
                        // Replaces the earlier rows instead of appending them, so coming back
                        // several times does not duplicate items.
                        imgList.clear();
                        imgList.addAll(list);
                        adapter.addAllAndClear(imgList);
                        // Tested after the refill, so the empty view matches the rows just loaded;
                        // for example, an empty query shows zwtit, and a later query with rows
                        // hides it again.
                        if (imgList.size() == 0) {
                            binding.zwtit.setVisibility(View.VISIBLE);
                        } else {
                            binding.zwtit.setVisibility(View.GONE);
                        }

                    }
                });

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<HeadImgEntity>() {
            @Override
            public void onItemClick(View view, int position, HeadImgEntity item) {
                // The key "data" must match the one HeadImgShowActivity reads.
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", item);
                skipAct(HeadImgShowActivity.class, bundle);
            }
        });

    }

    @Override
    public void initView() {
        imgList = new ArrayList<>();
        adapter = new HeadImgAdapter(this.mContext, imgList, R.layout.item_wallpaper_02);

        // The grid has 2 columns, and the decoration is given the same 2; keep them equal when
        // changing the layout.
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
        // Reloading here, not in initView, keeps the grid in step with changes made on other
        // screens.
        showImg();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_wallpaper;
    }

}
