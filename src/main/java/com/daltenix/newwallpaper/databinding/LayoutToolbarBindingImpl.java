/*
 * Binds the toolbar layout from three mapped slots with no includes: 0 is the root, 1 the back
 * view and 2 the title. The click listener goes to the back view only. Parent bindings call
 * setOnClickListener and then executeBindingsOn, so the listener is in place within their own
 * pass.
 */
package com.daltenix.newwallpaper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

  public LayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the mapping tags on the root and on both text views before setRootTag attaches this
    // binding.
    root.setTag(null);
    this.toolbarBack.setTag(null);
    this.toolbarTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Only the back view gets the listener; the title view receives no click handling here.
    setListener(mOnClickListener, this.toolbarBack);
  }
}
