/*
 * Declares the binding for a screen with two ImageViews, wallImg and icSelect, plus an included
 * title. The constructor stores the views it is given, and the subclass decides which of them
 * receive the click listener.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHeadImgShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icSelect;

  @NonNull
  public final LayoutTitleBinding include6;

  @NonNull
  public final ImageView wallImg;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityHeadImgShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icSelect, LayoutTitleBinding include6, ImageView wallImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSelect = icSelect;
    this.include6 = include6;
    this.wallImg = wallImg;
  }

  /**
   * Concrete code stores the listener and schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
