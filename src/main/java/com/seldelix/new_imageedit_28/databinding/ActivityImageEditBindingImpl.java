/*
 * Binds a screen that nests two layouts: the title at slot 1 and the text-sticker layout at slot
 * 2. stickersLayout and ivImg are mapped by id to slots 3 and 4. The local field count of two
 * matches the two includes, and both are registered as child bindings. Each executeBindings pass
 * gives the same listener to both includes, then flushes each include's own bindings, title first.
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
import com.xiaopo.flying.sticker.StickerView;

public class ActivityImageEditBindingImpl extends ActivityImageEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Both includes hang under slot 0, the root. The three arrays line up by position, so the
    // second name, slot and layout id belong together.
    sIncludes.setIncludes(0,
        new String[] {"layout_title", "layout_image_edit_text_sticker_layout"},
        new int[] {1, 2},
        new int[] {R.layout.layout_title, R.layout.layout_image_edit_text_sticker_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stickers_layout, 3);
    sViewsWithIds.put(R.id.iv_img, 4);
  }

  public ActivityImageEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityImageEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (LayoutTitleBinding) bindings[1]
        , (LayoutImageEditTextStickerLayoutBinding) bindings[2]
        , (StickerView) bindings[3]
        , (ImageView) bindings[4]
        );
    setContainedBinding(this.include6);
    setContainedBinding(this.layoutTextAdd);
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
    this.include6.setOnClickListener(mOnClickListener);
    this.layoutTextAdd.setOnClickListener(mOnClickListener);
    // Placed after both setters, so each include's pass uses the listener just set.
    executeBindingsOn(include6);
    executeBindingsOn(layoutTextAdd);
  }
}
