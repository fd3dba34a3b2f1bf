/*
 * Binds one platform performance row by copying five strings from an InvestPlatBean into five
 * TextViews of the qed_invest_platperform_item layout, and it also exposes the first-floor
 * RelativeLayout. Callers create it through inflate or bind and pass a bean to setInvestplatbean
 * or setVariable, which sets a dirty bit and requests a rebind. executeBindings then reads the
 * bean and writes the text. The bean is not observed, so its text updates only when it is passed
 * to the setter again or when invalidateAll runs. The mDirtyFlags bits are the shared state,
 * guarded by synchronized(this) after construction.
 */
package com.quatefen.qed.databinding;

import android.view.View;

import com.quatefen.qed.R;

public class QedInvestPlatperformItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only rl_first_floor is mapped by id, to slot 6; slots 0 to 5 hold the root and the text
     * views, which are found through binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_first_floor, 6);
    }
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.RelativeLayout rlFirstFloor;
    public final android.widget.TextView tvPlatperformDate;
    public final android.widget.TextView tvPlatperformProfitNum;
    public final android.widget.TextView tvPlatperformProject;
    public final android.widget.TextView tvPlatperformStatus;
    public final android.widget.TextView tvReimbursementAmount;
    /**
     * Holds the bound bean, null until a setter supplies one; a null bean leaves all five strings
     * null when the views are written.
     */
    private com.quatefen.qed.datamodel.invest.InvestPlatBean mInvestplatbean;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a bit set during
            // this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringVarProductStatus = null;
        com.quatefen.qed.datamodel.invest.InvestPlatBean investplatbean = mInvestplatbean;
        java.lang.String stringVarRealAmount = null;
        java.lang.String investplatbeanRealRate = null;
        java.lang.String stringVarTimeLimit = null;
        java.lang.String investplatbeanProductName = null;

        // The 0x6 mask matches the bean bit 0x2 and the refresh bit 0x4; an isError change sets
        // only 0x1 and produces no write.
        if ((dirtyFlags & 0x6L) != 0) {



                if (investplatbean != null) {
                    // read investplatbean.productStatus
                    stringVarProductStatus = investplatbean.getProductStatus();
                    // read investplatbean.realAmount
                    stringVarRealAmount = investplatbean.getRealAmount();
                    // read investplatbean.realRate
                    investplatbeanRealRate = investplatbean.getRealRate();
                    // read investplatbean.timeLimit
                    stringVarTimeLimit = investplatbean.getTimeLimit();
                    // read investplatbean.productName
                    investplatbeanProductName = investplatbean.getProductName();
                }
        }
        // The text is written only after every value has been read, so one pass never mixes old
        // and new bean values.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatperformDate, stringVarTimeLimit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatperformProfitNum, investplatbeanRealRate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatperformProject, investplatbeanProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatperformStatus, stringVarProductStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReimbursementAmount, stringVarRealAmount);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QedInvestPlatperformItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 passed to super is the single observed local field, isError; mapBindings fills 7
        // slots, 0 to 6.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate the root and the five text views are cleared once each view has
        // been captured.
        this.rootLayout.setTag(null);
        this.rlFirstFloor = (android.widget.RelativeLayout) bindings[6];
        this.tvPlatperformDate = (android.widget.TextView) bindings[4];
        this.tvPlatperformDate.setTag(null);
        this.tvPlatperformProfitNum = (android.widget.TextView) bindings[3];
        this.tvPlatperformProfitNum.setTag(null);
        this.tvPlatperformProject = (android.widget.TextView) bindings[1];
        this.tvPlatperformProject.setTag(null);
        this.tvPlatperformStatus = (android.widget.TextView) bindings[2];
        this.tvPlatperformStatus.setTag(null);
        this.tvReimbursementAmount = (android.widget.TextView) bindings[5];
        this.tvReimbursementAmount.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 in place of the all-ones initial value and requests the first
        // pass, which writes all five TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 by itself already meets the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any nonzero flag, including bits the 0x6 mask skips.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for ids 31 and 27 and false for any other; a value for 27 of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
            if (31 == variableId) {
                // isError is accepted but not bound to any view
            }
            else if (27 == variableId) {
                setInvestplatbean((com.quatefen.qed.datamodel.invest.InvestPlatBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setIsError(android.databinding.ObservableBoolean IsError) {
    }
    public android.databinding.ObservableBoolean getIsError() {
    return null;
    }
    public void setInvestplatbean(com.quatefen.qed.datamodel.invest.InvestPlatBean Investplatbean) {
        // The bean is stored with no change registration, so a field that changes inside it shows
        // only after the bean passes through this setter again.
        this.mInvestplatbean = Investplatbean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners under id 27, the id that setVariable routes here.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public com.quatefen.qed.datamodel.invest.InvestPlatBean getInvestplatbean() {
        return mInvestplatbean;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field other than 0 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(android.databinding.ObservableBoolean IsError, int fieldId) {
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

    public static QedInvestPlatperformItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QedInvestPlatperformItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (QedInvestPlatperformItemBinding)android.databinding.DataBindingUtil.<QedInvestPlatperformItemBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_invest_platperform_item, root, attachToRoot, bindingComponent);
    }
    public static QedInvestPlatperformItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QedInvestPlatperformItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and with attachToRoot false, then hands the view to bind,
        // which checks its tag.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_invest_platperform_item, null, false), bindingComponent);
    }
    public static QedInvestPlatperformItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QedInvestPlatperformItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's root tag, including a null tag, throws a
        // RuntimeException that names the tag found.
        if (!"layout/qed_invest_platperform_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedInvestPlatperformItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): isError
        flag 1 (0x2L): investplatbean
        flag 2 (0x4L): null
    flag mapping end*/
}
