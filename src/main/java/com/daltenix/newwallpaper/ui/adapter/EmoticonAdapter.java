package com.daltenix.newwallpaper.ui.adapter;

import android.content.Context;

import com.bumptech.glide.LlLI1.iIu4e28LLL1;
import com.bumptech.glide.load.Lil.ILL;
import com.gyjw.gjxlhg.R;
import com.daltenix.newwallpaper.entitys.EmoticonBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Binds each EmoticonBean's URL into the item's image view. The Context from the constructor is
 * kept because the holder's image call needs it.
 */
public class EmoticonAdapter extends BaseRecylerAdapter<EmoticonBean> {

    private Context context;

    public EmoticonAdapter(Context context, List<EmoticonBean> data, int itemId) {
        super(context, data, itemId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        EmoticonBean entity = mDatas.get(position);
        // The same error drawable goes to both option calls. The options are built fresh for every
        // bound row.
        iIu4e28LLL1 options = new iIu4e28LLL1()
                .I1L丨11L(R.drawable.ic_base_error)
                .I丨iL(R.drawable.ic_base_error)
                .l丨Li1LL(ILL.IL1Iii);
        holder.setImageByUrlHasTag(context, com.kwad.sdk.R.id.image, entity.getUrl(), options);

    }
}
