/*
 * Construction clears the root tag, records this binding on the root and calls invalidateAll, and
 * the rebind that follows changes nothing because executeBindings is empty.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutImgPingjieMoban2BindingImpl extends LayoutImgPingjieMoban2Binding {

  public LayoutImgPingjieMoban2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
