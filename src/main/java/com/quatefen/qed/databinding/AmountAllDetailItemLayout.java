/*
 * Keeps final references to the eight views of the amountdetail_item_layout row, leaving callers
 * to set their content, because the layout binds no variables and no view is written here. Every
 * inflate and bind path ends in the constructor, which resolves the views once from the inflated
 * tree. A single dirty flag is still set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatefen.qed.R;

public class AmountAllDetailItemLayout extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its index in the mapBindings result, and index 0 is taken by the
        // root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productName, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.productingAmount, 3);
        sViewsWithIds.put(R.id.title1, 4);
        sViewsWithIds.put(R.id.expectedInterest, 5);
        sViewsWithIds.put(R.id.title2, 6);
        sViewsWithIds.put(R.id.receivedInterest, 7);
    }
    // views
    @NonNull
    public final TextView expectedInterest;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView productingAmount;
    @NonNull
    public final TextView receivedInterest;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView title2;

    public AmountAllDetailItemLayout(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots hold the root and the seven mapped ids; the casts below depend on those
        // indices matching sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.expectedInterest = (TextView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's lookup tag is cleared, and setRootTag then associates this binding with the
        // root view.
        this.rootLayout.setTag(null);
        this.productName = (TextView) bindings[1];
        this.productingAmount = (TextView) bindings[3];
        this.receivedInterest = (TextView) bindings[7];
        this.title = (TextView) bindings[2];
        this.title1 = (TextView) bindings[4];
        this.title2 = (TextView) bindings[6];
        setRootTag(root);
        // Leaves the one flag set and schedules a pass, so a pending binding is reported until
        // executeBindings runs.
        invalidateAll();
    }



    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so assignment loses nothing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // No variable ids exist for this layout, so false is always returned.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were reserved in the constructor, so a change callback never
        // requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock, and no view update follows because nothing is
            // bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end
    */

    @NonNull
    public static AmountAllDetailItemLayout inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component; the parent, when attachToRoot is false, only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AmountAllDetailItemLayout inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AmountAllDetailItemLayout)DataBindingUtil.<AmountAllDetailItemLayout>inflate(inflater, com.quatefen.qed.R.layout.amountdetail_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AmountAllDetailItemLayout inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AmountAllDetailItemLayout inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the view through bind, which verifies its tag.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.amountdetail_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static AmountAllDetailItemLayout bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AmountAllDetailItemLayout bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; a missing or different tag throws a
        // RuntimeException.
        if (!"layout/amountdetail_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AmountAllDetailItemLayout(bindingComponent, view);
    }
}
