/*
 * Holds direct references to the views of the finance_sort_pop layout: six RelativeLayouts, six
 * TextViews, six ImageViews and a LinearLayout, under a RelativeLayout root. The static table maps
 * each view id to a slot in the array that mapBindings fills, and the constructor casts each slot
 * into its field. No view reads the model, so setModel, getModel and setVariable keep nothing, and
 * executeBindings only clears the dirty flags. Callers get an instance through inflate or bind,
 * and both paths check the root's layout tag first.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;

import com.quatefen.qed.R;

public class FinanceSortPopBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 19 and slot 0 is left for the root, which is why mapBindings is
        // asked for 20 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pop_layout4, 1);
        sViewsWithIds.put(R.id.default_sort, 2);
        sViewsWithIds.put(R.id.tv_sort1, 3);
        sViewsWithIds.put(R.id.img_sort1, 4);
        sViewsWithIds.put(R.id.check_in, 5);
        sViewsWithIds.put(R.id.tv_sort2, 6);
        sViewsWithIds.put(R.id.img_sort2, 7);
        sViewsWithIds.put(R.id.finan_succeed, 8);
        sViewsWithIds.put(R.id.tv_sort3, 9);
        sViewsWithIds.put(R.id.img_sort3, 10);
        sViewsWithIds.put(R.id.finan_fail, 11);
        sViewsWithIds.put(R.id.tv_sort4, 12);
        sViewsWithIds.put(R.id.img_sort4, 13);
        sViewsWithIds.put(R.id.check_succeed, 14);
        sViewsWithIds.put(R.id.tv_sort5, 15);
        sViewsWithIds.put(R.id.img_sort5, 16);
        sViewsWithIds.put(R.id.check_fail, 17);
        sViewsWithIds.put(R.id.tv_sort6, 18);
        sViewsWithIds.put(R.id.img_sort6, 19);
    }
    // views
    public final android.widget.RelativeLayout checkFail;
    public final android.widget.RelativeLayout checkIn;
    public final android.widget.RelativeLayout checkSucceed;
    public final android.widget.RelativeLayout defaultSort;
    public final android.widget.RelativeLayout finanFail;
    public final android.widget.RelativeLayout finanSucceed;
    public final android.widget.ImageView imgSort1;
    public final android.widget.ImageView imgSort2;
    public final android.widget.ImageView imgSort3;
    public final android.widget.ImageView imgSort4;
    public final android.widget.ImageView imgSort5;
    public final android.widget.ImageView imgSort6;
    public final android.widget.LinearLayout popLayout4;
    public final android.widget.TextView tvSort1;
    public final android.widget.TextView tvSort2;
    public final android.widget.TextView tvSort3;
    public final android.widget.TextView tvSort4;
    public final android.widget.TextView tvSort5;
    public final android.widget.TextView tvSort6;
    // getters
    public com.quatefen.qed.ui.model.finanmodel.Finan_Sort_PoP getModel() {
        // Returns null whatever was passed to setModel, because setModel stores nothing.
        return null;
    }
    // setters
    // The model is not bound to any view, so it is not kept.
    public void setModel(com.quatefen.qed.ui.model.finanmodel.Finan_Sort_PoP model) {
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1;
    private final android.widget.RelativeLayout rootLayout;

    public FinanceSortPopBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // The 0 tells the base class that this binding observes no model fields, so nothing is
        // ever registered through updateRegistration.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.checkFail = (android.widget.RelativeLayout) bindings[17];
        this.checkIn = (android.widget.RelativeLayout) bindings[5];
        this.checkSucceed = (android.widget.RelativeLayout) bindings[14];
        this.defaultSort = (android.widget.RelativeLayout) bindings[2];
        this.finanFail = (android.widget.RelativeLayout) bindings[11];
        this.finanSucceed = (android.widget.RelativeLayout) bindings[8];
        this.imgSort1 = (android.widget.ImageView) bindings[4];
        this.imgSort2 = (android.widget.ImageView) bindings[7];
        this.imgSort3 = (android.widget.ImageView) bindings[10];
        this.imgSort4 = (android.widget.ImageView) bindings[13];
        this.imgSort5 = (android.widget.ImageView) bindings[16];
        this.imgSort6 = (android.widget.ImageView) bindings[19];
        // The root is always slot 0. Its tag is cleared here and then replaced by setRootTag
        // below.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.popLayout4 = (android.widget.LinearLayout) bindings[1];
        this.tvSort1 = (android.widget.TextView) bindings[3];
        this.tvSort2 = (android.widget.TextView) bindings[6];
        this.tvSort3 = (android.widget.TextView) bindings[9];
        this.tvSort4 = (android.widget.TextView) bindings[12];
        this.tvSort5 = (android.widget.TextView) bindings[15];
        this.tvSort6 = (android.widget.TextView) bindings[18];
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag used here. executeBindings clears it without updating
                // any view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // the model variable is accepted but not stored
            case 37 :
                return true;
            // Any other id returns false, which tells the caller that the variable does not belong
            // to this layout.
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so this always returns false and
        // never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock that the setters use, so a flag
            // set at the same moment is not lost. No view depends on them, so nothing else
            // follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FinanceSortPopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component. The four-argument overload lets DataBindingUtil
        // inflate into the parent and build the binding.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FinanceSortPopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FinanceSortPopBinding>inflate(inflater, com.quatefen.qed.R.layout.finance_sort_pop, root, attachToRoot, bindingComponent);
    }
    public static FinanceSortPopBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FinanceSortPopBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so that the tag
        // check still applies.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.finance_sort_pop, null, false), bindingComponent);
    }
    public static FinanceSortPopBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FinanceSortPopBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or a view with a null tag, fails this equals test
        // and throws, with the actual tag in the message.
        if (!"layout/finance_sort_pop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FinanceSortPopBinding(bindingComponent, view);
    }
}
