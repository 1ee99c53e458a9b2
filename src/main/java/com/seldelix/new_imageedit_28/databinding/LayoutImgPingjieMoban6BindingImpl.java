/*
 * Clears the root tag, stores this binding on the root and invalidates it, and the empty
 * executeBindings means a rebind changes no view.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutImgPingjieMoban6BindingImpl extends LayoutImgPingjieMoban6Binding {

  public LayoutImgPingjieMoban6BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
