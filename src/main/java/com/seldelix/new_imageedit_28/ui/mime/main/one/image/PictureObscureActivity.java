/*
 * Blurs the image from the "path" extra by the seek bar's value. Each change of progress starts a
 * new Glide load from the original path with a BlurTransformation of that radius, so blur never
 * builds up across moves. The first load uses radius 0, which shows the image as it is. Saving
 * captures flCanvas through EditorSave.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one.image;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.seldelix.new_imageedit_28.databinding.ActivityPictureObscureBinding;
import com.seldelix.new_imageedit_28.ui.mime.main.one.wallpaper.EditorSave;
import com.seldelix.new_imageedit_28.utils.BlurTransformation;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * Frosted glass: the image at "path" blurred by the seek bar. A successful save returns the saved
 * path as the "image" extra with RESULT_OK.
 */
public class PictureObscureActivity extends BaseActivity<ActivityPictureObscureBinding, BasePresenter> {

    /**
     * Set once in initView and reused by every reload.
     */
    String path;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(com.gyjw.gjxlhg.R.layout.activity_picture_obscure);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for changes made by the user and by code. Each step triggers a full reload.
                // The radius is part of the transformation's cache key, so each radius is cached
                // separately.
                loadImage(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void initView() {
        binding.include6.tvTitle.setTextColor(getColor(com.gyjw.gjxlhg.R.color.white));
        binding.include6.setTitleStr("毛玻璃");
        binding.include6.tvTitleRight.setVisibility(View.VISIBLE);
        path = getIntent().getStringExtra("path");
        // A radius of 0 makes BlurTransformation return the bitmap unchanged.
        loadImage(0);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == com.gyjw.gjxlhg.R.id.iv_title_back) {
            finish();
        } else if (id == com.gyjw.gjxlhg.R.id.tv_title_right) {
            // What the frame shows at the current blur is what gets written.
            EditorSave.start(this, binding.flCanvas);
        }
    }

    private void loadImage(int radius) {
        Glide.with(this).load(path).transform(new BlurTransformation(radius)).into(binding.ivImg);
    }
}
