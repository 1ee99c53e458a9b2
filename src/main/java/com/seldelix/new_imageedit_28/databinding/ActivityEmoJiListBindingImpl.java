/*
 * Implements the list screen binding. The constructor maps the inflated tree into four slots,
 * hands the title include, RecyclerView and FrameLayout to the base class, and registers the
 * include as a child binding. setOnClickListener only records the listener and schedules work; the
 * listener reaches the title bar when executeBindings runs.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gyjw.gjxlhg.R;

public class ActivityEmoJiListBindingImpl extends ActivityEmoJiListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"layout_title"},
        new int[] {1},
        new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.data_rec, 2);
    sViewsWithIds.put(R.id.container, 3);
  }

  public ActivityEmoJiListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityEmoJiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[3]
        , (RecyclerView) bindings[2]
        , (LayoutTitleBinding) bindings[1]
        );
    // Registering the include routes its own rebind requests through this parent binding instead
    // of scheduling them separately.
    setContainedBinding(this.includeTitle);
    root.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pending pass applies the listener, even while it is
    // still null.
    invalidateAll();
  }

  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    this.includeTitle.setOnClickListener(mOnClickListener);
    executeBindingsOn(includeTitle);
  }
}
