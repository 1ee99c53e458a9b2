/*
 * Maps twelve slots. Indices 1 to 8 are tagged views copied into mboundViews, and indices 9 to 11
 * are the container, tab layout and pager found by id. Every tagged view has its tag cleared. Each
 * bind passes the current listener with all eight views to setListener.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gyjw.gjxlhg.R;

import java.util.Arrays;

public class FraMain01BindingImpl extends FraMain01Binding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container5, 9);
    sViewsWithIds.put(R.id.tab_layout, 10);
    sViewsWithIds.put(R.id.view_pager, 11);
  }

  @NonNull
  private final View[] mboundViews;

  public FraMain01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private FraMain01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[9]
        , (TabLayout) bindings[10]
        , (ViewPager2) bindings[11]
        );
    // The end index of copyOfRange is exclusive, so (1, 9) copies slots 1 to 8. The View[].class
    // argument makes the copy a View array, so the loop below can call setTag.
    this.mboundViews = Arrays.copyOfRange(bindings, 1, 9, View[].class);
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
