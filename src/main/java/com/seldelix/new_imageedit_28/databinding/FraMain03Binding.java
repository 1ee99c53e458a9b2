/*
 * Exposes a container frame and a list RecyclerView as final fields of a fragment layout, set once
 * in the constructor. It also holds a @Bindable click listener written through the abstract
 * setter.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * No adapter or layout manager is set on rvList here.
   */
  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rvList = rvList;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
