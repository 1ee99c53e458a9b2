/*
 * Shows a single wallpaper, passed in the intent, with buttons to preview it, set it as the system
 * wallpaper, save it to the gallery, or mark it as a favourite. initView reads the WallpaperEntity
 * and shows the image and favourite icon. onClickCallback then sends each tap by view id to one of
 * these actions, and each reuses that same entity. Setting the wallpaper loads the image as a
 * bitmap with Glide and passes it to WallpaperManager. Saving asks for storage permission and a
 * confirmation, downloads on a worker thread, and writes the JPG back on the UI thread. Toggling
 * the favourite flips the entity's iscollect flag and writes it back through the wallpaper DAO.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one;

import android.Manifest;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.dao.DatabaseManager;
import com.seldelix.new_imageedit_28.databinding.ActivityWallPaperShowBinding;
import com.seldelix.new_imageedit_28.entitys.WallpaperEntity;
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

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public class WallPaperShowActivity extends BaseActivity<ActivityWallPaperShowBinding, BasePresenter> {

    /**
     * Assigned in initView from the "data" extra and read by every click branch afterwards; the
     * favourite toggle changes it in place before persisting it.
     */
    private WallpaperEntity data;

    /**
     * 从网络图片 URL 设置壁纸，不保存到本地
     * @param imageLoadUrl
     */
    private void setWallpaperFromUrlWithoutSaving(String imageLoadUrl) {
        // 显示一个加载中的提示
        showLoadingDialog();

        // 使用 Glide 加载网络图片
        Glide.with(this)
                .asBitmap()
                .load(imageLoadUrl)
                .into(new SimpleTarget<Bitmap>() {
                    // Both callbacks hide the loading dialog opened at the start of the method, so
                    // it closes whether the load fails, setBitmap succeeds, or setBitmap throws.
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        System.out.println("图片加载失败！");
                        hideLoadingDialog();
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // 将 Bitmap 设置为壁纸
                        try {
                            // Replaces the current system wallpaper with the decoded bitmap; an
                            // IOException here is only logged and no failure toast is shown.
                            WallpaperManager.getInstance(mContext).setBitmap(resource);
                            ToastUtils.showShort("壁纸设置成功");
                            hideLoadingDialog();
                        } catch (IOException e) {
                            e.printStackTrace();
                            System.out.println("设置壁纸失败：" + e.getMessage());
                            hideLoadingDialog();

                        }
                    }
                });
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include6.tvTitle.setTextColor(getColor(com.kwad.sdk.R.color.white));
        // Callers must put a serializable WallpaperEntity under the key "data"; the lines below
        // dereference it straight away.
        data = (WallpaperEntity) getIntent().getSerializableExtra("data");
        binding.include6.setTitleStr("壁纸");
        Glide.with(mContext).load(data.getUrl()).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.wallImg);
        // An iscollect of 1 means favourited and shows aa_bz_ic5; any other value shows aa_bz_ic1,
        // matching the icons the ic_select branch switches between.
        if (data.getIscollect() == 1){
            binding.icSelect.setImageResource(R.mipmap.aa_bz_ic5);
        }else {
            binding.icSelect.setImageResource(R.mipmap.aa_bz_ic1);
        }
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.ic_yulan) {
            // Only the URL is passed, under the key "path", which WallpaperYuLanActivity reads
            // back in its initView.
            Bundle bundle = new Bundle();
            bundle.putString("path",data.getUrl());
            skipAct(WallpaperYuLanActivity.class, bundle);
        } else if (id == R.id.ic_setting){
            // The wallpaper is set only when this callback's onComplete is invoked, not directly on
            // click.
            CoreManager.getInstance().showThenRun(this, new CoreManager.OnCompleteListener() {
                @Override
                public void onComplete() {
                    setWallpaperFromUrlWithoutSaving(data.getUrl());
                }
            });

        } else if (id == R.id.ic_save){
            // Requests read and write external storage; the confirm dialog and download run only
            // when grant is true, and a refusal ends the action here.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                    "当前功能需要使用存储权限,点击确定获取",
                    true, VTBStringUtils.getPersmissionsPrompt(mContext),
                    new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean grant) {
                            if (grant) {
                                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存壁纸", new ConfirmDialog.OnDialogClickListener() {
                                    @Override
                                    public void confirm() {
                                        // 开启子线程，获取图片的Bitmap
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    // submit().get() blocks until Glide finishes
                                                    // loading, which is why it runs on its own thread; a
                                                    // failed load arrives as ExecutionException.
                                                    Bitmap wallpaper = Glide.with(mContext).asBitmap().load(data.getUrl()).submit().get();
                                                    // The gallery write and the toast are moved back
                                                    // onto the UI thread, capturing the bitmap obtained
                                                    // on the worker thread.
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (wallpaper != null){
                                                                // The file is saved as JPG in "dearxy", named from
                                                                // VTBTimeUtils.currentDateParserLong() plus ".jpg".
                                                                // A failed save is told as such.
                                                                String savePath = VtbFileUtil.saveImageToGalleryJPG(mContext,wallpaper,"dearxy", VTBTimeUtils.currentDateParserLong()+".jpg",true);
                                                                VtbLogUtil.e("-------------",savePath+"");
                                                                ToastUtils.showShort(savePath != null ? "已保存至相册" : "图片保存失败");
                                                            }
                                                        }
                                                    });

                                                } catch (ExecutionException e) {
                                                    e.printStackTrace();
                                                    // This catch still runs on the worker thread, so the
                                                    // toast goes through showToastOnUiThread.
                                                    ToastUtils.showToastOnUiThread(mContext, "图片下载失败,请重新打开");
                                                } catch (InterruptedException e) {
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
                    },
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);




        } else if (id == R.id.ic_select){
            // Each tap flips iscollect between 1 and 0, swaps the icon and persists the whole
            // entity; for example, a favourited wallpaper becomes 0, shows aa_bz_ic1 and toasts
            // the cancel message.
            if (data.getIscollect() == 1){
                binding.icSelect.setImageResource(R.mipmap.aa_bz_ic1);
                ToastUtils.showShort("取消收藏");
                data.setIscollect(0);
                DatabaseManager.getInstance(mContext).getWallpaperDao().update(data);
            }else {
                binding.icSelect.setImageResource(R.mipmap.aa_bz_ic5);
                ToastUtils.showShort("收藏成功");
                data.setIscollect(1);
                DatabaseManager.getInstance(mContext).getWallpaperDao().update(data);
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wall_paper_show);
        // The layout flags let content draw under a transparent status bar so the image reaches
        // the top edge; setStatusBarColor is available from API 21, which this check guards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);


        }
    }
}
