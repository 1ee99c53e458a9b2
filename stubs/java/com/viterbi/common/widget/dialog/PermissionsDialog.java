/** Stand-in for the maker's base library (not served): privacy consent dialog built in code; views have ids ID_XIEYI, ID_YINSI, ID_YES, ID_NO. */
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {
    public static final int ID_XIEYI = View.generateViewId();
    public static final int ID_YINSI = View.generateViewId();
    public static final int ID_YES = View.generateViewId();
    public static final int ID_NO = View.generateViewId();

    public interface Callback {
        void onNo();

        void onXieyi();

        void onYes();

        void onYinsi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setCancelable(false);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("用户协议与隐私政策");
        title.setTextSize(18);
        root.addView(title);
        TextView content = new TextView(context);
        content.setText("请您阅读并同意《用户协议》和《隐私政策》后开始使用。");
        content.setPadding(0, pad, 0, pad);
        root.addView(content);
        LinearLayout links = new LinearLayout(context);
        links.addView(link(context, ID_XIEYI, "《用户协议》", v -> callback.onXieyi()));
        links.addView(link(context, ID_YINSI, "《隐私政策》", v -> callback.onYinsi()));
        root.addView(links);
        LinearLayout buttons = new LinearLayout(context);
        Button no = new Button(context);
        no.setId(ID_NO);
        no.setText("不同意");
        no.setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
        Button yes = new Button(context);
        yes.setId(ID_YES);
        yes.setText("同意");
        yes.setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
        buttons.addView(no, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(yes, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private static TextView link(Context context, int id, String text, View.OnClickListener listener) {
        TextView tv = new TextView(context);
        tv.setId(id);
        tv.setText(text);
        tv.setTextColor(Color.BLUE);
        tv.setOnClickListener(listener);
        return tv;
    }
}
