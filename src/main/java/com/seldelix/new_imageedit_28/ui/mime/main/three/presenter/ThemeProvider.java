/*
 * Presenter contract whose single operation returns the themes to display.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.three.presenter;

import com.seldelix.new_imageedit_28.entitys.ThemeBean;
import com.viterbi.common.base.BasePresenter;

import java.util.List;

public interface ThemeProvider extends BasePresenter {

    // 主题数据
    List<ThemeBean> getThemes();
}
