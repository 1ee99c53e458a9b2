/*
 * Fills eight slots. Slots 1 to 4 are four tagged text views kept in private fields, and slots 5
 * to 7 hold the tab layout, pager and container matched by id. The constructor clears the tags on
 * the root and the text views, and invalidateAll schedules the first bind. Each bind passes the
 * stored listener and the four text views to setListener.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gyjw.gjxlhg.R;

public class FraMain02BindingImpl extends FraMain02Binding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
    sViewsWithIds.put(R.id.container, 7);
  }

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  public FraMain02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private FraMain02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order (container, tabLayout, viewPager), so the
    // slot indices run 7, 5, 6 here.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[7]
        , (TabLayout) bindings[5]
        , (ViewPager2) bindings[6]
        );
    root.setTag(null);
    // Each text view is cast, then untagged immediately. A slot that is not a TextView fails with
    // a ClassCastException at the cast.
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    setListener(mOnClickListener, this.mboundView1, this.mboundView2, this.mboundView3, this.mboundView4);
  }
}
