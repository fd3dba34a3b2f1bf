/*
 * Holds the views of the qed_weixin layout, a LinearLayout root and a navigation view, both
 * fetched once in the constructor from the array that mapBindings fills. Static inflate and bind
 * methods build instances, and bind refuses any root whose tag is not this layout's tag. Dirty
 * bits in mDirtyFlags, changed under a lock on this object, record that a rebind is pending:
 * invalidateAll and onChangeIsError set them, and executeBindings takes and clears them.
 * setVariable routes a variable id to its setter and reports whether the id belongs to this
 * layout.
 */
package com.quatefen.qed.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.quatefen.qed.R;

public class QedWeixinBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the navigation view's resource id to slot 1 of the bindings array so mapBindings can
     * find it by id, while slot 0 holds the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navigation, 1);
    }
    private final android.widget.LinearLayout mboundView0;
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    /**
     * Starts with every bit set, and the constructor's call to invalidateAll replaces this with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public QedWeixinBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Asks for a two-slot array: slot 0 holds the root, and slot 1 holds the navigation view
        // located through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, so after a full invalidation
                // exactly bit 0x2 is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means bindings are pending, including the 0x2 that invalidateAll
            // leaves until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // isError
            case 31 :
                setIsError((android.databinding.ObservableBoolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setIsError(android.databinding.ObservableBoolean IsError) {

    }
    public android.databinding.ObservableBoolean getIsError() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 goes to onChangeIsError, and any other id returns false, telling the
        // base class nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(android.databinding.ObservableBoolean IsError, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0x1 and returns true, and other ids leave the flags alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change made during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static QedWeixinBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QedWeixinBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (QedWeixinBinding)android.databinding.DataBindingUtil.<QedWeixinBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_weixin, root, attachToRoot, bindingComponent);
    }
    public static QedWeixinBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QedWeixinBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_weixin, null, false), bindingComponent);
    }
    public static QedWeixinBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QedWeixinBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag, and any other tag, including null, throws
        // with the tag that was found.
        if (!"layout/qed_weixin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedWeixinBinding(bindingComponent, view);
    }
}
