/*
 * A centered XPopup that shows the pop_mind_map_explain layout and closes when its tv_know view is
 * tapped.
 */
package com.seldelix.new_imageedit_28.widget.pop;

import android.content.Context;

import com.gyjw.gjxlhg.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ThemeExplainPop extends CenterPopupView {

    public ThemeExplainPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_mind_map_explain;
    }

    @Override
    protected void onCreate() {
        findViewById(R.id.tv_know).setOnClickListener(v -> dismiss());
    }
}
