/*
 * Binds the title bar. Both setters store a value and request a rebind, and executeBindings then
 * passes the one listener to setListener with two views and writes the title text.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutTitleBindingImpl extends LayoutTitleBinding {

  @NonNull
  private final TextView mboundView1;

  public LayoutTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With no id map, all three child views in slots 1 to 3 come from binding tags in the layout,
    // which is why each of those tags is cleared below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  private LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    root.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvTitle.setTag(null);
    this.tvTitleRight.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    requestRebind();
  }

  public void setTitleStr(@Nullable String TitleStr) {
    this.mTitleStr = TitleStr;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    setListener(mOnClickListener, this.mboundView1, this.tvTitleRight);
    // A null title clears the shown text, because TextView treats null as empty.
    this.tvTitle.setText(mTitleStr);
  }
}
