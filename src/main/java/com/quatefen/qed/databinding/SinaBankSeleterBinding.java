/*
 * Exposes a RecyclerView and a navigation bar from the sina_bank_recycler_fragment layout as
 * fields; no view is bound to data. The IsError accessors keep no state, and setVariable accepts
 * only id 31 without storing it. One observable slot is registered: a change of field 0 there sets
 * bit 1 and marks the binding dirty, and executeBindings then just clears the flags. inflate and
 * bind check and wrap that layout.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quatefen.qed.R;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

public class SinaBankSeleterBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Puts the navigation bar at slot 1 and the list at slot 2. Slot 0 is the root, found by its
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView bankList;
    /**
     * Value 1 is raised by an IsError change and value 2 by invalidateAll. It is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final NavigationLayout navigation;

    static {
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.bank_list, 2);
    }

    /**
     * Keeps nothing, and getIsError returns null.
     */
    public void setIsError(ObservableBoolean isError) {
    }

    public ObservableBoolean getIsError() {
        return null;
    }

    public SinaBankSeleterBinding(DataBindingComponent bindingComponent, View root) {
        // Registers one observable field slot, which matches the localFieldId 0 case in
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // 3 slots cover indexes 0–2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bankList = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding marker after lookup.
        this.mboundView0.setTag(null);
        this.navigation = (NavigationLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 2 and schedules a bind that only resets them.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // The layout variable is accepted but not bound to any view.
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for 31 alone, so any other id is reported as not belonging to this layout.
        boolean z = true;
        switch (variableId) {
            case 31:
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * Slot 0 is cast to ObservableBoolean and checked. Other slots return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsError((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets bit 1 and returns true to ask for a rebind. Any other field id is ignored.
     */
    private boolean onChangeIsError(ObservableBoolean IsError, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Resetting under the lock makes hasPendingBindings false until the next change.
            // Nothing is pushed to the views.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static SinaBankSeleterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SinaBankSeleterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The inflated layout is sina_bank_recycler_fragment. DataBindingUtil may attach it to
        // root and returns this binding.
        return (SinaBankSeleterBinding) DataBindingUtil.inflate(inflater, R.layout.sina_bank_recycler_fragment, root, attachToRoot, bindingComponent);
    }

    public static SinaBankSeleterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SinaBankSeleterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and binds the root.
        return bind(inflater.inflate(R.layout.sina_bank_recycler_fragment, null, false), bindingComponent);
    }

    public static SinaBankSeleterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SinaBankSeleterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires the sina_bank_recycler_fragment marker on the root. Any other tag, including
        // null, throws with that tag.
        if ("layout/sina_bank_recycler_fragment_0".equals(view.getTag())) {
            return new SinaBankSeleterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
