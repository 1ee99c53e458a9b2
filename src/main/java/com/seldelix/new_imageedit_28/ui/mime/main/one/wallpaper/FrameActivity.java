package com.seldelix.new_imageedit_28.ui.mime.main.one.wallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.gyjw.gjxlhg.R;
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils;
import com.seldelix.new_imageedit_28.databinding.ActivityFrameBinding;
import com.seldelix.new_imageedit_28.ui.adapter.FrameAdapter;
import com.seldelix.new_imageedit_28.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Draws a frame of the set named by "type" (ch cartoon, jy simple, fg film) over the image at "path".
 */
public class FrameActivity extends BaseActivity<ActivityFrameBinding, BasePresenter> {

    private FrameAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_frame);
    }

    @Override
    public void initView() {
        binding.include6.setTitleStr("相框");
        binding.include6.tvTitleRight.setVisibility(View.VISIBLE);
        Glide.with(this).load(getIntent().getStringExtra("path")).into(binding.ivImg);
        adapter = new FrameAdapter(mContext, frames(getIntent().getStringExtra("type")), R.layout.rec_item_frame);
        binding.rvFrame.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvFrame.setAdapter(adapter);
        binding.ivFrame.setImageResource(adapter.getItem(0));
    }

    private List<Integer> frames(String type) {
        if ("jy".equals(type)) {
            return new ArrayList<>(Arrays.asList(R.drawable.frame_jy_1, R.drawable.frame_jy_2, R.drawable.frame_jy_3));
        } else if ("fg".equals(type)) {
            return new ArrayList<>(Arrays.asList(R.drawable.frame_fg_1, R.drawable.frame_fg_2, R.drawable.frame_fg_3));
        }
        return new ArrayList<>(Arrays.asList(R.drawable.frame_ch_1, R.drawable.frame_ch_2, R.drawable.frame_ch_3));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener((view, position, res) -> binding.ivFrame.setImageResource(res));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_title_right) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                    "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                    result -> {
                        if (result) CoreManager.getInstance().showThenRun(FrameActivity.this, this::save);
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void save() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                Bitmap bitmap = BitmapUtils.createBitmapFromView(binding.flCanvas);
                if (bitmap == null) return;
                String saveStr = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", TimeUtils.getNowMills() + ".jpg", true);
                if (!StringUtils.isEmpty(saveStr)) {
                    ToastUtils.showToastOnUiThread(mContext, "保存成功");
                    Intent intent = new Intent();
                    intent.putExtra("image", saveStr);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void cancel() {
            }
        });
    }
}
