/*
 * Binds each wallpaper entity's URL into its row's image view through Glide. The list is held by
 * the base adapter, and the row layout comes from the caller.
 */
package com.daltenix.newwallpaper.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daltenix.newwallpaper.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class WallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {

    private Context context;

    public WallpaperAdapter(Context context, List<WallpaperEntity> data, int itemId) {
        super(context, data, itemId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        WallpaperEntity entity = mDatas.get(position);
        // The context stored by the constructor scopes the request. One drawable stands in both
        // while loading and on failure, and all cache types are written to disk.
        Glide.with(context)
                .load(entity.getUrl())
                .placeholder(com.gyjw.gjxlhg.R.drawable.ic_base_error)
                .error(com.gyjw.gjxlhg.R.drawable.ic_base_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView(com.kwad.sdk.R.id.image));
    }
}
