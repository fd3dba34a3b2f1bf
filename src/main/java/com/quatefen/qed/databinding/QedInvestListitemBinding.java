/*
 * Binds one investment list row by copying five strings and a progress value from an
 * InvestInfoBean into six views of the qed_invest_listitem layout, and it keeps references to
 * seventeen views of that layout. Callers get an instance through inflate or bind, then supply a
 * bean through setInvestinfobean or setVariable. The setter sets a dirty bit and requests a
 * rebind, and executeBindings later reads the bean and writes the views. The bits in mDirtyFlags
 * are the state shared by the setters, the change callbacks and executeBindings, and after
 * construction each read and write of them happens inside synchronized(this).
 */
package com.quatefen.qed.databinding;

import android.view.View;

import com.quatefen.qed.R;
import com.quatefen.qed.utils.Utils;

public class QedInvestListitemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view with no binding expression its slot in the bindings array, slots 6 to 16;
     * slots 0 to 5 hold the root and the five views that receive data.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_divide, 6);
        sViewsWithIds.put(R.id.invest_img_buy, 7);
        sViewsWithIds.put(R.id.profit_num_add, 8);
        sViewsWithIds.put(R.id.rl_available_money, 9);
        sViewsWithIds.put(R.id.available_money, 10);
        sViewsWithIds.put(R.id.tv_available_buy, 11);
        sViewsWithIds.put(R.id.rl_invest_date, 12);
        sViewsWithIds.put(R.id.img_car, 13);
        sViewsWithIds.put(R.id.img_house, 14);
        sViewsWithIds.put(R.id.tv_activity, 15);
        sViewsWithIds.put(R.id.tv_activity1, 16);
    }
    public final android.widget.TextView availableMoney;
    public final android.widget.ImageView imgCar;
    public final android.widget.ImageView imgHouse;
    public final android.widget.ImageView investImgBuy;
    public final android.widget.ProgressBar investProgress;
    public final android.widget.RelativeLayout linearInvestListitem;
    public final android.widget.LinearLayout llDivide;
    public final android.widget.TextView profitNum;
    public final android.widget.TextView profitNumAdd;
    public final android.widget.RelativeLayout rlAvailableMoney;
    public final android.widget.RelativeLayout rlInvestDate;
    public final android.widget.TextView tvActivity;
    public final android.widget.TextView tvActivity1;
    public final android.widget.TextView tvAvailableBuy;
    public final android.widget.TextView tvInvestDate;
    public final android.widget.TextView tvProject;
    public final android.widget.TextView tvStartMoney;
    /**
     * Holds the bound bean, null until a setter supplies one; with a null bean, executeBindings
     * writes null text and passes null to Utils.toInteger for the progress.
     */
    private com.quatefen.qed.datamodel.invest.InvestInfoBean mInvestinfobean;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // during this pass sets its bit again and causes a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int investinfobeProgress = 0;
        java.lang.String stringVarMinLoan = null;
        java.lang.String stringVarProductName = null;
        com.quatefen.qed.datamodel.invest.InvestInfoBean investinfobean = mInvestinfobean;
        java.lang.String stringVarTimeLimit = null;
        java.lang.String investinfobeanProgress = null;
        java.lang.String investinfobeanNormalRate = null;

        // The 0x6 mask matches the bean bit 0x2 and the full-refresh bit 0x4; an isError change
        // alone sets 0x1, and since 0x1 & 0x6 is 0 no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // When the bean is null, all five strings stay null.
                if (investinfobean != null) {
                    // read investinfobean.min_loan
                    stringVarMinLoan = investinfobean.getMin_loan();
                    // read investinfobean.product_name
                    stringVarProductName = investinfobean.getProduct_name();
                    // read investinfobean.time_limit
                    stringVarTimeLimit = investinfobean.getTime_limit();
                    // read investinfobean.progress
                    investinfobeanProgress = investinfobean.getProgress();
                    // read investinfobean.normal_rate
                    investinfobeanNormalRate = investinfobean.getNormal_rate();
                }


                // read (Utils.toInteger(investinfobean.progress))
                investinfobeProgress = Utils.toInteger(investinfobeanProgress);
        }
        // All values are read before any view is written, so the six views are updated from one
        // consistent set of values.
        if ((dirtyFlags & 0x6L) != 0) {

            this.investProgress.setProgress(investinfobeProgress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profitNum, investinfobeanNormalRate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvestDate, stringVarTimeLimit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProject, stringVarProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartMoney, stringVarMinLoan);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 2 passed to super is the number of observed local fields, matching ids 0 (isError) and 1
     * (the bean) in onFieldChange; mapBindings then collects 17 views from root into slots 0 to
     * 16.
     */
    public QedInvestListitemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.availableMoney = (android.widget.TextView) bindings[10];
        this.imgCar = (android.widget.ImageView) bindings[13];
        this.imgHouse = (android.widget.ImageView) bindings[14];
        this.investImgBuy = (android.widget.ImageView) bindings[7];
        this.investProgress = (android.widget.ProgressBar) bindings[3];
        // Each view that receives data, and the root, is found through a binding tag; the tag is
        // cleared once the view has been captured.
        this.investProgress.setTag(null);
        this.linearInvestListitem = (android.widget.RelativeLayout) bindings[0];
        this.linearInvestListitem.setTag(null);
        this.llDivide = (android.widget.LinearLayout) bindings[6];
        this.profitNum = (android.widget.TextView) bindings[4];
        this.profitNum.setTag(null);
        this.profitNumAdd = (android.widget.TextView) bindings[8];
        this.rlAvailableMoney = (android.widget.RelativeLayout) bindings[9];
        this.rlInvestDate = (android.widget.RelativeLayout) bindings[12];
        this.tvActivity = (android.widget.TextView) bindings[15];
        this.tvActivity1 = (android.widget.TextView) bindings[16];
        this.tvAvailableBuy = (android.widget.TextView) bindings[11];
        this.tvInvestDate = (android.widget.TextView) bindings[5];
        this.tvInvestDate.setTag(null);
        this.tvProject = (android.widget.TextView) bindings[1];
        this.tvProject.setTag(null);
        this.tvStartMoney = (android.widget.TextView) bindings[2];
        this.tvStartMoney.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4 and requests the first pass; because 0x4 &
        // 0x6 = 0x4, every bound view is filled even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because the 0x4 bit alone already meets
                // the 0x6 mask that decides whether views are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag reports pending work, including a bit that the mask in
            // executeBindings ignores.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for ids 31 and 24 and false for any other id; for 24 the value is cast to
        // InvestInfoBean, so an object of another type throws ClassCastException.
        boolean variableSet = true;
            if (31 == variableId) {
                // isError is accepted but not bound to any view
            }
            else if (24 == variableId) {
                setInvestinfobean((com.quatefen.qed.datamodel.invest.InvestInfoBean) variable);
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
    public void setInvestinfobean(com.quatefen.qed.datamodel.invest.InvestInfoBean Investinfobean) {
        // Registers the bean as local field 1, so that its property changes reach onFieldChange
        // and mark 0x2 without another call to this setter.
        updateRegistration(1, Investinfobean);
        this.mInvestinfobean = Investinfobean;
        synchronized(this) {
            // ORs in 0x2 so that bits already pending stay set.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding under id 24, the same id that setVariable accepts for
        // the bean.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.quatefen.qed.datamodel.invest.InvestInfoBean getInvestinfobean() {
        return mInvestinfobean;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInvestinfobe((com.quatefen.qed.datamodel.invest.InvestInfoBean) object, fieldId);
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
    private boolean onChangeInvestinfobe(com.quatefen.qed.datamodel.invest.InvestInfoBean Investinfobean, int fieldId) {
        // Only fieldId 0 marks the bean dirty; any other field id returns false, and no rebind
        // follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each overload that has no component argument falls back to
     * DataBindingUtil.getDefaultComponent().
     */
    public static QedInvestListitemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QedInvestListitemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (QedInvestListitemBinding)android.databinding.DataBindingUtil.<QedInvestListitemBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_invest_listitem, root, attachToRoot, bindingComponent);
    }
    public static QedInvestListitemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QedInvestListitemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and attachToRoot false, then wraps the view through
        // bind, so the tag check below applies here as well.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_invest_listitem, null, false), bindingComponent);
    }
    public static QedInvestListitemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QedInvestListitemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs from the one this layout's root carries, including a null tag,
        // throws a RuntimeException that reports the actual tag.
        if (!"layout/qed_invest_listitem_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedInvestListitemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): isError
        flag 1 (0x2L): investinfobean
        flag 2 (0x4L): null
    flag mapping end*/
}
