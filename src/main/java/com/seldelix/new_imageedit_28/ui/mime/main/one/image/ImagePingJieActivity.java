/*
 * Shows one collage layout from the active set (template or poster) inside flContainer and lets
 * each ImageView in it be filled with a photo from the gallery. showTemplate inflates the chosen
 * layout, collects its ImageViews into slots and empties filled. A tap on a slot runs pick, which
 * asks for storage permission and opens a one-image picker, then loads the chosen file into that
 * slot and records it as filled. The save button waits until filled covers every slot and then
 * passes the layout's root to EditorSave. Switching set or layout throws away all earlier picks.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one.image;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.gyjw.gjxlhg.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.seldelix.new_imageedit_28.databinding.ActivityImagePingJieBinding;
import com.seldelix.new_imageedit_28.ui.mime.main.one.wallpaper.EditorSave;
import com.seldelix.new_imageedit_28.utils.GlideEngine2;
import com.seldelix.new_imageedit_28.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Collage: a template (模板) or poster (海报) layout whose slots each take a picked photo; saves the whole layout.
 */
public class ImagePingJieActivity extends BaseActivity<ActivityImagePingJieBinding, BasePresenter> {

    /**
     * Layout ids for the template set. Both this array and HAIBAO have six entries, so any index
     * showTemplate receives must be 0 to 5.
     */
    private static final int[] MOBAN = {R.layout.layout_img_pingjie_moban_1, R.layout.layout_img_pingjie_moban_2, R.layout.layout_img_pingjie_moban_3,
            R.layout.layout_img_pingjie_moban_4, R.layout.layout_img_pingjie_moban_5, R.layout.layout_img_pingjie_moban_6};
    private static final int[] HAIBAO = {R.layout.layout_img_pingjie_haibao_1, R.layout.layout_img_pingjie_haibao_2, R.layout.layout_img_pingjie_haibao_3,
            R.layout.layout_img_pingjie_haibao_4, R.layout.layout_img_pingjie_haibao_5, R.layout.layout_img_pingjie_haibao_6};

    /**
     * Active set. showTemplate compares it by reference against MOBAN and HAIBAO to mark the tab,
     * so it must hold one of those two arrays itself and never a copy.
     */
    private int[] templates = MOBAN;
    /**
     * Binding of the inflated layout. Its root view is what gets captured on save.
     */
    private ViewDataBinding template;
    /**
     * Every ImageView of the current layout, in depth-first order. Each one is a slot, so any
     * ImageView placed in a layout file has to be filled before saving.
     */
    private final List<ImageView> slots = new ArrayList<>();
    /**
     * Slots that already hold a picture. Because this is a set, picking again for the same slot
     * still counts it once, which keeps the size comparison at save time correct.
     */
    private final Set<ImageView> filled = new HashSet<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_image_ping_jie);
    }

    @Override
    public void initView() {
        binding.include6.setTitleStr("照片拼图");
        binding.include6.tvTitleRight.setVisibility(View.VISIBLE);
        showTemplate(0);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Each child of llModels picks the layout at its own position within whichever set is
        // active, so the same row of buttons serves both sets.
        for (int i = 0; i < binding.llModels.getChildCount(); i++) {
            int index = i;
            binding.llModels.getChildAt(i).setOnClickListener(v -> showTemplate(index));
        }
    }

    private void showTemplate(int index) {
        binding.tvMoban.setSelected(templates == MOBAN);
        binding.tvHaibao.setSelected(templates == HAIBAO);
        binding.flContainer.removeAllViews();
        // The previous layout was removed first. The new one is attached to flContainer, so only
        // one layout is on screen at a time.
        template = DataBindingUtil.inflate(getLayoutInflater(), templates[index], binding.flContainer, true);
        // Both collections are cleared before the walk. Otherwise views from the old layout would
        // stay counted and the save check would compare against stale sizes.
        slots.clear();
        filled.clear();
        findSlots(template.getRoot());
        for (ImageView slot : slots) {
            slot.setOnClickListener(v -> pick(slot));
        }
    }

    /**
     * Recursive walk. ImageViews are collected; other ViewGroups are searched through their
     * children; any other view is skipped.
     */
    private void findSlots(View view) {
        if (view instanceof ImageView) {
            slots.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findSlots(((ViewGroup) view).getChildAt(i));
        }
    }

    private void pick(ImageView slot) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), result -> {
                    // If permission is refused, nothing happens and the slot stays empty.
                    if (!result) return;
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(1)
                            .isDisplayCamera(false)
                            .setImageEngine(GlideEngine2.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // The result can arrive after the user has switched layout. In
                                    // that case slots has been rebuilt without this view, so the
                                    // result is dropped rather than marking a detached view as
                                    // filled.
                                    if (!slots.contains(slot)) return;
                                    // The picker allows one selection, so the first entry is the
                                    // only one.
                                    Glide.with(mContext).load(VTBStringUtils.getPictureSelectorPath(mContext, result.get(0))).into(slot);
                                    filled.add(slot);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_moban) {
            // Changing set always starts again at layout 0 of that set.
            templates = MOBAN;
            showTemplate(0);
        } else if (id == R.id.tv_haibao) {
            templates = HAIBAO;
            showTemplate(0);
        } else if (id == R.id.tv_title_right) {
            // For example, with 4 slots and 3 filled, 3 < 4, so a toast asks for a picture in
            // every slot and nothing is saved.
            if (filled.size() < slots.size()) {
                ToastUtils.showShort("请为每个格子选择图片");
                return;
            }
            EditorSave.start(this, template.getRoot());
        }
    }
}
