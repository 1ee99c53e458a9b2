/*
 * Presenter contract for the copy-text list; getList starts the load.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one.image.presenter;

import com.viterbi.common.base.BasePresenter;

public interface CopyPresenterBase extends BasePresenter {
    void getList();
}
