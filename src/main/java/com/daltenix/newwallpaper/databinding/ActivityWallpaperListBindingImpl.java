/*
 * Builds the wallpaper list binding from three mapped slots: 0 is the root, 1 the included toolbar
 * and 2 the list. It forwards its click listener to the toolbar alone. A new listener takes effect
 * when the rebind requested by setOnClickListener runs executeBindings, which hands the listener
 * to the toolbar and runs the toolbar's own pass at once.
 */
package com.daltenix.newwallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gyjw.gjxlhg.R;

public class ActivityWallpaperListBindingImpl extends ActivityWallpaperListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler, 2);
  }

  public ActivityWallpaperListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityWallpaperListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LayoutToolbarBinding) bindings[1]
        , (RecyclerView) bindings[2]
        );
    root.setTag(null);
    // Registers the toolbar as a child binding so that it follows this binding's state.
    setContainedBinding(this.includeTitle);
    setRootTag(root);
    invalidateAll();
  }

  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // This layout binds no clickable views of its own, so only the toolbar receives the listener.
    this.includeTitle.setOnClickListener(mOnClickListener);
    executeBindingsOn(this.includeTitle);
  }
}
