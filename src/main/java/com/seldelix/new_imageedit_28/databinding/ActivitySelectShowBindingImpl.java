/*
 * Maps the select-show layout's radio tab bar, its two buttons, the view pager and the included
 * title bar into fields, and passes one click listener on to the title bar. Changes are recorded
 * as bits in mDirtyFlags and applied later in executeBindings: 0x1 when the title binding reports
 * a change, 0x2 when a listener is set, and 0x4 after invalidateAll. The constructor finishes
 * mapping before it calls invalidateAll, since the first rebind reads include6.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.gyjw.gjxlhg.R;

public class ActivitySelectShowBindingImpl extends ActivitySelectShowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: the root at 0, the title include at 1, and the four id-mapped views at 2 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title"},
        new int[] {1},
        new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_tabbar, 2);
    sViewsWithIds.put(R.id.rb_one, 3);
    sViewsWithIds.put(R.id.rb_two, 4);
    sViewsWithIds.put(R.id.main_page, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySelectShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySelectShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not the slot order, so the pager at
    // slot 5 comes before the buttons at slots 3 and 4.
    super(bindingComponent, root, 1
        , (RadioGroup) bindings[2]
        , (LayoutTitleBinding) bindings[1]
        , (ViewPager2) bindings[5]
        , (RadioButton) bindings[3]
        , (RadioButton) bindings[4]
        );
    setContainedBinding(this.include6);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than ORing into them: a full rebind supersedes any pending
        // bits, since 0x4 alone makes executeBindings re-apply the listener.
        mDirtyFlags = 0x4L;
    }
    include6.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work here or in the title binding both count, so a caller waiting for a settled
        // UI also waits for the child.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (include6.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 is handled; returning false for any other id lets a generic caller detect a
    // variable this layout does not have.
    if (4 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // notifyPropertyChanged lets observers of this binding's property react; requestRebind then
    // schedules executeBindings instead of running it now.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include6.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude6((LayoutTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude6(LayoutTitleBinding include6, int fieldId) {
    // Only field id 0 from the title binding marks this binding dirty; other field ids are not
    // treated as changes.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags under the lock means that a concurrent setter's bit survives
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // onClickListener
    View.OnClickListener onClickListener = mOnClickListener;

    // Example: after setOnClickListener, dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so the title bar
    // gets the listener; a title-only change of 0x1 skips this step.
    if ((dirtyFlags & 0x6L) != 0) {
        this.include6.setOnClickListener(onClickListener);
    }
    // The child then flushes its own pending bindings, including the listener just given to it.
    executeBindingsOn(include6);
  }
}
