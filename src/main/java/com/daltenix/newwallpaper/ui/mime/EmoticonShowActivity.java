/*
 * Shows one emoticon full size from the intent's image URL, above a four-column grid of eight
 * random emoticons from the local database. Tapping a grid item opens a new instance for that URL,
 * and the textView2 control draws another random eight. Download fetches the bitmap through the
 * presenter once, asks for storage permissions and writes the image to the gallery; share then
 * sends the saved file. The bitmap and savePath fields carry state between the click handlers, the
 * presenter callback and the permission callback.
 */
package com.daltenix.newwallpaper.ui.mime;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyjw.gjxlhg.R;
import com.daltenix.newwallpaper.dao.DatabaseManager;
import com.daltenix.newwallpaper.dao.EmoticonDao;
import com.daltenix.newwallpaper.databinding.ActivityEmoticonShowBinding;
import com.daltenix.newwallpaper.entitys.EmoticonBean;
import com.daltenix.newwallpaper.ui.adapter.EmoticonAdapter;
import com.daltenix.newwallpaper.ui.mime.wallpaperdetails.ImageDownloadPresenter;
import com.daltenix.newwallpaper.ui.mime.wallpaperdetails.ImageDownloadPresenterImpl;
import com.daltenix.newwallpaper.ui.mime.wallpaperdetails.ImageDownloadView;
import com.daltenix.newwallpaper.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.utils.XXPermissionManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class EmoticonShowActivity extends BaseActivity<ActivityEmoticonShowBinding, ImageDownloadPresenter> implements ImageDownloadView {
    /**
     * Filled only by getBitmapSuccess. Once it is set, later download taps skip the network and go
     * straight to saving.
     */
    Bitmap bitmap;
    String imageUrl;
    EmoticonAdapter adapter;
    EmoticonDao emoticonDao;
    /**
     * Path returned by the most recent gallery save; the share button reads it.
     */
    String savePath;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void getBitmapSuccess(InputStream inputStream) {
        // decodeStream can still return null for bytes it cannot decode, and down(1) then reports
        // the failure.
        if (inputStream != null) {
            this.bitmap = BitmapFactory.decodeStream(inputStream);
            down(1);
        } else {
            ToastUtils.showShort("图片下载失败,请重新打开");
        }
    }

    /**
     * Type 0 is a user tap; type 1 follows a finished fetch. With no bitmap, a tap asks the
     * presenter to fetch it, but type 1 only toasts, so a failed decode ends there instead of
     * refetching in a loop.
     */
    private void down(int type) {
        if (bitmap == null) {
            if (type == 1) {
                ToastUtils.showShort("图片下载失败,请重新打开");
            } else {
                presenter.getBitmap(imageUrl);
            }
        } else {
            requestPermissionsAndSave();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        binding.include5.toolbarTitle.setText("表情详情");
        imageUrl = getIntent().getStringExtra("imageUrl");
        com.bumptech.glide.Glide.with(this)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.image);
        createPresenter(new ImageDownloadPresenterImpl(this));
        emoticonDao = DatabaseManager.getInstance(this).getEmoticonDao();
        List<EmoticonBean> datas = emoticonDao.getRandom(8);
        // The adapter starts empty and is filled by addAllAndClear once the layout manager and
        // adapter are attached. It reuses the head-image row layout.
        adapter = new EmoticonAdapter(this, new ArrayList<>(), R.layout.item_head_image);
        binding.recycler.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        binding.recycler.setAdapter(adapter);
        adapter.addAllAndClear(datas);
        adapter.setOnItemClickLitener((view, position, item) -> {
            // Starts a new EmoticonShowActivity with the tapped URL rather than updating this
            // screen's image.
            start(this, adapter.getItem(position).getUrl());
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.toolbar_back) {
            finish();
        } else if (v.getId() == R.id.textView2) {
            List<EmoticonBean> datas = emoticonDao.getRandom(8);
            adapter.addAllAndClear(datas);
        } else if (v.getId() == R.id.tv_two) {
            // savePath is only assigned by saveToGallery, so sharing is refused until a save
            // has run.
            if (savePath == null) {
                ToastUtils.showShort("请先下载");
                return;
            }
            VtbShareUtils.shareFile(mContext, "com.gyjw.gjxlhg.fileProvider", savePath);
        } else if (v.getId() == R.id.tv_one) {
            down(0);
        }
    }


    public static void start(Context context, String imageUrl) {
        Intent intent = new Intent(context, EmoticonShowActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        context.startActivity(intent);
    }

    private void requestPermissionsAndSave() {
        // Asks for read and write external storage. The bitmap is saved only when every permission
        // is granted; a denial shows the same toast as a failed download.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isAllGranted) {
                        if (isAllGranted) {
                            saveToGallery();
                        } else {
                            ToastUtils.showShort("图片下载失败,请重新打开");
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void saveToGallery() {
        // The millisecond timestamp in the file name keeps repeated saves in separate files. An
        // empty returned path is reported as a failed save.
        savePath = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "newWallpaper", "壁纸" + System.currentTimeMillis() + ".jpg", true);
        if (!StringUtils.isEmpty(savePath)) {
            ToastUtils.showShort("图片保存成功");
        } else {
            ToastUtils.showShort("图片保存失败");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_emoticon_show);
    }
}
