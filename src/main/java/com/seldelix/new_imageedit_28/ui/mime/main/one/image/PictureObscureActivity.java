package com.seldelix.new_imageedit_28.ui.mime.main.one.image;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils;
import com.seldelix.new_imageedit_28.databinding.ActivityPictureObscureBinding;
import com.seldelix.new_imageedit_28.utils.BlurTransformation;
import com.seldelix.new_imageedit_28.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

/**
 * Frosted glass: the image at "path" blurred by the seek bar. A successful save returns the saved
 * path as the "image" extra with RESULT_OK.
 */
public class PictureObscureActivity extends BaseActivity<ActivityPictureObscureBinding, BasePresenter> {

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
        loadImage(0);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == com.gyjw.gjxlhg.R.id.iv_title_back) {
            finish();
        } else if (id == com.gyjw.gjxlhg.R.id.tv_title_right) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                    "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                    result -> {
                        if (result) CoreManager.getInstance().showThenRun(this, this::save);
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void loadImage(int radius) {
        Glide.with(this).load(path).transform(new BlurTransformation(radius)).into(binding.ivImg);
    }

    private void save() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                Bitmap bitmap = BitmapUtils.createBitmapFromView(binding.flCanvas);
                if (bitmap == null) return;
                String saveStr = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", TimeUtils.getNowMills() + ".jpg", true);
                if (!StringUtils.isEmpty(saveStr)) {
                    ToastUtils.showToastOnUiThread(mContext, "保存成功");
                    Intent intent = new Intent();
                    intent.putExtra("image", saveStr);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void cancel() {
            }
        });
    }
}
