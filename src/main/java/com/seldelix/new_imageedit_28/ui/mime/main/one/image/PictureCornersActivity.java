/*
 * Shows the image named by the "path" intent extra with rounded corners whose size follows a seek
 * bar, and saves the result to the gallery. initView reads the path and draws the image once with
 * a corner value of 0. Each seek bar change then reloads it through Glide with a
 * RoundedCornersTransformation built from the progress. The title's right button asks for storage
 * permissions, then runs CoreManager.showThenRun, then shows a confirm dialog. On confirm, the
 * image view is captured, written as a JPG, and its saved path is returned to the caller as the
 * "image" extra with RESULT_OK.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one.image;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils;
import com.kwad.sdk.R;
import com.seldelix.new_imageedit_28.databinding.ActivityPictureCornersBinding;
import com.seldelix.new_imageedit_28.utils.RoundedCornersTransformation;
import com.seldelix.new_imageedit_28.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

public class PictureCornersActivity extends BaseActivity<ActivityPictureCornersBinding, BasePresenter> {

    /**
     * Set once in initView from the "path" extra; every loadImage call reloads from this source,
     * so the corner effect is always applied to the unmodified file.
     */
    String path;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(com.gyjw.gjxlhg.R.layout.activity_picture_corners);
        // 沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Layout-fullscreen plus layout-stable lets the content draw under the status bar, and
            // the transparent status bar color keeps it visible there.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void bindEvent() {
        // Clicks routed through the binding all reach onClickCallback, which tells back and save
        // apart by view id.
        binding.setOnClickListener(this::onClickCallback);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress tick starts a new Glide request into the same ImageView. Glide
                // replaces the earlier request for that target, so only the latest radius is
                // shown. For example, progress 30 becomes a corner value of 30f.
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
        binding.include6.tvTitle.setTextColor(getColor(R.color.white));
        binding.include6.setTitleStr("图片圆角");
        binding.include6.tvTitleRight.setVisibility(View.VISIBLE);

        path = getIntent().getStringExtra("path");

        // Draws the image before the seek bar is touched, so the screen is not empty on entry.
        loadImage(0);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();

        if (id == com.gyjw.gjxlhg.R.id.iv_title_back) {
            finish();
            return;
        }

        if (id == com.gyjw.gjxlhg.R.id.tv_title_right) {

            // Asks for storage permission first. save() runs only when the permission is granted
            // and the onComplete callback runs.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                    mContext,
                    true,
                    true,
                    "",
                    "当前功能需要使用存储权限,点击确定获取",
                    true,
                    VTBStringUtils.getPersmissionsPrompt(mContext),
                    new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean result) {
                            if (result) {
                                CoreManager.getInstance().showThenRun(
                                        PictureCornersActivity.this
                                        , new CoreManager.OnCompleteListener() {
                                            @Override
                                            public void onComplete() {
                                                save();
                                            }
                                        });
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * The int progress widens to float with no scaling, so the seek bar range is the corner range
     * passed to RoundedCornersTransformation.
     */
    private void loadImage(float progress) {
        Glide.with(this)
                .load(path)
                .transform(new RoundedCornersTransformation(progress))
                .into(binding.ivImg);
    }

    private void save() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // The bitmap is taken from the ImageView rather than from path, so the corners
                // Glide applied are part of what gets saved.
                Bitmap bitmap = BitmapUtils.createBitmapFromView(binding.ivImg);

                if (bitmap != null) {

                    String saveStr = VtbFileUtil.saveImageToGalleryJPG(
                            mContext,
                            bitmap,
                            "dearxy",
                            TimeUtils.getNowMills() + ".jpg",
                            true);

                    // If the save returns an empty path, nothing follows: no toast, no result, and
                    // the activity stays open.
                    if (!StringUtils.isEmpty(saveStr)) {
                        ToastUtils.showToastOnUiThread(mContext,"保存成功");

                        Intent intent = new Intent();
                        intent.putExtra("image",saveStr);
                        // The caller gets the gallery path of the new JPG under the "image" key.
                        setResult(Activity.RESULT_OK,intent);
                        finish();
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
    }
}
