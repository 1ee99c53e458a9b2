package com.seldelix.new_imageedit_28.ui.mime.main.one.image.presenter;

import com.xiaopo.flying.sticker.TextSticker;

/**
 * Choices made in the edit panels: a drawable sticker, a text sticker, or a filter.
 */
public interface FilterCallback {
    void onAddBitmapSticker(int resId);

    void onAddTextSticker(String text, int textColor);

    void onReplaceTextSticker(TextSticker textSticker);

    void onFilter(int fliterPosition, String filterName);
}
