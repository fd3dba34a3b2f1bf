/*
 * Holds direct references to the views of mouthdetail_item_layout without any bound variables.
 * setVariable accepts no variable and onFieldChange reports no change. The only state is
 * mDirtyFlags: invalidateAll sets it to 1 and executeBindings clears it without touching any view.
 * Callers therefore fill in all the text themselves through the public TextView fields.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatefen.qed.R;

public class MouthdetailItemLayoutBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indexes 1 to 7 of the bindings array; index 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView expectedCapital;
    public final TextView expectedInterest;
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final TextView productName;
    public final TextView productingAmount;
    public final TextView title;
    public final TextView title1;
    public final TextView title2;

    static {
        sViewsWithIds.put(R.id.productName, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.productingAmount, 3);
        sViewsWithIds.put(R.id.title1, 4);
        sViewsWithIds.put(R.id.expectedInterest, 5);
        sViewsWithIds.put(R.id.title2, 6);
        sViewsWithIds.put(R.id.expectedCapital, 7);
    }

    public MouthdetailItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 because no observable objects are watched by this binding.
        super(bindingComponent, root, 0);
        // Builds an array of 8 views. Only the root at index 0 has its tag cleared, and the other
        // seven are found through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.expectedCapital = (TextView) bindings[7];
        this.expectedInterest = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productName = (TextView) bindings[1];
        this.productingAmount = (TextView) bindings[3];
        this.title = (TextView) bindings[2];
        this.title1 = (TextView) bindings[4];
        this.title2 = (TextView) bindings[6];
        setRootTag(root);
        // Sets a pending bit so hasPendingBindings reports true until the first executeBindings
        // pass clears it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit here, and nothing reads it beyond the clearing in
            // executeBindings.
            this.mDirtyFlags = 1;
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

    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, so any variable id passed in is reported as not belonging to this
        // layout.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed slots exist, so field changes never mark this binding dirty.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending bit; no view is updated by a binding pass.
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static MouthdetailItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static MouthdetailItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (MouthdetailItemLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.mouthdetail_item_layout, root, attachToParent, bindingComponent);
    }

    public static MouthdetailItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MouthdetailItemLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.mouthdetail_item_layout, null, false), bindingComponent);
    }

    public static MouthdetailItemLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MouthdetailItemLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding only proceeds when the root carries this layout's tag; any other tag throws
        // RuntimeException.
        if ("layout/mouthdetail_item_layout_0".equals(view.getTag())) {
            return new MouthdetailItemLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
