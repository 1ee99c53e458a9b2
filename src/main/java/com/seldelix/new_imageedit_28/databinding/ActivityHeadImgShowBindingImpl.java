/*
 * Binds an image screen whose five slots hold the root, icSelect at 1, a TextView not in the id
 * map at 2, the title include at 3 and wallImg at 4. The constructor clears the mapping tags on
 * the root and on both tagged views before recording the root. Each executeBindings pass hands the
 * one stored listener to icSelect, the TextView and the title bar, so a single handler receives
 * all three clicks.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gyjw.gjxlhg.R;

public class ActivityHeadImgShowBindingImpl extends ActivityHeadImgShowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"layout_title"},
        new int[] {3},
        new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wall_img, 4);
  }

  /**
   * Reached only through slot 2, so it lives here and not in the public base class.
   */
  @NonNull
  private final TextView mboundView2;

  public ActivityHeadImgShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityHeadImgShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (LayoutTitleBinding) bindings[3]
        , (ImageView) bindings[4]
        );
    root.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    // icSelect carries a binding tag as a listener target, so its tag is cleared too; wallImg was
    // found by id and is not touched.
    this.icSelect.setTag(null);
    setContainedBinding(this.include6);
    setRootTag(root);
    invalidateAll();
  }

  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    setListener(mOnClickListener, this.icSelect, this.mboundView2);
    this.include6.setOnClickListener(mOnClickListener);
    executeBindingsOn(include6);
  }
}
