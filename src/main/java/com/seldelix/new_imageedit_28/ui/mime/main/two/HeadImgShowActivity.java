/*
 * Shows one head image passed in through the intent. It lets the user toggle the image's collected
 * flag, which is written back through the head image DAO, and save the image to the gallery.
 * initView reads the entity into the data field, and the click handler then reads and changes that
 * same field. Saving runs as a chain of callbacks: a storage permission request, then a confirm
 * dialog, then CoreManager.showThenRun, then a worker thread that downloads the bitmap with Glide,
 * and finally the UI thread, which writes the JPG and shows the result as a toast.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.two;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.dao.DatabaseManager;
import com.seldelix.new_imageedit_28.databinding.ActivityHeadImgShowBinding;
import com.seldelix.new_imageedit_28.entitys.HeadImgEntity;
import com.seldelix.new_imageedit_28.utils.VTBStringUtils;
import com.seldelix.new_imageedit_28.utils.VTBTimeUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.concurrent.ExecutionException;

/**
 * 头像详情：展示、收藏、保存到相册
 */
public class HeadImgShowActivity extends BaseActivity<ActivityHeadImgShowBinding, BasePresenter> {

    /**
     * Deserialized from the intent in initView. The collect toggle changes this instance and
     * writes the whole entity back, so the icon, the entity and the database row change together.
     */
    private HeadImgEntity data;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include6.tvTitle.setTextColor(getColor(com.kwad.sdk.R.color.white));

        // Callers must put a HeadImgEntity under the key "data", as HeadImgTypeActivity does. The
        // rest of the screen uses it without a null check.
        data = (HeadImgEntity) getIntent().getSerializableExtra("data");

        binding.include6.setTitleStr("头像");
        // The save action later loads the same URL again, and the disk cache set here can serve
        // that second request.
        Glide.with(mContext)
                .load(data.getImgUrl())
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全尺寸
                .into(binding.wallImg);

        // Only a value of 1 counts as collected; any other value shows the unselected icon.
        if (data.getIscollect() == 1) {
            binding.icSelect.setImageResource(R.mipmap.aa_bz_ic5);
        } else {
            binding.icSelect.setImageResource(R.mipmap.aa_bz_ic1);
        }
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.ic_select:
                // Toggles between 1 and 0. The icon changes at once, and update then persists the
                // flag. The list screen only sees the change when it queries the database again,
                // which HeadImgTypeActivity does in onResume.
                if (data.getIscollect() == 1) {
                    binding.icSelect.setImageResource(R.mipmap.aa_bz_ic1);
                    ToastUtils.showShort("取消收藏");
                    data.setIscollect(0);
                    DatabaseManager.getInstance(mContext).getHeadImgDao().update(data);
                } else {
                    binding.icSelect.setImageResource(R.mipmap.aa_bz_ic5);
                    ToastUtils.showShort("收藏成功");
                    data.setIscollect(1);
                    DatabaseManager.getInstance(mContext).getHeadImgDao().update(data);
                }

                break;
            case R.id.ic_save:
                // Requests read and write storage permission. Only when it is granted does the
                // confirm dialog appear; a denial does nothing further.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean granted) {
                        if (granted) {
                            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存头像", new ConfirmDialog.OnDialogClickListener() {
                                @Override
                                public void confirm() {
                                    // The download and save are handed to CoreManager.showThenRun
                                    // as its completion callback, so they only start once that
                                    // callback fires.
                                    CoreManager.getInstance().showThenRun(HeadImgShowActivity.this, new CoreManager.OnCompleteListener() {
                                        @Override
                                        public void onComplete() {
                                            // 图片下载需在子线程执行，保存结果回到主线程提示
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        // submit().get() blocks until the image is fetched
                                                        // and decoded, which is why this runs on its own
                                                        // thread. Load failures arrive as
                                                        // ExecutionException.
                                                        Bitmap bitmap = Glide.with(mContext)
                                                                .asBitmap()
                                                                .load(data.getImgUrl())
                                                                .submit()
                                                                .get();
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (bitmap != null) {
                                                                    // The file name is the current time value from
                                                                    // VTBTimeUtils plus ".jpg". A non-null returned path
                                                                    // is treated as success.
                                                                    String savePath = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                                                                    VtbLogUtil.e("-------------", "" + savePath);
                                                                    ToastUtils.showShort(savePath != null ? "已保存至相册" : "图片保存失败");
                                                                }
                                                            }
                                                        });

                                                    } catch (ExecutionException e) {
                                                        e.printStackTrace();
                                                        // The code is still on the worker thread here, so it
                                                        // uses the toast helper that posts to the UI thread.
                                                        ToastUtils.showToastOnUiThread(mContext, "图片下载失败,请重新打开");
                                                    } catch (InterruptedException e) {
                                                        // An interrupted download is only logged; the user
                                                        // sees no message.
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }).start();
                                        }
                                    });
                                }

                                @Override
                                public void cancel() {
                                }
                            });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_head_img_show);
        // Both the layout flags and setStatusBarColor need Lollipop or later, so older devices
        // keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // Together these flags let the layout extend under the status bar while keeping its
            // insets stable, so the image can fill the top of the screen.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            // A fully transparent status bar, so the image shows through it.
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
