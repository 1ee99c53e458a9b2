/*
 * Binds the two-view screen without includes. mapBindings fills three slots (root 0, container 1,
 * masker 2), with null passed for included layouts. There is no variable to apply, so the local
 * field count is zero.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gyjw.gjxlhg.R;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.masker, 2);
  }

  public ActivityLauncherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (View) bindings[2]
        );
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Empty because nothing in the layout depends on data; invalidateAll still triggers this no-op
   * pass.
   */
  @Override
  protected void executeBindings() {
  }
}
