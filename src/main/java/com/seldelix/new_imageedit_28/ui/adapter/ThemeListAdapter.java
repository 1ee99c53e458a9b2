/*
 * Fills theme rows with an image and a name: previewId is set as a drawable resource on
 * R.id.iv_preview and themeName goes into R.id.tv_name.
 */
package com.seldelix.new_imageedit_28.ui.adapter;

import android.content.Context;

import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.entitys.ThemeBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ThemeListAdapter extends BaseRecylerAdapter<ThemeBean> {

    public ThemeListAdapter(Context context, List<ThemeBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Reads mDatas directly rather than through getItem, so position must fall inside that
        // list's bounds.
        ThemeBean bean = mDatas.get(position);
        holder.getImageView(R.id.iv_preview).setImageResource(bean.getPreviewId());
        holder.setText(R.id.tv_name, bean.getThemeName());
    }
}
