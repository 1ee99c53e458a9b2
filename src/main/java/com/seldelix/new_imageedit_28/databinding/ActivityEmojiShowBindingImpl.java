/*
 * Binds the single-image screen through four slots filled by mapBindings: 0 is the root, 1 a
 * TextView absent from the id map, 2 the included title and 3 wallImg. On each executeBindings
 * pass, the listener set through setOnClickListener goes both to that TextView and to the title
 * bar. One listener object therefore receives clicks from both.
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

public class ActivityEmojiShowBindingImpl extends ActivityEmojiShowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"layout_title"},
        new int[] {2},
        new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wall_img, 3);
  }

  /**
   * Kept here rather than in the base class because it is not in the id map and is reached only
   * through its binding slot.
   */
  @NonNull
  private final TextView mboundView1;

  public ActivityEmojiShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityEmojiShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LayoutTitleBinding) bindings[2]
        , (ImageView) bindings[3]
        );
    this.mboundView1 = (TextView) bindings[1];
    // Clears the binding tag that mapBindings used to find this view.
    this.mboundView1.setTag(null);
    setContainedBinding(this.includeTitle);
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
    setListener(mOnClickListener, this.mboundView1);
    this.includeTitle.setOnClickListener(mOnClickListener);
    executeBindingsOn(includeTitle);
  }
}
