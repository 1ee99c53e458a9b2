/*
 * Receives the emoji entries, one per non-blank asset line, from EmojiListPresenter.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one.image.presenter;

import com.seldelix.new_imageedit_28.entitys.EmojiEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface EmojiListView extends BaseView {
    void onListData(List<EmojiEntity> result);
}
