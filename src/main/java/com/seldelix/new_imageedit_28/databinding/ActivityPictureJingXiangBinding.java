/*
 * Holds typed references to a screen with a title include, an image and two radio buttons, all
 * assigned once in the constructor. A subclass implements setOnClickListener to store the listener
 * in the @Bindable field and apply it on the next bind.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPictureJingXiangBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding include6;

  @NonNull
  public final ImageView ivImg;

  /**
   * rbOne and rbTwo are plain fields; nothing here groups them or reacts to their checked state.
   */
  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPictureJingXiangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding include6, ImageView ivImg, RadioButton rbOne, RadioButton rbTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include6 = include6;
    this.ivImg = ivImg;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
