/*
 * Declares the binding for a screen with an included title, an ImageView ivImg and a SeekBar, each
 * stored once by the constructor. It also holds a click listener field whose storage and use are
 * left to the subclass through the abstract setter.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPictureCornersBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding include6;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final SeekBar seekBar;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPictureCornersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding include6, ImageView ivImg, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include6 = include6;
    this.ivImg = ivImg;
    this.seekBar = seekBar;
  }

  /**
   * Subclasses record the listener and request a rebind here.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
