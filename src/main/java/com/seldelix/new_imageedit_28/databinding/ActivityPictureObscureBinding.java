/*
 * Declares final typed fields for a screen with a canvas ConstraintLayout, a title include, an
 * image, a bottom ConstraintLayout and a seek bar, each set once by the constructor. The listener
 * field is @Bindable and is written only through the abstract setter that a subclass implements.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPictureObscureBinding extends ViewDataBinding {
  /**
   * Despite the fl prefix, this canvas is a ConstraintLayout, not a FrameLayout as on the filter
   * screen.
   */
  @NonNull
  public final ConstraintLayout flCanvas;

  @NonNull
  public final LayoutTitleBinding include6;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final SeekBar seekBar;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPictureObscureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flCanvas, LayoutTitleBinding include6, ImageView ivImg, ConstraintLayout llBottom, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCanvas = flCanvas;
    this.include6 = include6;
    this.ivImg = ivImg;
    this.llBottom = llBottom;
    this.seekBar = seekBar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
