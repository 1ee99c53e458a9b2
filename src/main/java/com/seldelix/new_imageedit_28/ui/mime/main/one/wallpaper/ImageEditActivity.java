package com.seldelix.new_imageedit_28.ui.mime.main.one.wallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.gyjw.gjxlhg.R;
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils;
import com.seldelix.new_imageedit_28.databinding.ActivityImageEditBinding;
import com.seldelix.new_imageedit_28.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.xiaopo.flying.sticker.TextSticker;

/**
 * Lays text in the chosen colour on the image at "path" as text stickers.
 */
public class ImageEditActivity extends BaseActivity<ActivityImageEditBinding, BasePresenter> {

    private int textColor = Color.WHITE;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_image_edit);
    }

    @Override
    public void initView() {
        binding.include6.setTitleStr("文字");
        binding.include6.tvTitleRight.setVisibility(View.VISIBLE);
        Glide.with(this).load(getIntent().getStringExtra("path")).into(binding.ivImg);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        for (int i = 0; i < binding.layoutTextAdd.llColors.getChildCount(); i++) {
            View v = binding.layoutTextAdd.llColors.getChildAt(i);
            if (v.getBackground() instanceof ColorDrawable) {
                v.setOnClickListener(c -> textColor = ((ColorDrawable) c.getBackground()).getColor());
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_add) {
            String text = binding.layoutTextAdd.etText.getText().toString().trim();
            if (StringUtils.isEmpty(text)) {
                ToastUtils.showShort("请输入文字");
                return;
            }
            TextSticker sticker = new TextSticker(mContext);
            sticker.setText(text);
            sticker.setTextColor(textColor);
            sticker.resizeText();
            binding.stickersLayout.addSticker(sticker);
            binding.layoutTextAdd.etText.setText("");
        } else if (id == R.id.tv_title_right) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                    "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                    result -> {
                        if (result) CoreManager.getInstance().showThenRun(ImageEditActivity.this, this::save);
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void save() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                binding.stickersLayout.setShowIcons(false);
                Bitmap bitmap = BitmapUtils.createBitmapFromView(binding.stickersLayout);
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
