/*
 * Displays one wallpaper from the URL in the launch intent and lets the user apply it as the
 * lock-screen or home-screen wallpaper. A tap records the target in type, then runs down() once
 * CoreManager's showThenRun step completes. down() picks the first unfinished stage. It fetches
 * the image through the presenter, which answers in getBitmapSuccess, then asks for storage
 * permission, saves to the gallery, and applies the result. bitmap and savePath live as long as
 * the activity, so later taps skip the stages that are already done.
 */
package com.daltenix.newwallpaper.ui.mime.wallpaperdetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyjw.gjxlhg.R;
import com.daltenix.newwallpaper.databinding.ActivityWallpaperShowBinding;
import com.daltenix.newwallpaper.utils.VTBStringUtils;
import com.daltenix.newwallpaper.utils.WallpaperUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;

import java.io.InputStream;

public class WallpaperShowActivity extends BaseActivity<ActivityWallpaperShowBinding, ImageDownloadPresenter> implements ImageDownloadView {


    public static void start(Context mContext, String imageUrl) {
        Intent intent = new Intent(mContext, WallpaperShowActivity.class);
        // The key "imageUrl" must match the one read in initView.
        intent.putExtra("imageUrl", imageUrl);
        mContext.startActivity(intent);
    }

    String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_show);
    }

    @Override
    public void initView() {
        imageUrl = getIntent().getStringExtra("imageUrl");
        binding.includeTitle.toolbarTitle.setText("");
        // Glide only displays the image here. The bytes used for saving come separately from the
        // presenter.
        com.bumptech.glide.Glide.with(this).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.image);
        // down() calls presenter, so it relies on initView having run before any tap.
        createPresenter(new ImageDownloadPresenterImpl(this));
        com.viterbi.basecore.CoreManager.getInstance().attach(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        final int id = v.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.tv_one) {
            // 1 selects the lock screen. Any other value makes setWallpaper use the home screen.
            type = 1;
            com.viterbi.basecore.CoreManager.getInstance().showThenRun(this, new com.viterbi.basecore.CoreManager.OnCompleteListener() {
                @Override
                public void onComplete() {
                    down();
                }
            });
        } else if (id == R.id.tv_two) {
            type = 2;
            com.viterbi.basecore.CoreManager.getInstance().showThenRun(this, new com.viterbi.basecore.CoreManager.OnCompleteListener() {
                @Override
                public void onComplete() {
                    down();
                }
            });
        }
    }

    /**
     * The bitmap is kept after decoding, so if permission is denied, a later tap asks again
     * without downloading again.
     */
    Bitmap bitmap;

    @Override
    public void getBitmapSuccess(InputStream inputStream) {
        if (inputStream != null) {
            // decodeStream returns null when the bytes are not a decodable image. In that case the
            // user sees the same failure toast as for a null stream.
            bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap == null) {
                ToastUtils.showShort("图片下载失败,请重新打开");
                return;
            }
            requestPermissionsAndSave();
        } else {
            ToastUtils.showShort("图片下载失败,请重新打开");
        }
    }


    private void requestPermissionsAndSave() {
        // Asks for read and write storage permission behind a confirm prompt. On denial, savePath
        // stays null, so the next tap comes back here.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            saveAndSetWallpaper();
                        } else {
                            ToastUtils.showShort("图片下载失败,请重新打开");
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void saveAndSetWallpaper() {
        // The file name carries the current millis, so a value of 12345 gives "壁纸12345.jpg". The
        // returned path is reused by every later tap.
        savePath = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "popchat", "壁纸" + System.currentTimeMillis() + ".jpg", true);
        setWallpaper();
    }

    String savePath;
    int type;

    /**
     * First tap on tv_one: savePath and bitmap are both null, so the flow is fetch, then
     * getBitmapSuccess, then permission, then save, then setWallpaper with type 1. A later tap on
     * tv_two finds savePath set and goes straight to setWallpaper with type 2.
     */
    private void down() {
        if (savePath == null) {
            if (bitmap == null) {
                presenter.getBitmap(imageUrl);
            } else {
                requestPermissionsAndSave();
            }
        } else {
            setWallpaper();
        }
    }

    private void setWallpaper() {
        boolean success;
        if (type == 1) {
            success = WallpaperUtils.setLockScreen(this, savePath);
        } else {
            success = WallpaperUtils.setHomeScreen(this, savePath);
        }
        // One toast reports whether the chosen target succeeded or failed.
        ToastUtils.showShort(success ? "设置壁纸成功" : "设置壁纸失败");
    }

    @Override
    public void hideLoading() {
        // This presenter callback only closes the loading dialog.
        hideLoadingDialog();
    }
}
