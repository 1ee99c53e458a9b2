/** Stand-in for XPopup (com.lxj:xpopup, not served). API: new XPopup.Builder(ctx).asCustom(popup).show();
 *  new XPopup.Builder(ctx).asBottomList(title, data, OnSelectListener).show(); popups extend core.CenterPopupView
 *  (override getImplLayoutId() and onCreate(); findViewById, dismiss(); shown in a Dialog, see BasePopupView). */
package com.lxj.xpopup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }

        public BasePopupView asBottomList(String title, String[] data, OnSelectListener listener) {
            // Unlike XPopup, whose bottom list slides up from the bottom of the screen, this stub
            // shows plain text rows in an ordinary Dialog.
            return new BasePopupView(context) {
                @Override
                protected void onCreate() {
                    LinearLayout list = new LinearLayout(getContext());
                    list.setOrientation(LinearLayout.VERTICAL);
                    if (!TextUtils.isEmpty(title)) addRow(list, title).setEnabled(false);
                    for (int i = 0; i < data.length; i++) {
                        int position = i;
                        addRow(list, data[i]).setOnClickListener(v -> {
                            // This stub dismisses before calling onSelect, whereas XPopup's bottom
                            // list calls onSelect first and then dismisses.
                            dismiss();
                            listener.onSelect(position, data[position]);
                        });
                    }
                    addView(list);
                }

                private TextView addRow(LinearLayout list, String text) {
                    TextView row = new TextView(getContext());
                    row.setText(text);
                    row.setPadding(40, 30, 40, 30);
                    list.addView(row);
                    return row;
                }
            };
        }
    }
}
