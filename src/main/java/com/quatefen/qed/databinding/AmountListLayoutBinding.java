/*
 * Binds the amount_list_layout views to an observable error flag. When the flag is true, the
 * container mboundView1 and the RecyclerView mylist are hidden and the reAmountNO layout is shown;
 * when it is false or unset, the reverse applies. setIsError and the observable callback record
 * changes as bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits and applies the visibility. The static inflate methods and bind are the entry points,
 * and bind builds the binding through the constructor, which maps the views and schedules the
 * first full pass.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;

public class AmountListLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no bound expression to slots 4 to 9 of the array that
     * mapBindings returns; slots 0 to 3 hold the tagged views this class updates.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title1, 4);
        sViewsWithIds.put(R.id.investment_amount, 5);
        sViewsWithIds.put(R.id.titel2, 6);
        sViewsWithIds.put(R.id.interest, 7);
        sViewsWithIds.put(R.id.text, 8);
        sViewsWithIds.put(R.id.stauts, 9);
    }
    // views
    public final android.widget.TextView interest;
    public final android.widget.TextView investmentAmount;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.support.v7.widget.RecyclerView mylist;
    public final android.widget.RelativeLayout reAmountNO;
    public final android.widget.ImageView stauts;
    public final android.widget.TextView text;
    public final android.widget.TextView titel2;
    public final android.widget.TextView title1;
    // variables
    private android.databinding.ObservableBoolean mIsError;

    /**
     * Passes 1 as the count of observable fields, matching the single ObservableBoolean that
     * setIsError registers under local id 0.
     */
    public AmountListLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects 10 views: indices 0 to 3 are found through layout tags and indices 4 to 9
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.interest = (android.widget.TextView) bindings[7];
        this.investmentAmount = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound views are cleared once they are mapped; only the root gets a tag
        // again, through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mylist = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mylist.setTag(null);
        this.reAmountNO = (android.widget.RelativeLayout) bindings[3];
        this.reAmountNO.setTag(null);
        this.stauts = (android.widget.ImageView) bindings[9];
        this.text = (android.widget.TextView) bindings[8];
        this.titel2 = (android.widget.TextView) bindings[6];
        this.title1 = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Schedules the first binding pass, so the visibility rules apply even if setIsError is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; together with the isError bit 0x1 it makes up
                // the 0x3 mask that executeBindings tests.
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
            if (31 == variableId) {
                setIsError((android.databinding.ObservableBoolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setIsError(android.databinding.ObservableBoolean IsError) {
        // Registering under local id 0 makes later set calls on this ObservableBoolean reach
        // onFieldChange, so the views follow the flag without another setIsError call.
        updateRegistration(0, IsError);
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public android.databinding.ObservableBoolean getIsError() {
        return mIsError;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(android.databinding.ObservableBoolean IsError, int fieldId) {
        // Only fieldId 0 marks isError dirty; any other id returns false and records no change.
        switch (fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isErrorMboundView1AndroidViewVisibilityViewVISIBLEViewGONE = 0;
        boolean isErrorGet = false;
        int isErrorMreAmountNOAndroidViewVisibilityViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean isError = mIsError;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null ObservableBoolean leaves isErrorGet false, so the list shows and
                // reAmountNO hides.
                if (isError != null) {
                    // read isError.get()
                    isErrorGet = isError.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isErrorGet) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: isError true gives GONE for mboundView1 and mylist and VISIBLE for
                // reAmountNO; false gives the opposite.
                if (isErrorGet) {
                    isErrorMboundView1AndroidViewVisibilityViewVISIBLEViewGONE = View.GONE;
                } else {
                    isErrorMboundView1AndroidViewVisibilityViewVISIBLEViewGONE = View.VISIBLE;
                }
                if (isErrorGet) {
                    isErrorMreAmountNOAndroidViewVisibilityViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    isErrorMreAmountNOAndroidViewVisibilityViewVISIBLEViewGONE = View.GONE;
                }
        }
        // Runs on the first pass (bit 0x2) or after isError changed (bit 0x1); with neither bit
        // set, the views keep their current visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(isErrorMboundView1AndroidViewVisibilityViewVISIBLEViewGONE);
            // mylist reuses the visibility value computed for mboundView1, so the two always hide
            // and show together.
            this.mylist.setVisibility(isErrorMboundView1AndroidViewVisibilityViewVISIBLEViewGONE);
            this.reAmountNO.setVisibility(isErrorMreAmountNOAndroidViewVisibilityViewVISIBLEViewGONE);
        }
    }

    public static AmountListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AmountListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Use this overload when a parent ViewGroup is known, so that LayoutInflater can build
        // layout params from it.
        return DataBindingUtil.<AmountListLayoutBinding>inflate(inflater, R.layout.amount_list_layout, root, attachToRoot, bindingComponent);
    }
    public static AmountListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AmountListLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.amount_list_layout, null, false), bindingComponent);
    }
    public static AmountListLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AmountListLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must equal this string; any other tag, including null, throws
        // RuntimeException before a binding is built.
        if (!"layout/amount_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AmountListLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
