/*
 * Declares the binding for a screen with an included title, an included text-sticker layout, a
 * StickerView and an ImageView. The constructor only stores these references; the subclass writes
 * the listener field and passes it to both includes.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xiaopo.flying.sticker.StickerView;

public abstract class ActivityImageEditBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding include6;

  /**
   * A binding object of its own, not a plain view, so it has its own listener setter and pending
   * bindings.
   */
  @NonNull
  public final LayoutImageEditTextStickerLayoutBinding layoutTextAdd;

  @NonNull
  public final StickerView stickersLayout;

  @NonNull
  public final ImageView ivImg;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityImageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding include6, LayoutImageEditTextStickerLayoutBinding layoutTextAdd, StickerView stickersLayout, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include6 = include6;
    this.layoutTextAdd = layoutTextAdd;
    this.stickersLayout = stickersLayout;
    this.ivImg = ivImg;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
