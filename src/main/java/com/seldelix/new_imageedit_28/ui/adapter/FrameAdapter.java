/*
 * Shows a list of drawable resource ids, setting each one directly on the row's R.id.iv_item image
 * view.
 */
package com.seldelix.new_imageedit_28.ui.adapter;

import android.content.Context;

import com.gyjw.gjxlhg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class FrameAdapter extends BaseRecylerAdapter<Integer> {

    public FrameAdapter(Context context, List<Integer> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Each item is a resource id that is unboxed to int here, so a null entry would throw
        // NullPointerException.
        holder.getImageView(R.id.iv_item).setImageResource(getItem(position));
    }
}
