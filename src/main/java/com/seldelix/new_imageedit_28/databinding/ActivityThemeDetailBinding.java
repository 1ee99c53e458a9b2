/*
 * Declares the typed handles for the theme-detail layout: two buttons, two rounded image views, a
 * name text view and the included title bar, plus one bindable click listener. Callers get an
 * instance by inflating R.layout.activity_theme_detail or by binding an existing view, and the
 * short overloads pass the default component to the longer ones. setOnClickListener is left to the
 * subclass, which stores the value in mOnClickListener and schedules it for the views.
 * getOnClickListener only returns the stored value.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyjw.gjxlhg.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityThemeDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUseIcon;

  @NonNull
  public final Button btnUseWallpaper;

  @NonNull
  public final LayoutTitleBinding include6;

  @NonNull
  public final RoundedImageView ivThmemPreview;

  @NonNull
  public final RoundedImageView ivThmemWallpaper;

  @NonNull
  public final TextView tvThemeName;

  /**
   * Null until set; getOnClickListener returns the value last stored here, which the views receive
   * only after bindings execute.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The fields are final and filled once here; subclasses must cast their mapped views in this
   * parameter order.
   */
  protected ActivityThemeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUseIcon, Button btnUseWallpaper, LayoutTitleBinding include6,
      RoundedImageView ivThmemPreview, RoundedImageView ivThmemWallpaper, TextView tvThemeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUseIcon = btnUseIcon;
    this.btnUseWallpaper = btnUseWallpaper;
    this.include6 = include6;
    this.ivThmemPreview = ivThmemPreview;
    this.ivThmemWallpaper = ivThmemWallpaper;
    this.tvThemeName = tvThemeName;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is already a child of root.
    return ViewDataBinding.<ActivityThemeDetailBinding>inflateInternal(inflater, R.layout.activity_theme_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone: with no parent, the layout root gets no container layout parameters.
    return ViewDataBinding.<ActivityThemeDetailBinding>inflateInternal(inflater, R.layout.activity_theme_detail, null, false, component);
  }

  public static ActivityThemeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThemeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_theme_detail layout.
    return (ActivityThemeDetailBinding)bind(component, view, R.layout.activity_theme_detail);
  }
}
