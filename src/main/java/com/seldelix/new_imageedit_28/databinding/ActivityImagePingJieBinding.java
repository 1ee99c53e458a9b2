/*
 * Declares the binding for a screen with two TextViews (tvMoban and tvHaibao), an included title,
 * a FrameLayout and a LinearLayout llModels. The subclass supplies every view through the
 * constructor, which stores each in a final field.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityImagePingJieBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoban;

  @NonNull
  public final TextView tvHaibao;

  @NonNull
  public final LayoutTitleBinding include6;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llModels;

  /**
   * One listener serves the two TextViews and the title bar; subclasses push it to all three.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityImagePingJieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoban, TextView tvHaibao, LayoutTitleBinding include6, FrameLayout flContainer, LinearLayout llModels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoban = tvMoban;
    this.tvHaibao = tvHaibao;
    this.include6 = include6;
    this.flContainer = flContainer;
    this.llModels = llModels;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
