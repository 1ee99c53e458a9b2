/*
 * Shared save flow for the editor screens. start asks for storage permission; once granted, it
 * runs CoreManager.showThenRun, which goes on to a confirm dialog. On confirm, the given view is
 * drawn into a bitmap and saved as a JPEG named by the current milliseconds under "dearxy". On
 * success the flow shows a toast, sets RESULT_OK with the saved path in the "image" extra, and
 * finishes the activity. A refused permission, a cancel, a null bitmap or an empty save result
 * leave the activity open with no result set.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one.wallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils;
import com.seldelix.new_imageedit_28.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.xiaopo.flying.sticker.StickerView;

/**
 * The editors' save: permission, ad, confirm, then what the view shows as a JPEG under "dearxy", returned as "image".
 */
public class EditorSave {
    public static void start(FragmentActivity activity, View canvas) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(activity, true, true, "",
                "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(activity),
                result -> {
                    // The dialog appears only after the runnable passed to showThenRun runs.
                    if (result) CoreManager.getInstance().showThenRun(activity, () -> confirm(activity, canvas));
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void confirm(FragmentActivity activity, View canvas) {
        DialogUtil.showConfirmRreceiptDialog(activity, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // The sticker view's handle icons are hidden so they don't appear in the saved
                // image.
                if (canvas instanceof StickerView) ((StickerView) canvas).setShowIcons(false);
                // The capture is of whatever the view currently draws, so every layer inside it
                // ends up in the file.
                Bitmap bitmap = BitmapUtils.createBitmapFromView(canvas);
                if (bitmap == null) return;
                // The file name is the current time in milliseconds plus ".jpg". A null or empty
                // return means nothing was saved.
                String saveStr = VtbFileUtil.saveImageToGalleryJPG(activity, bitmap, "dearxy", TimeUtils.getNowMills() + ".jpg", true);
                if (!StringUtils.isEmpty(saveStr)) {
                    ToastUtils.showToastOnUiThread(activity, "保存成功");
                    // Callers that started this screen for a result read the saved path from
                    // "image".
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("image", saveStr));
                    activity.finish();
                }
            }

            @Override
            public void cancel() {
            }
        });
    }
}
