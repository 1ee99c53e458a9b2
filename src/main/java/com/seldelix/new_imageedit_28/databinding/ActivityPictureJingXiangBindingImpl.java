/*
 * Builds the binding from a five-slot array that mapBindings fills. Slot 1 holds the title
 * include, and slots 2 to 4 hold the image and the two radio buttons matched by id. The private
 * constructor clears the root's tag, registers the include and calls invalidateAll so the first
 * executeBindings runs. Each later setOnClickListener call requests another run, which passes the
 * listener to the title include.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gyjw.gjxlhg.R;

public class ActivityPictureJingXiangBindingImpl extends ActivityPictureJingXiangBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {1}, new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_img, 2);
    sViewsWithIds.put(R.id.rb_one, 3);
    sViewsWithIds.put(R.id.rb_two, 4);
  }

  public ActivityPictureJingXiangBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is one more than the highest slot index used above (4). A smaller count would leave no
    // room for those slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPictureJingXiangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LayoutTitleBinding) bindings[1]
        , (ImageView) bindings[2]
        , (RadioButton) bindings[3]
        , (RadioButton) bindings[4]
        );
    root.setTag(null);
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
    this.include6.setOnClickListener(mOnClickListener);
    executeBindingsOn(include6);
  }
}
