/*
 * Declares the handles for the wallpaper-make layout: a guideline, three image views and the
 * included title bar, with one bindable click listener. An instance comes from inflating
 * R.layout.activity_wall_paper_make, attached to a parent or standalone, or from binding a view
 * already inflated from that layout. Each short overload hands the default component to its longer
 * twin. A subclass implements setOnClickListener and stores the listener in mOnClickListener,
 * which getOnClickListener returns.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyjw.gjxlhg.R;

public abstract class ActivityWallPaperMakeBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView icMbl;

  @NonNull
  public final ImageView icWz;

  @NonNull
  public final ImageView icXk;

  @NonNull
  public final LayoutTitleBinding include6;

  /**
   * The subclass setter writes this before the views see it, so it can be ahead of the listener
   * the views hold until bindings execute.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the handles are fixed
   * for the binding's lifetime.
   */
  protected ActivityWallPaperMakeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline2, ImageView icMbl, ImageView icWz, ImageView icXk,
      LayoutTitleBinding include6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.icMbl = icMbl;
    this.icWz = icWz;
    this.icXk = icXk;
    this.include6 = include6;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityWallPaperMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallPaperMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<ActivityWallPaperMakeBinding>inflateInternal(inflater, R.layout.activity_wall_paper_make, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWallPaperMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallPaperMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null here, so nothing is attached and no container layout parameters apply.
    return ViewDataBinding.<ActivityWallPaperMakeBinding>inflateInternal(inflater, R.layout.activity_wall_paper_make, null, false, component);
  }

  public static ActivityWallPaperMakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallPaperMakeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of this layout; the result is cast to this type.
    return (ActivityWallPaperMakeBinding)bind(component, view, R.layout.activity_wall_paper_make);
  }
}
