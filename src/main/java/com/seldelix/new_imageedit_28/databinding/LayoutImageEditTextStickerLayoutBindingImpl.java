/*
 * Binds the text-sticker panel. Construction maps three views, and each call to setOnClickListener
 * stores the listener and schedules executeBindings, which then passes it to setListener with the
 * one view that has no id.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gyjw.gjxlhg.R;

public class LayoutImageEditTextStickerLayoutBindingImpl extends LayoutImageEditTextStickerLayoutBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only slots 2 and 3 are registered by id. Slot 1 is not listed here, so mapBindings has to
    // fill it from that view's binding tag.
    sViewsWithIds.put(R.id.et_text, 2);
    sViewsWithIds.put(R.id.ll_colors, 3);
  }

  @NonNull
  private final TextView mboundView1;

  public LayoutImageEditTextStickerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private LayoutImageEditTextStickerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (LinearLayout) bindings[3]
        );
    this.mboundView1 = (TextView) bindings[1];
    // Clears the tag this view was found by, which frees the view's tag slot.
    this.mboundView1.setTag(null);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    setListener(mOnClickListener, this.mboundView1);
  }
}
