/*
 * Wires a wallpaper-making screen from six slots filled by mapBindings. Slots 1 to 3 hold the
 * image views assigned to icXk, icWz and icMbl, slot 4 holds the title include, and slot 5 holds a
 * guideline found by id. The three image views have their layout tags cleared, since the tags
 * served only to locate them. executeBindings passes the single click listener to all three
 * through setListener and to the title include.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gyjw.gjxlhg.R;

public class ActivityWallPaperMakeBindingImpl extends ActivityWallPaperMakeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The title include sits inside the root (index 0) and gets slot 4, after the three tagged
    // image views in slots 1 to 3.
    sIncludes.setIncludes(0,
        new String[] {"layout_title"},
        new int[] {4},
        new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline2, 5);
  }

  public ActivityWallPaperMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityWallPaperMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (Guideline) bindings[5]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (LayoutTitleBinding) bindings[4]
        );
    // mapBindings needed these tags only to find the views. Clearing them frees the tags for other
    // use.
    this.icMbl.setTag(null);
    this.icWz.setTag(null);
    this.icXk.setTag(null);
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
    setListener(mOnClickListener, this.icMbl, this.icWz, this.icXk);
    this.include6.setOnClickListener(mOnClickListener);
    executeBindingsOn(include6);
  }
}
