/*
 * Callback the presenter uses to hand the stored head image list to the screen.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.two.headimg;

import com.seldelix.new_imageedit_28.entitys.HeadImgEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface HeadImgView extends BaseView {

    void onListData(List<HeadImgEntity> list);
}
