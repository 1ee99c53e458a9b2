/*
 * Lists either wallpapers or head images in a three-column staggered grid, chosen by the intent's
 * type extra. Wallpapers come straight from the local database as 42 random rows and open
 * WallpaperShowActivity when tapped. Head images come from the database when it has rows;
 * otherwise the presenter is asked to load them, and onInitDataComplete fills the grid afterwards.
 * Tapping a head image opens HeadImageShowActivity.
 */
package com.daltenix.newwallpaper.ui.mime;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.gyjw.gjxlhg.R;
import com.daltenix.newwallpaper.dao.DatabaseManager;
import com.daltenix.newwallpaper.dao.HeadImageDao;
import com.daltenix.newwallpaper.databinding.ActivityWallpaperListBinding;
import com.daltenix.newwallpaper.entitys.HeadImageEntity;
import com.daltenix.newwallpaper.ui.adapter.HeadImageAdapter;
import com.daltenix.newwallpaper.ui.adapter.WallpaperAdapter;
import com.daltenix.newwallpaper.ui.mime.main.HeadImagePresenter;
import com.daltenix.newwallpaper.ui.mime.main.HeadImagePresenterImpl;
import com.daltenix.newwallpaper.ui.mime.main.HeadImageView;
import com.daltenix.newwallpaper.ui.mime.wallpaperdetails.WallpaperShowActivity;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class WallpaperListActivity extends BaseActivity<ActivityWallpaperListBinding, HeadImagePresenter> implements HeadImageView {
    /**
     * Set only on the head-image branch of initView; onInitDataComplete reads both.
     */
    HeadImageAdapter headImageAdapter;
    HeadImageDao headImageDao;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        String type = getIntent().getStringExtra("type");
        // The exact string match decides both the title and the branch. Any other value, including
        // a missing extra (null), falls to the head-image list, because equals is called on the
        // literal.
        binding.includeTitle.toolbarTitle.setText("壁纸".equals(type) ? "热门" : "头像");
        if ("壁纸".equals(type)) {
            WallpaperAdapter adapter = new WallpaperAdapter(this, new ArrayList<>(), R.layout.item_wallpaper);
            binding.recycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            binding.recycler.setAdapter(adapter);
            adapter.setOnItemClickLitener((view, position, item) -> {
                WallpaperShowActivity.start(this, adapter.getItem(position).getUrl());
            });
            // Rows are added after the adapter and click listener are in place; the wallpaper list
            // never goes through the presenter.
            adapter.addAllAndClear(DatabaseManager.getInstance(this).getWallpaperDao().getRandom(42));
        } else {
            // The presenter is created only for the head-image list.
            createPresenter(new HeadImagePresenterImpl(this));
            headImageAdapter = new HeadImageAdapter(this, new ArrayList<>(), R.layout.item_head_image);
            binding.recycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            binding.recycler.setAdapter(headImageAdapter);
            headImageAdapter.setOnItemClickLitener((view, position, item) -> {
                HeadImageShowActivity.start(this, headImageAdapter.getItem(position).getImgUrl());
            });
            headImageDao = DatabaseManager.getInstance(this).getHeadImageDao();
            // When getCount() is not positive, the list stays empty until the presenter answers through
            // onInitDataComplete.
            if (headImageDao.getCount() > 0) {
                List<HeadImageEntity> datas = headImageDao.getRandom(42);
                headImageAdapter.addAllAndClear(datas);
            } else {
                presenter.loadHeadImages(this);
            }
        }
        // Runs for both branches, after the grid is set up.
        com.viterbi.basecore.CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.toolbar_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_list);
    }

    /**
     * type selects the list; pass the same string that initView compares against to get
     * wallpapers.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, WallpaperListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onInitDataComplete() {
        // Re-reads 42 random rows once loading reports completion, replacing whatever the grid
        // held.
        List<HeadImageEntity> datas = headImageDao.getRandom(42);
        headImageAdapter.addAllAndClear(datas);
    }
}
