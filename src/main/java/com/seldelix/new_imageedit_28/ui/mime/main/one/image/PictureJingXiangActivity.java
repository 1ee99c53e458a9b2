/*
 * Shows the image named by the "path" extra either unchanged or mirrored, chosen with two radio
 * buttons, and saves what the image view shows to the gallery. initView starts a plain Glide load
 * and attaches the activity to CoreManager. Checking rbOne reloads the plain image; checking rbTwo
 * loads it through MirrorTransformation. Every load checks which option is still checked before
 * writing, so a slow load cannot overwrite the view after the selection moved on. Saving asks for
 * storage permission, runs CoreManager.showThenRun, confirms, captures ivImg, writes a JPG, and
 * returns its path as the "image" extra with RESULT_OK.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one.image;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils;
import com.seldelix.new_imageedit_28.databinding.ActivityPictureJingXiangBinding;
import com.seldelix.new_imageedit_28.utils.MirrorTransformation;
import com.seldelix.new_imageedit_28.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

public class PictureJingXiangActivity extends BaseActivity<ActivityPictureJingXiangBinding, BasePresenter> {

    /**
     * Read once in initView. The initial load and both option loads all decode from this same
     * file.
     */
    String path;
    /**
     * Holds the version, plain or mirrored, of the checked option. It is written in three places,
     * each dropping a load whose option is no longer checked.
     */
    private Bitmap srcBitmap;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(com.gyjw.gjxlhg.R.layout.activity_picture_jing_xiang);
        // 沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Layout-fullscreen plus layout-stable lets content draw under the status bar, and the
            // transparent color keeps it visible there.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void bindEvent() {

        // Clicks routed through the binding reach onClickCallback, which tells back and save apart
        // by view id.
        binding.setOnClickListener(this::onClickCallback);
        // Both buttons share one listener, which tells them apart by view id and acts only on a
        // check, never on an uncheck.
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    public void initView() {
        binding.include6.tvTitle.setTextColor(getColor(com.kwad.sdk.R.color.white));
        binding.include6.setTitleStr("镜像");
        binding.include6.tvTitleRight.setVisibility(View.VISIBLE);

        path = getIntent().getStringExtra("path");

        // Unlike the option loads, this one tests only rbTwo. It therefore shows the plain image
        // when neither option is checked as well as when rbOne is, and gives way only to the
        // mirrored load.
        Glide.with(this).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (binding.rbTwo.isChecked()) {
                    return;
                }
                srcBitmap = resource;
                binding.ivImg.setImageBitmap(srcBitmap);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
        // The attach call comes after the first load is started, not after it completes.
        com.viterbi.basecore.CoreManager.getInstance().attach(PictureJingXiangActivity.this);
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
                                com.viterbi.basecore.CoreManager.getInstance().showThenRun(
                                        PictureJingXiangActivity.this
                                        , new com.viterbi.basecore.CoreManager.OnCompleteListener() {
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


    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Uncheck events are ignored, so a change of selection triggers at most one load, the
            // one for the newly checked option.
            if (isChecked) {

                int id = buttonView.getId();
                if (id == com.gyjw.gjxlhg.R.id.rb_one) {

                    // Each check of rbOne starts a fresh request for the unmirrored file, even if
                    // the initial load already showed it.
                    Glide.with(mContext)
                            .asBitmap()
                            .load(path)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // If rbTwo was checked while this plain load ran, the result
                                    // is dropped, and the mirrored image written by the other
                                    // branch stays on screen.
                                    if (!binding.rbOne.isChecked()) {
                                        return;
                                    }
                                    srcBitmap = resource;
                                    binding.ivImg.setImageBitmap(srcBitmap);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });

                } else if (id == com.gyjw.gjxlhg.R.id.rb_two) {
                    // 加载镜像翻转后的图片
                    Glide.with(mContext)
                            .asBitmap()
                            .transform(new MirrorTransformation())
                            .load(path)
                            .into(new CustomTarget<Bitmap>() {
                                // The resource arrives already mirrored by MirrorTransformation,
                                // so srcBitmap and ivImg hold the flipped pixels, and save picks
                                // them up from the view.
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // Both branches write srcBitmap and ivImg; a load that finishes
                                    // after the other option was checked is dropped.
                                    if (!binding.rbTwo.isChecked()) {
                                        return;
                                    }
                                    srcBitmap = resource;
                                    binding.ivImg.setImageBitmap(srcBitmap);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });

                }

            }
        }
    };


    private void save() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {

                // Capturing ivImg saves whichever version is on screen, plain or mirrored, at the
                // view's drawn size.
                Bitmap bitmap = BitmapUtils.createBitmapFromView(binding.ivImg);

                if (bitmap != null) {

                    String saveStr = VtbFileUtil.saveImageToGalleryJPG(
                            mContext,
                            bitmap,
                            "dearxy",
                            TimeUtils.getNowMills() + ".jpg",
                            true);

                    // An empty returned path leaves the activity open with no toast and no result.
                    if (!StringUtils.isEmpty(saveStr)) {
                        ToastUtils.showToastOnUiThread(mContext,"保存成功");

                        Intent intent = new Intent();
                        // The caller gets the gallery path of the new JPG under the "image" key.
                        intent.putExtra("image",saveStr);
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
