/*
 * Shows strings as labels, with one highlighted by index. setSelect moves the highlight and asks
 * the RecyclerView to rebind only the old and new rows.
 */
package com.daltenix.newwallpaper.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.kwad.sdk.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class TextAdapter extends BaseRecylerAdapter<String> {

    /**
     * Index of the highlighted row. It starts at 0, so the first label is highlighted before
     * setSelect is ever called.
     */
    int select = 0;

    public TextAdapter(Context context, List<String> data, int itemId) {
        super(context, data, itemId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.text, mDatas.get(position));
        ((TextView) (holder.getView(R.id.text))).setTextColor(Color.parseColor(select == position ? "#FCA21A" : "#181A1C"));
        holder.getView(R.id.text).setBackgroundResource(select == position ? com.gyjw.gjxlhg.R.drawable.shape_orange_9 : com.gyjw.gjxlhg.R.drawable.shape_white_9);
    }

    public void setSelect(int position) {
        // Notifying the old index before select is overwritten is what repaints the previous row;
        // moving from 2 to 5 rebinds rows 2 and 5.
        notifyItemChanged(select);
        this.select = position;
        notifyItemChanged(position);
    }
}
