/*
 * Base binding with no views or variables; it only passes construction arguments through to
 * ViewDataBinding.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutThemeListItemBinding extends ViewDataBinding {
  protected LayoutThemeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
