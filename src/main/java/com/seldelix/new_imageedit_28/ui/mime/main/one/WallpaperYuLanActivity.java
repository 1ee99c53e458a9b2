/*
 * Full-screen preview that reads an image URL from the "path" extra and loads it into pathImg with
 * Glide at high priority, caching it on disk. It handles no clicks, since both callbacks are
 * empty.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.databinding.ActivityWallpaperYuLanBinding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class WallpaperYuLanActivity extends BaseActivity<ActivityWallpaperYuLanBinding, BasePresenter> {
    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        // Filled by WallPaperShowActivity's preview button with the wallpaper URL; no other source
        // is read.
        String path = getIntent().getStringExtra("path");
        Glide.with(mContext).load(path).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).into(binding.pathImg);
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View view) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_yu_lan);
    }
}
