/*
 * Adds text stickers over the image from the "path" extra. Every child of llColors whose
 * background is a plain colour becomes a swatch that sets textColor. The add button turns the
 * trimmed input into a TextSticker in that colour and clears the field. Saving hands
 * stickersLayout to EditorSave, which hides the sticker handles before capturing.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one.wallpaper;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.databinding.ActivityImageEditBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.xiaopo.flying.sticker.TextSticker;

/**
 * Lays text in the chosen colour on the image at "path" as text stickers.
 */
public class ImageEditActivity extends BaseActivity<ActivityImageEditBinding, BasePresenter> {

    /**
     * The colour starts as white. It applies only to stickers added after it changes; stickers
     * already placed keep their colour.
     */
    private int textColor = Color.WHITE;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_image_edit);
    }

    @Override
    public void initView() {
        binding.include6.setTitleStr("文字");
        binding.include6.tvTitleRight.setVisibility(View.VISIBLE);
        Glide.with(this).load(getIntent().getStringExtra("path")).into(binding.ivImg);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        for (int i = 0; i < binding.layoutTextAdd.llColors.getChildCount(); i++) {
            View v = binding.layoutTextAdd.llColors.getChildAt(i);
            // Only children with a ColorDrawable background become swatches. Other children get no
            // listener. The colour is read from the tapped view's background at tap time.
            if (v.getBackground() instanceof ColorDrawable) {
                v.setOnClickListener(c -> textColor = ((ColorDrawable) c.getBackground()).getColor());
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_add) {
            // The text is trimmed, so input made only of spaces counts as empty and is refused
            // with a toast.
            String text = binding.layoutTextAdd.etText.getText().toString().trim();
            if (StringUtils.isEmpty(text)) {
                ToastUtils.showShort("请输入文字");
                return;
            }
            TextSticker sticker = new TextSticker(mContext);
            sticker.setText(text);
            sticker.setTextColor(textColor);
            // Called after the text and colour are set, so the sticker is sized for its final
            // text.
            sticker.resizeText();
            binding.stickersLayout.addSticker(sticker);
            // The input is cleared so the next sticker starts from an empty field.
            binding.layoutTextAdd.etText.setText("");
        } else if (id == R.id.tv_title_right) {
            EditorSave.start(this, binding.stickersLayout);
        }
    }
}
