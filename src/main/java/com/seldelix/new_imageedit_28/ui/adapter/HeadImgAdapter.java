/*
 * Shows HeadImgEntity images by loading each item's imgUrl with Glide into the row's R.id.img
 * view.
 */
package com.seldelix.new_imageedit_28.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.entitys.HeadImgEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class HeadImgAdapter extends BaseRecylerAdapter<HeadImgEntity> {

    public HeadImgAdapter(Context context, List<HeadImgEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Because into() replaces any pending load on the same view, a recycled row never shows an
        // image from its previous position.
        Glide.with(mContext).load(getItem(position).getImgUrl()).into(holder.getImageView(R.id.img));
    }
}
