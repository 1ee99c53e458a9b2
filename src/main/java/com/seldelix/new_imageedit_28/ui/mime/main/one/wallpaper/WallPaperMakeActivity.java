/*
 * Lets the user pick a single gallery image and opens one of three editors on it: a frame editor
 * (after a style is chosen from a bottom list), a text editor or a blur editor. Clicks go through
 * onClickCallback. The frame path checks storage permission on the spot, while the text and blur
 * paths go through startList, which asks for permission first and records which editor to open in
 * startKey. The picker callback later reads startKey. Each editor is launched through the same
 * result launcher, which only logs an "image" path that comes back.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one.wallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.gyjw.gjxlhg.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.seldelix.new_imageedit_28.databinding.ActivityWallPaperMakeBinding;
import com.seldelix.new_imageedit_28.ui.mime.main.one.image.PictureObscureActivity;
import com.seldelix.new_imageedit_28.utils.GlideEngine2;
import com.seldelix.new_imageedit_28.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;

import java.util.ArrayList;

/**
 * Screen with three ways to pick one image and open an editor on it. Every editor is started
 * through editorLauncher.
 */
public class WallPaperMakeActivity extends BaseActivity<ActivityWallPaperMakeBinding, BasePresenter> {

    /**
     * Labels for the bottom list; their order matters because onSelect maps positions 0, 1 and 2
     * to the "type" extras "ch", "jy" and "fg".
     */
    private String[] frameStyles = {"卡通", "简约", "胶片"};

    /**
     * Shows a confirm popup, then requests read and write storage. The listener ignores the
     * outcome, so after granting, the user has to choose a frame style again before the picker
     * opens.
     */
    private void requestStoragePermission() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "",
                "当前功能需要使用存储权限,点击确定获取",
                true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isAllGranted) {
                        //存储
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void initView() {
        binding.include6.setTitleStr("壁纸制作");
    }

    @Override
    public void bindEvent() {
        // One listener serves every clickable view in the layout and routes them all to
        // onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View V) {
        // Dispatch is by view id; any other id does nothing.
        int id = V.getId();

        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.ic_xk) {
            showBottomList();
        } else if (id == R.id.ic_wz) {
            // Text and blur both pass through startList with a maximum of one image; only the key
            // decides which editor opens after the pick.
            startList("add_text",1);
        } else if (id == R.id.ic_mbl) {
            startList("add_Obscure",1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wall_paper_make);
    }

    /**
     * The bottom list has an empty title and shows frameStyles; tapping an entry goes to onSelect
     * with its position.
     */
    private void showBottomList() {
        new XPopup.Builder(mContext)
                .asBottomList("", frameStyles, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // A new intent is built for each selection, but its "type" and "path"
                        // extras are added only after an image has been picked.
                        Intent intent = new Intent(mContext, FrameActivity.class);
                        // Permission is checked at once here, unlike startList, which always goes
                        // through the confirm popup. When it isn't granted, no picker opens.
                        if (XXPermissionManager.isGranted(mContext, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            switch (position) {
                                case 0://卡通
                                    // Single-image gallery without the camera option; on cancel
                                    // nothing is launched.
                                    PictureSelector.create(mContext)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setMaxSelectNum(1)
                                            .isDisplayCamera(false)
                                            .setImageEngine(GlideEngine2.createGlideEngine())
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {
                                                    // The path comes from the first selected item. For
                                                    // example, choosing the first style and then an
                                                    // image sends FrameActivity type "ch" plus that
                                                    // image's path.
                                                    String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                                    intent.putExtra("type", "ch");
                                                    intent.putExtra("path", path);
                                                    editorLauncher.launch(intent);
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });
                                    break;
                                case 1://简约
                                    PictureSelector.create(mContext)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setMaxSelectNum(1)
                                            .isDisplayCamera(false)
                                            .setImageEngine(GlideEngine2.createGlideEngine())
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {
                                                    String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                                    intent.putExtra("type", "jy");
                                                    intent.putExtra("path", path);
                                                    editorLauncher.launch(intent);
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });
                                    break;
                                case 2://胶片
                                    PictureSelector.create(mContext)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setMaxSelectNum(1)
                                            .isDisplayCamera(false)
                                            .setImageEngine(GlideEngine2.createGlideEngine())
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {
                                                    String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                                    intent.putExtra("type", "fg");
                                                    intent.putExtra("path", path);
                                                    editorLauncher.launch(intent);
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });
                                    break;
                            }
                        } else {
                            requestStoragePermission();
                        }
                    }
                })
                .show();
    }

    /**
     * key selects the editor and count caps the picker's selection, though only the first picked
     * item is used.
     */
    private void startList(String key,int count) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "",
                "当前功能需要使用存储权限,点击确定获取",
                true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isAllGranted) {
                        //存储
                        if (isAllGranted) {
                            // Stored in a field so that the picker callback can read it later;
                            // each granted call overwrites it before opening its own picker.
                            startKey = key;
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(count)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                            // A key that matches neither case picks an image but
                                            // launches nothing.
                                            switch (startKey) {
                                                case "add_text":// 文字
                                                    Intent textIntent = new Intent(mContext, ImageEditActivity.class);
                                                    textIntent.putExtra("path", path);
                                                    editorLauncher.launch(textIntent);
                                                    break;
                                                case "add_Obscure":
                                                    Intent obscureIntent = new Intent(mContext, PictureObscureActivity.class);
                                                    obscureIntent.putExtra("path", path);
                                                    editorLauncher.launch(obscureIntent);
                                                    break;
                                            }

                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });

                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Registered in a field initializer, so registration happens while the activity is being
     * constructed and before it is started, as the Activity Result API requires. FrameActivity,
     * ImageEditActivity and PictureObscureActivity are all launched through it.
     */
    private ActivityResultLauncher editorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Acts only when the result is RESULT_OK, has data and carries a non-empty
                    // "image" extra; even then the path is only logged.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            String path = result.getData().getStringExtra("image");
                            if (!StringUtils.isEmpty(path)) {
                                VtbLogUtil.e("----------------------","存储路径" + path);

                            }
                        }
                    }
                }
            });

    /**
     * Written by startList's permission callback and read by the picker's result callback.
     */
    private String startKey;
}
