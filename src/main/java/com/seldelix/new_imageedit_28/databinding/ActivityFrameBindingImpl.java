/*
 * Builds the binding for a screen with a title include, a canvas FrameLayout, two ImageViews and a
 * RecyclerView. mapBindings fills six slots: the root at 0, the include at 1, and the id-mapped
 * views at 2 to 5 in the order sViewsWithIds lists them. The constructor casts each slot to its
 * field type. Only the title include receives data: executeBindings passes it the stored listener
 * and then flushes its pending bindings.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gyjw.gjxlhg.R;

public class ActivityFrameBindingImpl extends ActivityFrameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size must exceed the highest slot index, here 5, or mapBindings would write past the end
    // of the array.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"layout_title"},
        new int[] {1},
        new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_canvas, 2);
    sViewsWithIds.put(R.id.iv_img, 3);
    sViewsWithIds.put(R.id.iv_frame, 4);
    sViewsWithIds.put(R.id.rv_frame, 5);
  }

  public ActivityFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LayoutTitleBinding) bindings[1]
        , (FrameLayout) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[5]
        );
    setContainedBinding(this.include6);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    this.include6.setOnClickListener(mOnClickListener);
    // Runs after the listener is set, so the title's pass sees the new value.
    executeBindingsOn(include6);
  }
}
