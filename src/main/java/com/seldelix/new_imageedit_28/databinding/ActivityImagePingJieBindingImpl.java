/*
 * Binds the screen over six slots: root 0, the two TextViews at 1 and 2, the title include at 3,
 * flContainer at 4 and llModels at 5. The TextViews are not in the id map, so mapBindings finds
 * them by their binding tags, which the constructor then clears. On each executeBindings pass, the
 * stored listener goes to both TextViews and the title bar; flContainer and llModels get nothing
 * from this binding.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gyjw.gjxlhg.R;

public class ActivityImagePingJieBindingImpl extends ActivityImagePingJieBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"layout_title"},
        new int[] {3},
        new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_container, 4);
    sViewsWithIds.put(R.id.ll_models, 5);
  }

  public ActivityImagePingJieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityImagePingJieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (LayoutTitleBinding) bindings[3]
        , (FrameLayout) bindings[4]
        , (LinearLayout) bindings[5]
        );
    // The tags are cleared only after the base constructor has stored the views, because
    // mapBindings needed them to place these views in their slots.
    this.tvMoban.setTag(null);
    this.tvHaibao.setTag(null);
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
    setListener(mOnClickListener, this.tvMoban, this.tvHaibao);
    this.include6.setOnClickListener(mOnClickListener);
    executeBindingsOn(include6);
  }
}
