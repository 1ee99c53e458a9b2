/*
 * Binds a layout with no includes. mapBindings fills a two-slot array where slot 1 is the image
 * found by id. The constructor passes a local field count of zero, since nothing observable is
 * bound.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gyjw.gjxlhg.R;

public class ActivityWallpaperYuLanBindingImpl extends ActivityWallpaperYuLanBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.path_img, 1);
  }

  public ActivityWallpaperYuLanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ActivityWallpaperYuLanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Left empty: the layout has no bound expressions or includes to update.
   */
  @Override
  protected void executeBindings() {
  }
}
