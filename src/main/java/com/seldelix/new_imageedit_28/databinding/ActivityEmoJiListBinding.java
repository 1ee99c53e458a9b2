/*
 * Declares what a list screen's binding exposes: a FrameLayout, a RecyclerView and an included
 * title binding, all final and set once by the constructor. It also holds a click listener that
 * subclasses store and apply.
 */
package com.seldelix.new_imageedit_28.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityEmoJiListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView dataRec;

  @NonNull
  public final LayoutTitleBinding includeTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityEmoJiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView dataRec, LayoutTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dataRec = dataRec;
    this.includeTitle = includeTitle;
  }

  /**
   * Implementations keep the listener in mOnClickListener and request a rebind so that it reaches
   * the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
