/*
 * Marker view contract for the theme list; adds nothing to BaseView.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.three.presenter;

import com.viterbi.common.base.BaseView;

public interface ThemeListView extends BaseView {

}
