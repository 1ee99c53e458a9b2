/*
 * Fills the filter-screen fields from a six-slot array built by mapBindings. Slots 1 and 2 are the
 * title and filter-panel includes, and slots 3 to 5 are the canvas, image and sticker view found
 * by id. Both includes are registered as contained bindings. executeBindings hands the click
 * listener to the title include, then runs pending bindings on both includes.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gyjw.gjxlhg.R;
import com.xiaopo.flying.sticker.StickerView;

public class ActivityPictureFilterBindingImpl extends ActivityPictureFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"layout_title", "layout_image_edit_filter_layout"}, new int[] {1, 2},
        new int[] {R.layout.layout_title, R.layout.layout_image_edit_filter_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_canvas, 3);
    sViewsWithIds.put(R.id.iv_img, 4);
    sViewsWithIds.put(R.id.stickers_layout, 5);
  }

  public ActivityPictureFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityPictureFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count passed to ViewDataBinding. The arguments follow the base
    // constructor's order, not slot order, so bindings[3] comes first.
    super(bindingComponent, root, 2
        , (FrameLayout) bindings[3]
        , (LayoutTitleBinding) bindings[1]
        , (ImageView) bindings[4]
        , (LayoutImageEditFilterLayoutBinding) bindings[2]
        , (StickerView) bindings[5]
        );
    root.setTag(null);
    setContainedBinding(this.include6);
    setContainedBinding(this.layoutFilterAdd);
    setRootTag(root);
    invalidateAll();
  }

  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Only the title include receives the listener. The filter panel has its bindings executed but
    // gets no listener.
    this.include6.setOnClickListener(mOnClickListener);
    executeBindingsOn(include6);
    executeBindingsOn(layoutFilterAdd);
  }
}
