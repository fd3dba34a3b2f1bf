/*
 * Binds one InvestPlatDetail record to a row of three TextViews: user name, time limit with a day
 * suffix, and interest. setVariable or setInvestplatdetail stores the record and sets dirty bit
 * 0x2, then requests a rebind. executeBindings reads the record and writes the three texts
 * whenever bit 0x2 or the invalidate-all bit 0x4 is set. One observable slot is reserved for
 * isError; its change handler only sets bit 0x1, which neither block in executeBindings tests.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.datamodel.invest.InvestPlatDetail;

public class QedPlatperformDetailItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is located by its binding tag rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView tvPlatDate;
    @NonNull
    public final TextView tvPlatName;
    @NonNull
    public final TextView tvPlatProfit;
    // variables
    @Nullable
    private InvestPlatDetail mInvestplatdetail;
    /**
     * Root LinearLayout, found at slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Initially every bit is set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public QedPlatperformDetailItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field slot, index 0, which onFieldChange routes to onChangeIsError.
        super(bindingComponent, root, 1);
        // Four slots: the root at 0 and the three TextViews at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlatDate = (TextView) bindings[2];
        // Each bound view's tag is cleared once it has been found, so its plain tag no longer
        // carries the binding marker.
        this.tvPlatDate.setTag(null);
        this.tvPlatName = (TextView) bindings[1];
        this.tvPlatName.setTag(null);
        this.tvPlatProfit = (TextView) bindings[3];
        this.tvPlatProfit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit with no variable behind it, used only to force a full rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 31 is accepted with no effect, id 28 stores the record, and every other id returns
        // false.
        boolean variableSet = true;
        switch (variableId) {
            case 31:
                // the isError variable is accepted but not used by this layout
                break;
            case 28:
                setInvestplatdetail((InvestPlatDetail) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers nothing, so no ObservableBoolean is watched in slot 0 through this setter.
     */
    public void setIsError(@Nullable ObservableBoolean IsError) {
    }

    @Nullable
    public ObservableBoolean getIsError() {
        return null;
    }

    /**
     * The same id 28 is passed to notifyPropertyChanged as the one setVariable accepts, so
     * listeners see a consistent property id.
     */
    public void setInvestplatdetail(@Nullable InvestPlatDetail Investplatdetail) {
        this.mInvestplatdetail = Investplatdetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public InvestPlatDetail getInvestplatdetail() {
        return mInvestplatdetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsError((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 only for fieldId 0; any other field id is ignored and false is returned.
     */
    private boolean onChangeIsError(ObservableBoolean IsError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String investplatdetailUserName = null;
        java.lang.String investplatdetailInterest = null;
        com.quatefen.qed.datamodel.invest.InvestPlatDetail investplatdetail = mInvestplatdetail;
        java.lang.String investplatdetailTimeLimit = null;

        // 0x6 is 0x2 or 0x4, so the texts are recomputed after a new record or after
        // invalidateAll. A change to bit 0x1 alone skips both blocks.
        if ((dirtyFlags & 0x6L) != 0) {


            // With no record, all three strings stay null.
            if (investplatdetail != null) {
                // read investplatdetail.userName
                investplatdetailUserName = investplatdetail.getUserName();
                // read investplatdetail.interest
                investplatdetailInterest = investplatdetail.getInterest();
                // read investplatdetail.timeLimit
                investplatdetailTimeLimit = investplatdetail.getTimeLimit();
            }


            // Plain string concatenation: a timeLimit of "30" becomes "30" followed by the
            // R.string.day text, looked up through the root view's resources.
            investplatdetailTimeLimit = investplatdetailTimeLimit + getRoot().getResources().getString(R.string.day);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when the new text matches
            // what it already shows.
            TextViewBindingAdapter.setText(this.tvPlatDate, investplatdetailTimeLimit);
            TextViewBindingAdapter.setText(this.tvPlatName, investplatdetailUserName);
            TextViewBindingAdapter.setText(this.tvPlatProfit, investplatdetailInterest);
        }
    }

    @NonNull
    public static QedPlatperformDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QedPlatperformDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<QedPlatperformDetailItemBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_platperform_detail_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QedPlatperformDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QedPlatperformDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_platperform_detail_item, null, false), bindingComponent);
    }

    @NonNull
    public static QedPlatperformDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QedPlatperformDetailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException unless the view is this layout's root, marked by this tag.
        if (!"layout/qed_platperform_detail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedPlatperformDetailItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): isError
        flag 1 (0x2L): investplatdetail
        flag 2 (0x4L): null
    flag mapping end*/
}
