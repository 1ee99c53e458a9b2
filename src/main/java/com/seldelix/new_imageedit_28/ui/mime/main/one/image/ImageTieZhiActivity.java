/*
 * Shows the image from the "path" extra, lists four sticker drawables in a horizontal row, and
 * adds a new DrawableSticker to stickersLayout on each tap. Saving hands stickersLayout to
 * EditorSave, which hides the sticker handles before capturing it. bindEvent uses the adapter that
 * initView creates, so initView has to run first.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one.image;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.databinding.ActivityImageTieZhiBinding;
import com.seldelix.new_imageedit_28.ui.adapter.FrameAdapter;
import com.seldelix.new_imageedit_28.ui.mime.main.one.wallpaper.EditorSave;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.xiaopo.flying.sticker.DrawableSticker;

import java.util.Arrays;

/**
 * Lays stickers chosen in the bottom panel on the image at "path".
 */
public class ImageTieZhiActivity extends BaseActivity<ActivityImageTieZhiBinding, BasePresenter> {

    private FrameAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_image_tie_zhi);
    }

    @Override
    public void initView() {
        binding.include6.setTitleStr("贴纸");
        binding.include6.tvTitleRight.setVisibility(View.VISIBLE);
        Glide.with(this).load(getIntent().getStringExtra("path")).into(binding.ivImg);
        // The adapter items are drawable resource ids. The click callback passes the tapped id
        // back as res.
        adapter = new FrameAdapter(mContext, Arrays.asList(R.drawable.tiezhi_sticker_1, R.drawable.tiezhi_sticker_2,
                R.drawable.tiezhi_sticker_3, R.drawable.tiezhi_sticker_4), R.layout.rec_item_frame);
        binding.layoutStickerAdd.rvSticker.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.layoutStickerAdd.rvSticker.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Every tap creates a fresh sticker, so tapping the same item twice places two copies.
        adapter.setOnItemClickLitener((view, position, res) ->
                binding.stickersLayout.addSticker(new DrawableSticker(ResourcesCompat.getDrawable(getResources(), res, null))));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_title_right) {
            // What gets saved is stickersLayout as it is drawn at that moment.
            EditorSave.start(this, binding.stickersLayout);
        }
    }
}
