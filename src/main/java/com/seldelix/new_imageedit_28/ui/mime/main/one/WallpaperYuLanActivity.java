package com.seldelix.new_imageedit_28.ui.mime.main.one;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.ILil_2;
import com.bumptech.glide.Iu4e28iL;
import com.bumptech.glide.load.LlLI1.ILL;
import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.databinding.ActivityWallpaperYuLanBinding;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class WallpaperYuLanActivity extends BaseActivity<ActivityWallpaperYuLanBinding, BasePresenter> {
    /**
     * No listeners are bound here, so onClickCallback is never reached by a click.
     */
    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        // "path" holds the wallpaper URL that WallPaperShowActivity passes in. It is loaded into
        // pathImg with no null check.
        String path = getIntent().getStringExtra("path");
        ILil_2.I11li1(mContext).iIlLiL(path).l丨Li1LL(ILL.IL1Iii).ILL丨Ii(Iu4e28iL.HIGH).iI丨1LI(binding.pathImg);
        I1I.I丨L().ILL(this);
    }

    @Override
    public void onClickCallback(View view) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_yu_lan);
    }
}
