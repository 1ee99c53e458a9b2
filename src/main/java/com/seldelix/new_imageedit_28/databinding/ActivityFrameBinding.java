/*
 * Declares the binding for a screen with an included title, a FrameLayout named flCanvas, two
 * ImageViews and a RecyclerView. All are handed in by the subclass constructor and fixed
 * afterward.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFrameBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding include6;

  @NonNull
  public final FrameLayout flCanvas;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final RecyclerView rvFrame;

  /**
   * Holds the listener last passed to setOnClickListener; the subclass forwards it to the included
   * title on rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is forwarded unchanged; the subclass passes one, matching its single include.
   */
  protected ActivityFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding include6, FrameLayout flCanvas, ImageView ivImg, ImageView ivFrame, RecyclerView rvFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include6 = include6;
    this.flCanvas = flCanvas;
    this.ivImg = ivImg;
    this.ivFrame = ivFrame;
    this.rvFrame = rvFrame;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
