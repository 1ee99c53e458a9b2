/*
 * Draws a frame overlay in ivFrame over the image from the "path" extra. The "type" extra selects
 * one of three sets of three frames. The first frame of the set is shown at once, and a tap in the
 * list replaces it. Saving captures flCanvas through EditorSave.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one.wallpaper;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.databinding.ActivityFrameBinding;
import com.seldelix.new_imageedit_28.ui.adapter.FrameAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.Arrays;
import java.util.List;

/**
 * Draws a frame of the set named by "type" (ch cartoon, jy simple, fg film) over the image at "path".
 */
public class FrameActivity extends BaseActivity<ActivityFrameBinding, BasePresenter> {

    private FrameAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_frame);
    }

    @Override
    public void initView() {
        binding.include6.setTitleStr("相框");
        binding.include6.tvTitleRight.setVisibility(View.VISIBLE);
        Glide.with(this).load(getIntent().getStringExtra("path")).into(binding.ivImg);
        adapter = new FrameAdapter(mContext, frames(getIntent().getStringExtra("type")), R.layout.rec_item_frame);
        binding.rvFrame.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvFrame.setAdapter(adapter);
        // The first frame is applied before any tap, so saving straight away already includes a
        // frame.
        binding.ivFrame.setImageResource(adapter.getItem(0));
    }

    /**
     * "jy" and "fg" choose their own sets. Any other value, including null, gets the ch set.
     * Calling equals on the literal keeps a null type from throwing.
     */
    private List<Integer> frames(String type) {
        if ("jy".equals(type)) {
            return Arrays.asList(R.drawable.frame_jy_1, R.drawable.frame_jy_2, R.drawable.frame_jy_3);
        } else if ("fg".equals(type)) {
            return Arrays.asList(R.drawable.frame_fg_1, R.drawable.frame_fg_2, R.drawable.frame_fg_3);
        }
        return Arrays.asList(R.drawable.frame_ch_1, R.drawable.frame_ch_2, R.drawable.frame_ch_3);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The tapped item's drawable id replaces the overlay, so only one frame is ever shown.
        adapter.setOnItemClickLitener((view, position, res) -> binding.ivFrame.setImageResource(res));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_title_right) {
            EditorSave.start(this, binding.flCanvas);
        }
    }
}
