/** Stand-in for XPopup's BasePopupView (com.lxj:xpopup, not served): the popup's content shown in a Dialog. */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    /**
     * Unlike XPopup, this adds no shadow backdrop or entry animation; it only opens a plain
     * Dialog.
     */
    public void show() {
        if (dialog == null) {
            dialog = new Dialog(getContext());
            if (getImplLayoutId() != 0) inflate(getContext(), getImplLayoutId(), this);
            dialog.setContentView(this);
            onCreate();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
