/*
 * Declares the avatar screen's view handles: an image, an included toolbar binding and a list. It
 * also holds one click listener, which the concrete binding pushes to the screen's clickable views
 * and to the toolbar when bindings next run.
 */
package com.daltenix.newwallpaper.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHeadImageShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LayoutToolbarBinding include5;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Null until a listener is set; read only by the concrete binding's executeBindings.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityHeadImageShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LayoutToolbarBinding include5, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.include5 = include5;
    this.recycler = recycler;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
