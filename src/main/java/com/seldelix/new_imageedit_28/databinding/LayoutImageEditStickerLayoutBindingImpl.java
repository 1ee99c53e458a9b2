/*
 * Binds the sticker panel layout by finding its single RecyclerView through R.id.rv_sticker and
 * passing it to the base class, and there is nothing to bind afterwards.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gyjw.gjxlhg.R;

public class LayoutImageEditStickerLayoutBindingImpl extends LayoutImageEditStickerLayoutBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_sticker, 1);
  }

  public LayoutImageEditStickerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 2 leaves slot 1 for rv_sticker, as registered in sViewsWithIds; a new
    // entry with a higher slot would need a larger size here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private LayoutImageEditStickerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
