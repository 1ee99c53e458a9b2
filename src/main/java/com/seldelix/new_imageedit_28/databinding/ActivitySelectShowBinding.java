/*
 * Declares the typed view handles for the select-show layout and the static ways to obtain them.
 * The inflate overloads inflate R.layout.activity_select_show, either into a parent or standalone,
 * and bind attaches to a view that is already inflated. Each short overload delegates to its
 * component-taking twin with the default data binding component. The subclass supplies
 * setOnClickListener and stores the value in mOnClickListener, which getOnClickListener reads
 * back.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gyjw.gjxlhg.R;

public abstract class ActivitySelectShowBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup appTabbar;

  @NonNull
  public final LayoutTitleBinding include6;

  @NonNull
  public final ViewPager2 mainPage;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivitySelectShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup appTabbar, LayoutTitleBinding include6, ViewPager2 mainPage, RadioButton rbOne,
      RadioButton rbTwo) {
    // _localFieldCount tells the base class how many observed objects to track; the subclass
    // passes 1, for the included title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appTabbar = appTabbar;
    this.include6 = include6;
    this.mainPage = mainPage;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivitySelectShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectShowBinding>inflateInternal(inflater, R.layout.activity_select_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the layout root receives no layout parameters from a container.
    return ViewDataBinding.<ActivitySelectShowBinding>inflateInternal(inflater, R.layout.activity_select_show, null, false, component);
  }

  public static ActivitySelectShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_select_show layout.
    return (ActivitySelectShowBinding)bind(component, view, R.layout.activity_select_show);
  }
}
