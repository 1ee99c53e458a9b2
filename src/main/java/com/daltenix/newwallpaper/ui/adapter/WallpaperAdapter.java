package com.daltenix.newwallpaper.ui.adapter;

import android.content.Context;

import com.bumptech.glide.ILil_2;
import com.bumptech.glide.load.Lil.ILL;
import com.bumptech.glide.u4e28il;
import com.kwad.sdk.R;
import com.daltenix.newwallpaper.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Binds each WallpaperEntity's getUrl() into the item's image view. It mirrors HeadImageAdapter
 * apart from the URL getter.
 */
public class WallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {

    private Context context;

    public WallpaperAdapter(Context context, List<WallpaperEntity> data, int itemId) {
        super(context, data, itemId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        WallpaperEntity entity = mDatas.get(position);
        // The same error drawable is passed to both builder calls.
        u4e28il requestBuilder = ILil_2.iIlLiL(context)
                .ll丨L1ii(entity.getUrl())
                .I1L丨11L(com.gyjw.gjxlhg.R.drawable.ic_base_error)
                .I丨iL(com.gyjw.gjxlhg.R.drawable.ic_base_error)
                .l丨Li1LL(ILL.IL1Iii);
        requestBuilder.i丨1I1I1l(holder.getImageView(com.kwad.sdk.R.id.image));
    }
}
