/*
 * Builds the wallpaper preview binding from five mapped slots and shares one click listener
 * between two text views and the included toolbar. The constructor clears the mapping tags,
 * registers the toolbar as a child and schedules a first pass. Setting a listener requests a
 * rebind, and executeBindings then applies it.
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

import com.gyjw.gjxlhg.R;

public class ActivityWallpaperShowBindingImpl extends ActivityWallpaperShowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, 1 the toolbar include, 2 and 3 the two text views, and 4 the
    // image. The private constructor's casts rely on this numbering.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 4);
  }

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  public ActivityWallpaperShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityWallpaperShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[4]
        , (LayoutToolbarBinding) bindings[1]
        );
    // Clears the tags that mapBindings used, before setRootTag attaches this binding to the root.
    root.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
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
    // Both text views and the toolbar share one listener, so the handler must tell them apart by
    // the clicked view. The toolbar's pass runs here so that its listener is set in the same pass.
    setListener(mOnClickListener, this.mboundView2, this.mboundView3);
    this.includeTitle.setOnClickListener(mOnClickListener);
    executeBindingsOn(this.includeTitle);
  }
}
