/** Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served): the base class of every
 * generated binding. It maps a layout's tagged views into slots, binds included layouts, and runs a binding's
 * executeBindings at once when a value changes (no frame scheduling). No binding here uses LiveData or observable
 * fields, so a lifecycle owner and property-change notices have nothing to act on. */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Unlike the library, which stores a binding in its root view's tag, setRootTag here records it in
 * a static weak map keyed by the root view.
 */
public abstract class ViewDataBinding {
    static final Map<View, ViewDataBinding> BOUND = new WeakHashMap<>();
    private final View mRoot;
    private ViewDataBinding mContainingBinding;
    private boolean mDirty;
    private boolean mIsExecuting;

    /**
     * bindingComponent and localFieldCount are ignored here, and no field observers are set up.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (BOUND.containsKey(view)) return;
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            slot = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith("binding_")) {
            slot = Integer.parseInt(tag.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() > 0) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) bindings[index] = view;
        }
        if (slot >= 0 && bindings[slot] == null) bindings[slot] = view;
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] included = includes != null && slot >= 0 ? includes.layouts[slot] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int k = included == null ? -1 : includeIndex(child, included);
            if (k >= 0) {
                bindings[includes.indexes[slot][k]] = DataBindingUtil.bind(component, child, includes.layoutIds[slot][k]);
            } else {
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int includeIndex(View child, String[] included) {
        if (!(child.getTag() instanceof String)) return -1;
        for (int k = 0; k < included.length; k++) {
            if (("layout/" + included[k] + "_0").equals(child.getTag())) return k;
        }
        return -1;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                                   boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Does nothing in this stub, whereas the library's notifyPropertyChanged notifies registered
     * property-change callbacks.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    protected void setRootTag(View view) {
        BOUND.put(view, this);
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) binding.mContainingBinding = this;
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * The owner is discarded here, whereas the library keeps it so that LiveData bindings can
     * observe it.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    /**
     * Always returns false in this stub; in the library this method is abstract and each generated
     * binding implements it.
     */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public void invalidateAll() {
        requestRebind();
    }

    public boolean hasPendingBindings() {
        return mDirty;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected abstract void executeBindings();

    /**
     * Runs executeBindings at once on the calling thread, whereas the library posts the pending
     * rebind to the next frame.
     */
    protected void requestRebind() {
        mDirty = true;
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecuting || !hasPendingBindings()) return;
        mIsExecuting = true;
        mDirty = false;
        executeBindings();
        mIsExecuting = false;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected static void setListener(View.OnClickListener listener, View... views) {
        for (View v : views) v.setOnClickListener(listener);
    }
}
