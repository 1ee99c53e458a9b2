/*
 * The DAO's queryCollected runs on an IO thread through RxJava each time the fragment resumes. The
 * result comes back on the main thread, replaces the list and the adapter's contents, and decides
 * whether the empty-state view is shown. Tapping a wallpaper sends the whole entity as a
 * Serializable under "data" to WallPaperShowActivity. initView creates the adapter and list that
 * bindEvent and showImg use, so it has to run before both.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.dao.DatabaseManager;
import com.seldelix.new_imageedit_28.databinding.FraWallpaperBinding;
import com.seldelix.new_imageedit_28.entitys.WallpaperEntity;
import com.seldelix.new_imageedit_28.ui.adapter.WallpaperAdapter;
import com.seldelix.new_imageedit_28.ui.mime.main.one.WallPaperShowActivity;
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
 * Three-column grid of every wallpaper returned by queryCollected, with an empty-state view
 * when there are none.
 */
public class WallpaperSelectFragment extends BaseFragment<FraWallpaperBinding, BasePresenter> {

    private WallpaperAdapter adapter;
    private List<WallpaperEntity> imgList;

    public static WallpaperSelectFragment newInstance() {
        return new WallpaperSelectFragment();
    }

    /**
     * Schedulers.io() keeps the database query off the main thread. observeOn(mainThread) makes
     * sure the list, the adapter and zwtit are only changed on the UI thread.
     */
    private void showImg() {
        Observable.create(new ObservableOnSubscribe<List<WallpaperEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<WallpaperEntity>> emitter) throws Exception {
                        DatabaseManager databaseManager = DatabaseManager.getInstance(mContext);
                        emitter.onNext(databaseManager.getWallpaperDao().queryCollected());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WallpaperEntity>>() {
                    @Override
                    public void accept(List<WallpaperEntity> list) throws Exception {
                        // Clearing and then refilling replaces the old results, so each resume
                        // shows exactly the latest query with no duplicates.
                        imgList.clear();
                        imgList.addAll(list);
                        adapter.addAllAndClear(imgList);
                        // The check runs on imgList after the refill. An empty result shows zwtit,
                        // and any result hides it with GONE so it takes up no space above the
                        // grid.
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
        // Reads the adapter field, so this only works after initView has created it.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int position, WallpaperEntity wallpaperEntity) {
                Bundle bundle = new Bundle();
                // The tapped entity is passed whole, and WallPaperShowActivity reads it from the
                // single "data" extra.
                bundle.putSerializable("data", wallpaperEntity);
                skipAct(WallPaperShowActivity.class, bundle);
            }
        });
    }


    @Override
    public void initView() {
        imgList = new ArrayList<>();
        adapter = new WallpaperAdapter(mContext, imgList, R.layout.item_wallpaper_02);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Three columns with a 12 dp spacing converted to pixels for the current density, the same
        // grid as the other wallpaper list.
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(12), false));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The query runs again on each resume, so the grid and the empty-state view match the
        // database whenever the fragment comes back into view.
        showImg();
    }

    @Override
    public void onClickCallback(View v) {

    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_wallpaper;
    }
}
