package com.seldelix.new_imageedit_28.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView text2;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView rvList, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rvList = rvList;
    this.text2 = text2;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
