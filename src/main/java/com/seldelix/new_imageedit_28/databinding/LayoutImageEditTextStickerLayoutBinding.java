/*
 * Declares the text-sticker panel binding: it exposes a text field and a color row directly, and
 * it stores one click listener that the subclass attaches to its own view.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutImageEditTextStickerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final LinearLayout llColors;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutImageEditTextStickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, LinearLayout llColors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.llColors = llColors;
  }

  /**
   * Implementations store the listener in mOnClickListener and schedule a rebind rather than
   * attaching it at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
