/*
 * Declares the binding for a screen that shows one ImageView, wallImg, under an included title
 * binding. Listener storage is left to the subclass through the abstract setter.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEmojiShowBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final ImageView wallImg;

  /**
   * Read by subclasses each time they rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityEmojiShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding includeTitle, ImageView wallImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.wallImg = wallImg;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
