/*
 * Holds direct references to the eight views of the alldetail_item_layout row, so callers fill in
 * the text themselves, because the layout declares no binding variables and nothing here ever
 * writes to a view. Every inflate overload and bind ends in the constructor, which looks up the
 * views once and keeps them in final fields. The dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings still runs, but it only sets and clears a single flag.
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

public class AlldetailItemLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for
        // the root view, so the numbers start at 1.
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

    public AlldetailItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots cover the root plus the seven ids mapped above, and each index read below
        // must match its entry in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.expectedInterest = (TextView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the binding used to find the root, and setRootTag then links this binding
        // to the root view.
        this.rootLayout.setTag(null);
        this.productName = (TextView) bindings[1];
        this.productingAmount = (TextView) bindings[3];
        this.receivedInterest = (TextView) bindings[7];
        this.title = (TextView) bindings[2];
        this.title1 = (TextView) bindings[4];
        this.title2 = (TextView) bindings[6];
        setRootTag(root);
        // Sets the only flag and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }



    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag this binding uses.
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
        // The layout has no variables, so every id is rejected and false is returned.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so no field change can ever
        // request a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; no view is touched because no expression
            // is bound.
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
    public static AlldetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; with attachToRoot false the parent only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlldetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AlldetailItemLayoutBinding)DataBindingUtil.<AlldetailItemLayoutBinding>inflate(inflater, com.quatefen.qed.R.layout.alldetail_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlldetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlldetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a container, then
        // hands the view to bind for the tag check.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.alldetail_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static AlldetailItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlldetailItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose root carries this layout's tag; any other view, including one
        // with no tag, throws a RuntimeException.
        if (!"layout/alldetail_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlldetailItemLayoutBinding(bindingComponent, view);
    }
}
