/*
 * Exposes the two RecyclerViews of a panel layout, rvFilter and rvSticker, as final fields set
 * once in the constructor. The filter screen includes this binding as layoutFilterAdd.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutImageEditFilterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvSticker;

  protected LayoutImageEditFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFilter, RecyclerView rvSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilter = rvFilter;
    this.rvSticker = rvSticker;
  }
}
