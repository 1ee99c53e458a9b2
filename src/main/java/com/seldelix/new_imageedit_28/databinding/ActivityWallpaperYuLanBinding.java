/*
 * Exposes the single image view of a preview layout as a final field assigned in the constructor.
 * There is no listener or other bindable state.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWallpaperYuLanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pathImg;

  protected ActivityWallpaperYuLanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pathImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pathImg = pathImg;
  }
}
