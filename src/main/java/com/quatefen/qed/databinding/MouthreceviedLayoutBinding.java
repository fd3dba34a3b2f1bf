package com.quatefen.qed.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;

/**
 * Binding for mouthrecevied_layout. It exposes the seven id-bearing TextViews and declares no
 * variables, so it never writes to them itself; callers set their text directly.
 */
public class MouthreceviedLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array from mapBindings, and the constructor reads those
        // same slots, so a change here must be matched there. Slot 0 is always the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.productName, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.productingAmount, 3);
        sViewsWithIds.put(R.id.title1, 4);
        sViewsWithIds.put(R.id.expectedInterest, 5);
        sViewsWithIds.put(R.id.title2, 6);
        sViewsWithIds.put(R.id.expectedCapital, 7);
    }
    // views
    public final android.widget.TextView expectedCapital;
    public final android.widget.TextView expectedInterest;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView productName;
    public final android.widget.TextView productingAmount;
    public final android.widget.TextView title;
    public final android.widget.TextView title1;
    public final android.widget.TextView title2;

    public MouthreceviedLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observed fields; it is zero because nothing here is
        // bound.
        super(bindingComponent, root, 0);
        // 8 is the slot count: the root in slot 0 plus the seven ids in slots 1 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.expectedCapital = (android.widget.TextView) bindings[7];
        this.expectedInterest = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag checked in bind is cleared here, and setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.productName = (android.widget.TextView) bindings[1];
        this.productingAmount = (android.widget.TextView) bindings[3];
        this.title = (android.widget.TextView) bindings[2];
        this.title1 = (android.widget.TextView) bindings[4];
        this.title2 = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Sets flag 0x1 so hasPendingBindings returns true until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false, because the layout has no variables and any variableId is rejected.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flags under the lock; with no variables, no view is written.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the data binding layout without a parent, using the default DataBindingComponent.
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} is used instead when a ViewGroup is available.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The instance of the binding for the inflated View.
     */
    public static MouthreceviedLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout without a parent, using the given DataBindingComponent.
     *
     * @param inflater         The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent to use for this ViewDatabinding object.
     * @return The instance of the binding for the inflated View.
     */
    public static MouthreceviedLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the layout params in the root's XML are not applied to the returned
        // view.
        return bind(inflater.inflate(R.layout.mouthrecevied_layout, null, false), bindingComponent);
    }

    /**
     * Inflates the data binding layout into root, using the default DataBindingComponent.
     *
     * @param inflater     The LayoutInflater used to inflate the View.
     * @param root         The view group used as parent of the inflated View.
     * @param attachToRoot Whether the inflated View is added to root.
     * @return The instance of the binding for the inflated View.
     */
    public static MouthreceviedLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout into root, using the given DataBindingComponent.
     *
     * @param inflater         The LayoutInflater used to inflate the View.
     * @param root             The view group used as parent of the inflated View.
     * @param attachToRoot     Whether the inflated View is added to root.
     * @param bindingComponent The DataBindingComponent to use for this ViewDatabinding object.
     * @return The instance of the binding for the inflated View.
     */
    public static MouthreceviedLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MouthreceviedLayoutBinding>inflate(inflater, R.layout.mouthrecevied_layout,
                root, attachToRoot, bindingComponent);
    }

    /**
     * The View binding is created using DataBindingUtil.getDefaultComponent().
     *
     * @param view The View from which to get the binding.
     * @return The instance of the binding for the View.
     * @throws java.lang.RuntimeException when the View attempted to be bound is not
     *                                    associated with the layout.
     */
    public static MouthreceviedLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The View binding is created using the specified DataBindingComponent.
     *
     * @param view             The View from which to get the binding.
     * @param bindingComponent The DataBindingComponent to use for this ViewDatabinding object.
     * @return The instance of the binding for the View.
     * @throws java.lang.RuntimeException when the View attempted to be bound is not
     *                                    associated with the layout.
     */
    public static MouthreceviedLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The equals call tolerates a null tag, so an untagged view or one from another layout
        // throws here instead of being bound with wrong slots.
        if (!"layout/mouthrecevied_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MouthreceviedLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
