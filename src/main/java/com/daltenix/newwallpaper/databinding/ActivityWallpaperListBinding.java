/*
 * Declares the wallpaper list's handles, an included toolbar binding and a list, plus a click
 * listener. In this layout the listener reaches only the toolbar; the concrete binding fills the
 * handles and applies the listener.
 */
package com.daltenix.newwallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWallpaperListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding includeTitle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Null until set; the concrete binding forwards it to the toolbar on each binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding includeTitle, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recycler = recycler;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
