/*
 * Fills each RecyclerView row with the head image at the entity's image URL, loading it through
 * Glide into the row's image view. The base adapter owns the list in mDatas and uses the row
 * layout passed to the constructor.
 */
package com.daltenix.newwallpaper.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daltenix.newwallpaper.entitys.HeadImageEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class HeadImageAdapter extends BaseRecylerAdapter<HeadImageEntity> {

    private Context context;

    public HeadImageAdapter(Context context, List<HeadImageEntity> data, int itemId) {
        super(context, data, itemId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        HeadImageEntity entity = mDatas.get(position);
        // The Glide request is scoped to the stored context. The error drawable doubles as the
        // placeholder, so the row shows it while loading and after a failed load.
        Glide.with(context)
                .load(entity.getImgUrl())
                .placeholder(com.gyjw.gjxlhg.R.drawable.ic_base_error)
                .error(com.gyjw.gjxlhg.R.drawable.ic_base_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView(com.kwad.sdk.R.id.image));
    }
}
