/*
 * Binds the filter panel layout: it finds two RecyclerViews by resource id and hands them to the
 * base class, and it has no variables to bind, so executeBindings stays empty.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gyjw.gjxlhg.R;

public class LayoutImageEditFilterLayoutBindingImpl extends LayoutImageEditFilterLayoutBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Puts R.id.rv_filter in slot 1 and R.id.rv_sticker in slot 2 of the array that mapBindings
    // returns, and the casts in the private constructor read those same slots.
    sViewsWithIds.put(R.id.rv_filter, 1);
    sViewsWithIds.put(R.id.rv_sticker, 2);
  }

  public LayoutImageEditFilterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private LayoutImageEditFilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }
}
