/*
 * View contract for a theme screen, adding a loading dialog with a caption.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.three.presenter;

import com.viterbi.common.base.BaseView;

public interface ThemeView extends BaseView {

    void showLoadingDialog(String text);
}
