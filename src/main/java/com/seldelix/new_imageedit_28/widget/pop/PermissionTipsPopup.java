/*
 * Shows a permission-tips dialog whose confirm button stores the "permission_tips" preference as
 * true and dismisses it, after which the caller's dismiss listener runs.
 */
package com.seldelix.new_imageedit_28.widget.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.databinding.DialogPermissionTipsBinding;
import com.viterbi.common.utils.SharedPreferencesUtil;

public class PermissionTipsPopup extends Dialog {

    public PermissionTipsPopup(Context context, DialogInterface.OnDismissListener onDismissListener) {
        super(context);
        DialogPermissionTipsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_permission_tips, null, false);
        setContentView(binding.getRoot());
        // The listener also runs when the dialog is dismissed any other way, and in that case the
        // preference is not written.
        setOnDismissListener(onDismissListener);
        binding.tvConfirm.setOnClickListener(v -> {
            SharedPreferencesUtil.putBoolean(context, "permission_tips", true);
            dismiss();
        });
    }
}
