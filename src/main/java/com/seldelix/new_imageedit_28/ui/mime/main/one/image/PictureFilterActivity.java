/*
 * Applies a filter chosen in a bottom panel to the image named by the "path" extra, lets drawable
 * stickers be placed over it, and saves the result to the gallery. initView loads the file into
 * srcBitmap through Glide and builds a FilterPresenter over the filter layout, with this activity
 * as its FilterCallback. Of the callback methods, onFilter starts a filter run, onAddBitmapSticker
 * adds a sticker, and the two text-sticker methods do nothing. Each filter run works on a fresh
 * copy of srcBitmap on an io thread, and its result replaces filterBitmap on the main thread.
 * Saving asks for storage permission, runs CoreManager.showThenRun, confirms, captures either the
 * sticker canvas or the image view, writes a JPG, and returns its path as the "image" extra.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one.image;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils;
import com.seldelix.new_imageedit_28.databinding.ActivityPictureFilterBinding;
import com.seldelix.new_imageedit_28.ui.mime.main.one.image.presenter.FilterPresenter;
import com.seldelix.new_imageedit_28.ui.mime.main.one.image.presenter.FilterCallback;
import com.seldelix.new_imageedit_28.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.TextSticker;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PictureFilterActivity extends BaseActivity<ActivityPictureFilterBinding, BasePresenter> implements FilterCallback {

    private static final String TAG = "PictureFilterActivity";

    /**
     * The subscription of the latest filter run. It is disposed before a new run starts and in
     * onDestroy, so a superseded or late result is never delivered.
     */
    private Disposable filterDisposable;
    /**
     * The decoded source image from Glide. It stays null until onResourceReady runs, and filtering
     * only ever reads copies of it.
     */
    private Bitmap srcBitmap;
    /**
     * The filter output currently shown in ivImg. The activity recycles it when a newer result
     * replaces it.
     */
    private Bitmap filterBitmap;
    FilterPresenter filterPresenter;
    String path;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(com.gyjw.gjxlhg.R.layout.activity_picture_filter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The filter panel is the only bottom view, so passing its root hides it and then shows it
        // again, leaving it visible.
        showBottomView(binding.layoutFilterAdd.getRoot());
    }

    @Override
    public void initView() {
        binding.include6.tvTitle.setTextColor(getColor(com.gyjw.gjxlhg.R.color.white));
        binding.include6.setTitleStr("滤镜");
        binding.include6.tvTitleRight.setVisibility(View.VISIBLE);
        path = getIntent().getStringExtra("path");

        // The load is asynchronous. Until onResourceReady runs, ivImg is empty and srcBitmap is
        // null.
        Glide.with(this).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                srcBitmap = resource;
                binding.ivImg.setImageBitmap(srcBitmap);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

        // The presenter is created right after the load starts, not after it finishes, so its
        // controls can be used before srcBitmap exists.
        initPresenter();

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();

        if (id == com.gyjw.gjxlhg.R.id.iv_title_back) {
            finish();
            return;
        }
        if (id == com.gyjw.gjxlhg.R.id.tv_title_right) {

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
                                        PictureFilterActivity.this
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

    private void initPresenter() {
        // The activity goes in as both the first and the last argument, and the presenter also
        // receives the filter panel's binding and the source path.
        filterPresenter = new FilterPresenter(this, binding.layoutFilterAdd, path, PictureFilterActivity.this);
    }

    private void showBottomView(View view) {
        // 先将底部view都隐藏
        binding.layoutFilterAdd.getRoot().setVisibility(View.GONE);
        // 再显示选中的view
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 添加贴图
     *
     * @param resId
     */
    @Override
    public void onAddBitmapSticker(int resId) {
        // A null theme resolves the drawable without theme attributes. A resId that is not a
        // drawable resource makes getDrawable throw.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), resId, null);
        DrawableSticker sticker = new DrawableSticker(drawable);
        // Once a sticker is present, save captures flCanvas instead of ivImg, so the sticker ends
        // up in the saved image.
        binding.stickersLayout.addSticker(sticker);
    }

    @Override
    public void onAddTextSticker(String text, int textColor) {

    }

    @Override
    public void onReplaceTextSticker(TextSticker textSticker) {

    }

    /**
     * 滤镜
     *
     * @param fliterPosition 滤镜类型
     */
    @Override
    public void onFilter(int fliterPosition, String filterName) {
        // The filter name is passed along, but filter() only uses the position.
        filter(fliterPosition, filterName);
    }

    private void filter(int position, String name) {
        // Choosing filters in quick succession, for example 3 and then 5, cancels run 3 before run
        // 5 starts, so only filter 5's output can reach ivImg.
        if (null != filterDisposable && !filterDisposable.isDisposed()) {
            filterDisposable.dispose();
        }
        Observable.create(new ObservableOnSubscribe<Bitmap>() {

            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // filterPhoto gets its own ARGB_8888 copy, never srcBitmap itself. Choosing filter
                // 2 after filter 1 therefore starts again from the original rather than stacking
                // on filter 1's result.
                Bitmap backBitmap = Bitmap.createBitmap(srcBitmap.copy(Bitmap.Config.ARGB_8888, true));

                // Exactly one bitmap is emitted per run. An exception here, for example from a
                // null srcBitmap, is routed by Observable.create to onError instead of crashing.
                emitter.onNext(PhotoProcessing.filterPhoto(backBitmap, position));
            }
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // The disposable is kept so the next filter() call or onDestroy can cancel this
                // run.
                filterDisposable = d;
            }

            @Override
            public void onNext(@NonNull Bitmap bitmap) {
                // The previous output is recycled on the main thread just as the new one replaces
                // it, so only one filter result is kept and ivImg never draws a recycled bitmap.
                if (null != filterBitmap && !filterBitmap.isRecycled()) {
                    filterBitmap.recycle();
                }
                filterBitmap = bitmap;
                binding.ivImg.setImageBitmap(filterBitmap);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // e.g. a filter chosen before the image has loaded
                ToastUtils.showShort("滤镜失败,请稍后重试");
            }

            @Override
            public void onComplete() {
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Disposing here stops a run still in progress from calling onNext on views of a destroyed
        // activity.
        if (null != filterDisposable && !filterDisposable.isDisposed()) {
            filterDisposable.dispose();
        }
        super.onDestroy();
    }

    private void save() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {

                // Sticker control icons are hidden before capturing so they are not drawn into the
                // saved image. They stay hidden afterwards, including when saving fails.
                binding.stickersLayout.setShowIcons(false);

                Bitmap bitmap = null;

                // The capture source is chosen here. With one sticker, or any background on
                // flCanvas, the whole canvas is captured. With neither, only the image view is.
                if (binding.stickersLayout.getStickerCount() > 0 || binding.flCanvas.getBackground() != null) {

                    //存在mSticker时
                    bitmap = BitmapUtils.createBitmapFromView(binding.flCanvas);
                } else {

                    //不存在mSticker时，直接保存图片
                    bitmap = BitmapUtils.createBitmapFromView(binding.ivImg);
                }

                if (bitmap != null) {

                    String saveStr = VtbFileUtil.saveImageToGalleryJPG(
                            mContext,
                            bitmap,
                            "dearxy",
                            TimeUtils.getNowMills() + ".jpg",
                            true);

                    // An empty returned path leaves the activity open with no message and no
                    // result.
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
