/*
 * Gives typed access to the three TextViews of a repayment row under a LinearLayout root, all
 * found once in the constructor. setVariable accepts ids 30 and 31 without storing the value, the
 * typed setters have empty bodies, and the getters return null. executeBindings only clears the
 * dirty flags, so row text goes in through the public fields. Every static inflate and bind method
 * ends in the constructor after bind checks the layout tag.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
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
import com.quatefen.qed.datamodel.invest.InvestRepayPlanData;

public class QedRepayItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // No layouts are included. The three TextViews are found by id into slots 1 to 3, with the
        // root in slot 0, so mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.tv_repay_time, 1);
        sViewsWithIds.put(R.id.tv_repay_interest, 2);
        sViewsWithIds.put(R.id.tv_repay_money, 3);
    }
    // views
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvRepayInterest;
    @NonNull
    public final TextView tvRepayMoney;
    @NonNull
    public final TextView tvRepayTime;

    /**
     * Starting at -1L makes hasPendingBindings true until a pass runs. The constructor's
     * invalidateAll replaces this value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public QedRepayItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves observable slot 0, which matches the single case in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRepayInterest = (TextView) bindings[2];
        this.tvRepayMoney = (TextView) bindings[3];
        this.tvRepayTime = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bit, including 0x1, is replaced by
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout's variables are accepted but not bound to any view
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For ids 30 and 31 the value is never cast, so a value of any type is accepted without
        // error. Any other id returns false.
        switch (variableId) {
            case 30 :
            case 31 :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setInvestrepayplandata(@Nullable InvestRepayPlanData Investrepayplandata) {
    }
    @Nullable
    public InvestRepayPlanData getInvestrepayplandata() {
        // Returns null whatever was passed to the setter.
        return null;
    }
    public void setIsError(@Nullable ObservableBoolean IsError) {
    }
    @Nullable
    public ObservableBoolean getIsError() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 can report a change. Any other slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(ObservableBoolean IsError, int fieldId) {
        // Field id 0 means the whole observable changed. Setting bit 0x1 and returning true makes
        // the base class schedule executeBindings, which then only clears that bit.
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
        // Zeroing the flags is the whole pass; no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static QedRepayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedRepayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching to root only when
        // attachToRoot is true.
        return DataBindingUtil.<QedRepayItemBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_repay_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QedRepayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedRepayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through bind and its tag check.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_repay_item, null, false), bindingComponent);
    }
    @NonNull
    public static QedRepayItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedRepayItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws, reporting the tag it found, when the view was not inflated from qed_repay_item,
        // including when it has no tag.
        if (!"layout/qed_repay_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedRepayItemBinding(bindingComponent, view);
    }
}
