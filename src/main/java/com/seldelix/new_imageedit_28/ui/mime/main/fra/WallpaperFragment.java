/*
 * Shows wallpapers from the local database in a three-column grid and opens WallPaperShowActivity
 * with the tapped entity. Each resume runs a query on an IO thread through RxJava and delivers the
 * result on the main thread. There it replaces the fragment's list and the adapter's contents.
 * initView creates the adapter and list, and bindEvent and showImg then use them, so initView has
 * to run before either.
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

public class WallpaperFragment extends BaseFragment<FraWallpaperBinding, BasePresenter> {

    private WallpaperAdapter adapter;
    private List<WallpaperEntity> imgList;
    private String type;

    /**
     * An empty public constructor lets the system recreate the fragment on its own.
     */
    public WallpaperFragment() {
    }

    public WallpaperFragment(String type) {
        this.type = type;
    }

    public static WallpaperFragment newInstance(String type) {
        return new WallpaperFragment(type);
    }

    /**
     * The query runs on Schedulers.io(), so the database is never touched on the main thread. The
     * list changes happen in observeOn(mainThread), where views may be updated.
     */
    private void showImg() {
        Observable.create(new ObservableOnSubscribe<List<WallpaperEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<WallpaperEntity>> emitter) throws Exception {
                        DatabaseManager databaseManager = DatabaseManager.getInstance(mContext);
                        // Asks the DAO for wallpapers matching the two type strings, passing 200
                        // as the third argument.
                        List<WallpaperEntity> wallpapers = databaseManager.getWallpaperDao().queryByTypes(
                                "最新静态壁纸", "插画", 200);
                        emitter.onNext(wallpapers);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WallpaperEntity>>() {
                    @Override
                    public void accept(List<WallpaperEntity> list) throws Exception {
                        // Clearing before addAll replaces the list instead of adding to it, so
                        // repeated resumes do not duplicate items.
                        imgList.clear();
                        imgList.addAll(list);
                        adapter.addAllAndClear(imgList);
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Uses the adapter from initView, so it throws if bindEvent runs before initView.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int position, WallpaperEntity wallpaperEntity) {
                Bundle bundle = new Bundle();
                // The whole entity goes under "data" as a Serializable, and WallPaperShowActivity
                // gets everything from that single extra.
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
        // Three columns with a 12 dp gap converted to pixels. The false flag is passed on to
        // GridSpacesItemDecoration unchanged.
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(12), false));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means the grid shows the database's current contents each time
        // the fragment becomes visible again, for example after returning from
        // WallPaperShowActivity.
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
