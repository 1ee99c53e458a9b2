/*
 * Loads each wallpaper row's url with Glide into the R.id.img view, asking Glide to keep both the
 * downloaded original and the resized result on disk.
 */
package com.seldelix.new_imageedit_28.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Binds each WallpaperEntity's getUrl() into the item's image view.
 */
public class WallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {

    public WallpaperAdapter(Context context, List<WallpaperEntity> data, int itemId) {
        super(context, data, itemId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        WallpaperEntity entity = mDatas.get(position);
        // DiskCacheStrategy.ALL caches the source data and the transformed image, so scrolling
        // back or reopening the list can reuse either without another download.
        Glide.with(mContext).load(entity.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.img));
    }
}
