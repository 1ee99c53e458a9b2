/*
 * Builds the avatar screen binding from an inflated view tree and gives one click listener to
 * three text views and the included toolbar. The constructor maps the views, clears the mapping
 * tags and schedules a first pass. Each setOnClickListener stores the new listener and requests a
 * rebind, so it takes effect when executeBindings next runs.
 */
package com.daltenix.newwallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gyjw.gjxlhg.R;

public class ActivityHeadImageShowBindingImpl extends ActivityHeadImageShowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 is the root, 1 the toolbar include, 2 to 4 the text views, 5 the image and 6
    // the list. The private constructor's casts follow this numbering.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 5);
    sViewsWithIds.put(R.id.recycler, 6);
  }

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  public ActivityHeadImageShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityHeadImageShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (LayoutToolbarBinding) bindings[1]
        , (RecyclerView) bindings[6]
        );
    // The tags were only needed by mapBindings; after clearing them, setRootTag attaches this
    // binding to the root.
    root.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setContainedBinding(this.include5);
    setRootTag(root);
    invalidateAll();
  }

  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The text views and the toolbar all share one listener, so the handler must distinguish
    // clicks by view. Running the toolbar's bindings right away puts its listener in place during
    // this same pass.
    setListener(mOnClickListener, this.mboundView2, this.mboundView3, this.mboundView4);
    this.include5.setOnClickListener(mOnClickListener);
    executeBindingsOn(this.include5);
  }
}
