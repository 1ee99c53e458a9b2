/*
 * Shows one head image full size from the intent's URL, above a four-column grid of eight random
 * head images read from the local database. Tapping a grid item opens a new instance for that
 * image, and the textView2 control draws another random eight. The download and share buttons do
 * their work only once CoreManager calls onComplete. Download then runs through the presenter,
 * getBitmapSuccess, down, the storage permission request and the gallery save, storing the path
 * that share later reads.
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
import com.daltenix.newwallpaper.dao.HeadImageDao;
import com.daltenix.newwallpaper.databinding.ActivityHeadImageShowBinding;
import com.daltenix.newwallpaper.entitys.HeadImageEntity;
import com.daltenix.newwallpaper.ui.adapter.HeadImageAdapter;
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

/**
 * Same flow as EmoticonShowActivity but for head images. Share and download only run from the
 * callback handed to CoreManager.
 */
public class HeadImageShowActivity extends BaseActivity<ActivityHeadImageShowBinding, ImageDownloadPresenter> implements ImageDownloadView {
    /**
     * Set by getBitmapSuccess and kept for the life of the screen, so only the first successful
     * download uses the network.
     */
    Bitmap bitmap;
    String imageUrl;
    HeadImageAdapter adapter;
    HeadImageDao headImageDao;
    /**
     * Set by saveToGallery and read by the share callback at the moment that callback runs.
     */
    String savePath;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void getBitmapSuccess(InputStream inputStream) {
        if (inputStream != null) {
            // decodeStream can yield null for undecodable bytes; down(1) turns that into a failure
            // toast.
            this.bitmap = BitmapFactory.decodeStream(inputStream);
            down(1);
        } else {
            ToastUtils.showShort("图片下载失败,请重新打开");
        }
    }

    /**
     * Called with 0 from the download callback and with 1 after a fetch. With a null bitmap, 0
     * starts presenter.getBitmap, whose result returns through getBitmapSuccess, while 1 only
     * toasts, which stops a failed decode from refetching forever. A loaded bitmap goes straight
     * to the permission request.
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
        binding.include5.toolbarTitle.setText("头像详情");
        imageUrl = getIntent().getStringExtra("imageUrl");
        com.bumptech.glide.Glide.with(this)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.image);
        createPresenter(new ImageDownloadPresenterImpl(this));
        // The grid is read straight from the head-image DAO, eight random rows per call.
        headImageDao = DatabaseManager.getInstance(this).getHeadImageDao();
        List<HeadImageEntity> datas = headImageDao.getRandom(8);
        adapter = new HeadImageAdapter(this, new ArrayList<>(), R.layout.item_head_image);
        binding.recycler.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        binding.recycler.setAdapter(adapter);
        adapter.addAllAndClear(datas);
        adapter.setOnItemClickLitener((view, position, item) -> {
            // Opens another HeadImageShowActivity for the tapped image instead of changing this
            // one.
            start(this, adapter.getItem(position).getImgUrl());
        });
        // The same CoreManager singleton later receives this screen's showThenRun calls from the
        // share and download buttons.
        com.viterbi.basecore.CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.toolbar_back) {
            finish();
        } else if (v.getId() == R.id.textView2) {
            // Replaces the grid contents with a new random eight.
            List<HeadImageEntity> datas = headImageDao.getRandom(8);
            adapter.addAllAndClear(datas);
        } else if (v.getId() == R.id.tv_two) {
            // savePath stays null until saveToGallery has run, so sharing before a save is
            // refused.
            if (savePath == null) {
                ToastUtils.showShort("请先下载");
                return;
            }
            // The share call runs inside onComplete, not directly on the click.
            com.viterbi.basecore.CoreManager.getInstance().showThenRun(this, new com.viterbi.basecore.CoreManager.OnCompleteListener() {
                @Override
                public void onComplete() {
                    // savePath is read when onComplete runs, so it has the value from that moment,
                    // not from the click.
                    VtbShareUtils.shareFile(mContext, "com.gyjw.gjxlhg.fileProvider", savePath);
                }
            });

        } else if (v.getId() == R.id.tv_one) {
            // The download also waits for the onComplete callback rather than starting on the click.
            com.viterbi.basecore.CoreManager.getInstance().showThenRun(this, new com.viterbi.basecore.CoreManager.OnCompleteListener() {
                @Override
                public void onComplete() {
                    down(0);
                }
            });

        }
    }


    /**
     * The URL travels as the imageUrl extra, which initView reads back.
     */
    public static void start(Context context, String imageUrl) {
        Intent intent = new Intent(context, HeadImageShowActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        context.startActivity(intent);
    }


    private void requestPermissionsAndSave() {
        // The save runs only if both storage permissions are granted; otherwise the user sees the
        // same toast as a failed download.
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
        // A millisecond timestamp in the file name keeps each save distinct. An empty returned
        // path is treated as a failure.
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
        setDataBindingLayout(R.layout.activity_head_image_show);
    }
}
