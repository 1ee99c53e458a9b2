/*
 * Wires the theme-detail layout's views into fields and gives one click listener to both buttons
 * and to the included title bar. The three views mapped through the id table are only held as
 * handles. Setting the listener marks bit 0x2, a change reported by the title binding marks 0x1,
 * and invalidateAll sets 0x4. executeBindings then takes the bits and applies what they call for.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gyjw.gjxlhg.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ActivityThemeDetailBindingImpl extends ActivityThemeDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: the root at 0, the two listener-bearing buttons at 1 and 2, the title include
    // at 3, and the id-mapped views at 4 to 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title"},
        new int[] {3},
        new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_thmem_preview, 4);
    sViewsWithIds.put(R.id.iv_thmem_wallpaper, 5);
    sViewsWithIds.put(R.id.tv_theme_name, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityThemeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityThemeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (LayoutTitleBinding) bindings[3]
        , (RoundedImageView) bindings[4]
        , (RoundedImageView) bindings[5]
        , (TextView) bindings[6]
        );
    // The buttons are the only child views that executeBindings writes to here; like the root,
    // their tags are cleared once mapping is done.
    this.btnUseIcon.setTag(null);
    this.btnUseWallpaper.setTag(null);
    setContainedBinding(this.include6);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full invalidate replaces any pending bits with 0x4, which executeBindings treats the
        // same way as a new listener.
        mDirtyFlags = 0x4L;
    }
    include6.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the title binding also counts, so this returns true until both bindings have
    // executed.
    if (include6.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes id 4 to setOnClickListener. The cast throws ClassCastException if the value is not a
    // View.OnClickListener, while null passes.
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
        // Only a flag is set here, and the views change in the next executeBindings; a listener
        // set twice before then is applied once, with the latest value.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The lifecycle owner is passed on, so the title binding observes with the same owner.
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
    // Only field id 0 from the title binding marks this binding dirty.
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
      // Reading and clearing the flags under the lock keeps a concurrent setter's bit for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // onClickListener
    View.OnClickListener onClickListener = mOnClickListener;

    // Bits 0x2 or 0x4 re-apply the listener to all three targets, so a null listener reaches them
    // the same way. Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so all
    // three are set.
    if ((dirtyFlags & 0x6L) != 0) {
        this.btnUseIcon.setOnClickListener(onClickListener);
        this.btnUseWallpaper.setOnClickListener(onClickListener);
        this.include6.setOnClickListener(onClickListener);
    }
    // Flushes the title binding after it has received the listener.
    executeBindingsOn(include6);
  }
}
