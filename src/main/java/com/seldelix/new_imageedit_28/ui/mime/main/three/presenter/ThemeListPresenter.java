/*
 * Supplies the fixed catalogue of themes for the theme list; each call builds a new list of three
 * entries, so callers get their own copy to modify.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.three.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.entitys.ThemeBean;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.base.VTBApplication;

import java.util.ArrayList;
import java.util.List;

public class ThemeListPresenter extends BaseCommonPresenter<ThemeListView> implements ThemeProvider {

    public ThemeListPresenter(ThemeListView rootView, LifecycleOwner owner) {
        super(rootView);
    }


    @Override
    public List<ThemeBean> getThemes() {
        List<ThemeBean> list = new ArrayList<>();
        // Ids run 1 to 3 in list order, and titles are looked up through the application instance
        // each time the list is built.
        list.add(new ThemeBean(1, VTBApplication.getInstance().getString(R.string.theme_xiaomai), "theme_xiaomai", R.mipmap.aa_zt_preview_xiaomai, R.mipmap.aa_zt_bg_xiaomai));
        list.add(new ThemeBean(2, VTBApplication.getInstance().getString(R.string.theme_christmas), "theme_christmas", R.mipmap.aa_zt_preview_christmas, R.mipmap.aa_zt_bg_christmas));
        list.add(new ThemeBean(3, VTBApplication.getInstance().getString(R.string.theme_qingxin), "theme_qingxin", R.mipmap.aa_zt_preview_qingxin, R.mipmap.aa_zt_bg_qingxin));
        return list;
    }
}
