/*
 * Exposes a RecyclerView and a TextView of a wallpaper list fragment as final fields set by the
 * constructor. It also holds a @Bindable click listener that subclasses assign through the
 * abstract setter.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView zwtit;

  /**
   * Protected so the implementation can read it when binding.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView zwtit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.zwtit = zwtit;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
