/*
 * Declares the wallpaper preview's handles, an image and an included toolbar binding. It also
 * holds one click listener, which the concrete binding applies to the preview's two text views and
 * the toolbar.
 */
package com.daltenix.newwallpaper.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWallpaperShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LayoutToolbarBinding includeTitle;

  /**
   * Null until set; applied on the next binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityWallpaperShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LayoutToolbarBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.includeTitle = includeTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
