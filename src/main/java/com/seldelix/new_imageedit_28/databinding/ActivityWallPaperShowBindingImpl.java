/*
 * Maps a seven-slot array from the root view. Slots 1 to 4 are tagged views: three plain views
 * kept in private fields, plus icSelect. Slot 5 is the title include and slot 6 is the wallpaper
 * image found by id. After casting, the constructor clears the tagged views' tags, registers the
 * include and calls invalidateAll to schedule the first bind. executeBindings then gives the same
 * click listener to the three private views, icSelect and the title include.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gyjw.gjxlhg.R;

public class ActivityWallPaperShowBindingImpl extends ActivityWallPaperShowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"layout_title"},
        new int[] {5},
        new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wall_img, 6);
  }

  /**
   * These three views have no public field, so this binding is the only place that attaches the
   * listener to them.
   */
  @NonNull
  private final View mboundView1;
  @NonNull
  private final View mboundView2;
  @NonNull
  private final View mboundView3;

  public ActivityWallPaperShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityWallPaperShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the base constructor: icSelect (slot 4), include6 (slot 5),
    // wallImg (slot 6).
    super(bindingComponent, root, 1
        , (ImageView) bindings[4]
        , (LayoutTitleBinding) bindings[5]
        , (ImageView) bindings[6]
        );
    this.mboundView1 = (View) bindings[1];
    this.mboundView2 = (View) bindings[2];
    this.mboundView3 = (View) bindings[3];
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    this.icSelect.setTag(null);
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
    setListener(mOnClickListener, this.mboundView1, this.mboundView2, this.mboundView3, this.icSelect);
    this.include6.setOnClickListener(mOnClickListener);
    executeBindingsOn(include6);
  }
}
