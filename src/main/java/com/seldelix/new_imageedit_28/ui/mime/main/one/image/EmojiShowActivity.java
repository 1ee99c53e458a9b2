/*
 * Shows one emoji image full screen and lets the user save it to the gallery. The entry comes from
 * the launching Intent under "data", and Glide loads its URL into the image view. Saving takes
 * these steps in order: a storage permission prompt, a confirm dialog, then a worker thread that
 * fetches the image as a Bitmap. The gallery write and its toast then run back on the UI thread. A
 * failed download shows a toast, and from API 21 up the content is drawn behind a transparent
 * status bar.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one.image;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kwad.sdk.R;
import com.seldelix.new_imageedit_28.databinding.ActivityEmojiShowBinding;
import com.seldelix.new_imageedit_28.entitys.EmojiEntity;
import com.seldelix.new_imageedit_28.utils.VTBStringUtils;
import com.seldelix.new_imageedit_28.utils.VTBTimeUtils;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.concurrent.ExecutionException;

public class EmojiShowActivity extends BaseActivity<ActivityEmojiShowBinding, BasePresenter> {

    /**
     * Set once in initView from the launching Intent, and read again by the save thread to fetch
     * the same URL.
     */
    private EmojiEntity data;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitle.tvTitle.setTextColor(getColor(R.color.white));
        data = (EmojiEntity) getIntent().getSerializableExtra("data");
        binding.includeTitle.setTitleStr("查看表情包");
        // DiskCacheStrategy.ALL keeps both the source and the decoded image on disk, so the later
        // asBitmap fetch for saving can be served from the cache instead of the network.
        Glide.with(mContext)
                .load(data.getUrl())
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.wallImg);
        BaseCoreManager.getInstance().showForActivity(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == com.gyjw.gjxlhg.R.id.iv_title_back) {
            finish();
        } else if (id == com.gyjw.gjxlhg.R.id.ic_save) {
            // Asks for read and write storage access first, with prompt text from VTBStringUtils.
            // Only a granted result (true) moves on to the confirm dialog, and a refusal ends the
            // flow with nothing more shown.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(EmojiShowActivity.this,
                    true, true, "", "当前功能需要使用存储权限,点击确定获取",
                    true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean result) {
                            if (result) {
                                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存表情包", new ConfirmDialog.OnDialogClickListener() {
                                            @Override
                                            public void confirm() {
                                                // Glide's submit().get() blocks until the image is
                                                // ready, so it runs on this separate thread rather
                                                // than the UI thread.
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        try {
                                                            // Fetches the image as a Bitmap at its original
                                                            // size, and a failed load surfaces as an
                                                            // ExecutionException.
                                                            Bitmap bitmap = Glide.with(mContext)
                                                                    .asBitmap()
                                                                    .load(data.getUrl())
                                                                    .submit()
                                                                    .get();
                                                            // Writing to the gallery and showing the toast are
                                                            // both posted back to the UI thread.
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (bitmap != null) {
                                                                        // The file name is the value from
                                                                        // currentDateParserLong plus ".jpg". A failed save
                                                                        // is told as such.
                                                                        String savePath = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                                                                        // Logs the returned path, which prints "null" when
                                                                        // the save failed.
                                                                        VtbLogUtil.e("-------------", savePath + "");
                                                                        ToastUtils.showShort(savePath != null ? "已保存至相册" : "图片保存失败");
                                                                    }
                                                                }
                                                            });
                                                        } catch (ExecutionException e) {
                                                            e.printStackTrace();
                                                            // This catch runs on the worker thread, so the toast
                                                            // goes through showToastOnUiThread.
                                                            ToastUtils.showToastOnUiThread(mContext, "图片下载失败,请重新打开");
                                                        } catch (InterruptedException e) {
                                                            // An interrupted wait ends the thread without any
                                                            // message to the user.
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }).start();
                                            }

                                            @Override
                                            public void cancel() {

                                            }
                                        });
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(com.gyjw.gjxlhg.R.layout.activity_emoji_show);
        // setStatusBarColor exists only from API 21 (LOLLIPOP), so older devices keep their
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lay content out behind a transparent status bar
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

}
