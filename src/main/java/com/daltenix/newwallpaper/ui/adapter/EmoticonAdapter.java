/*
 * Loads each emoticon's URL into the image view of its RecyclerView row. The base adapter holds
 * the list in mDatas and inflates the row layout passed to the constructor.
 */
package com.daltenix.newwallpaper.ui.adapter;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyjw.gjxlhg.R;
import com.daltenix.newwallpaper.entitys.EmoticonBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class EmoticonAdapter extends BaseRecylerAdapter<EmoticonBean> {

    /**
     * Kept so convert has a context for the image request.
     */
    private Context context;

    public EmoticonAdapter(Context context, List<EmoticonBean> data, int itemId) {
        super(context, data, itemId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        EmoticonBean entity = mDatas.get(position);
        // One drawable serves as both placeholder and error image, so a row shows it while loading
        // and after a failed load. DiskCacheStrategy.ALL caches both source and transformed data
        // on disk.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, com.kwad.sdk.R.id.image, entity.getUrl(), options);

    }
}
