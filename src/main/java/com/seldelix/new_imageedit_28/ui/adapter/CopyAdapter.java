/*
 * Lists CopyEntity items in a RecyclerView, writing each item's content into the R.id.tv_content
 * text view of the row layout passed to the constructor.
 */
package com.seldelix.new_imageedit_28.ui.adapter;

import android.content.Context;

import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.entitys.CopyEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class CopyAdapter extends BaseRecylerAdapter<CopyEntity> {

    /**
     * layoutId should be a row layout that contains R.id.tv_content, the view that convert writes
     * to.
     */
    public CopyAdapter(Context context, List<CopyEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_content, getItem(position).getContent());
    }
}
