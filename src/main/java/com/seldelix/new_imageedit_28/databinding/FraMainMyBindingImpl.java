/*
 * Maps eight slots. Slots 1 to 6 are tagged views copied into mboundViews, and slot 7 is the
 * switch found by id. Each bind passes the stored listener with those six views to setListener.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gyjw.gjxlhg.R;

import java.util.Arrays;

public class FraMainMyBindingImpl extends FraMainMyBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.st_gxh, 7);
  }

  @NonNull
  private final View[] mboundViews;

  public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // llYinsiSetting comes from slot 4, which also falls in the range 1 to 6 copied below. The
    // same view is therefore both a public field and one of the listener targets.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (Switch) bindings[7]
        );
    this.mboundViews = Arrays.copyOfRange(bindings, 1, 7, View[].class);
    for (View v : mboundViews) v.setTag(null);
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
    setListener(mOnClickListener, mboundViews);
  }
}
