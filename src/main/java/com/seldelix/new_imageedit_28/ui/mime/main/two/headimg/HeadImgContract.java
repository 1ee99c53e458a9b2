/*
 * Presenter contract for the head image list: requestData starts the load.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.two.headimg;

import com.viterbi.common.base.BasePresenter;

public interface HeadImgContract extends BasePresenter {
    void requestData();
}
