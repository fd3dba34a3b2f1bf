/*
 * Fills one investment list item from an InvestInfoBean by copying four string getters into four
 * TextViews. setInvestinfobean registers the bean as observed slot 1 and sets dirty bit 0x2, and a
 * later bean change with field id 0 sets the same bit through onFieldChange. executeBindings reads
 * and clears the flags under the lock, reads the getters only for a non-null bean, and writes the
 * texts when bit 0x2 or 0x4 is set. setVariable accepts an isError value but stores nothing, and
 * onChangeIsError only sets bit 0x1, which executeBindings never tests.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;

public class QedFirstInvestItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-to-slot entries for slots 5 to 15. Slots 0 to 4 are the root and the four text views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.ll_divide, 5);
        sViewsWithIds.put(R.id.invest_img_buy, 6);
        sViewsWithIds.put(R.id.invest_progress, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.profit_num_add, 9);
        sViewsWithIds.put(R.id.available_money, 10);
        sViewsWithIds.put(R.id.tv_available_buy, 11);
        sViewsWithIds.put(R.id.img_car, 12);
        sViewsWithIds.put(R.id.img_house, 13);
        sViewsWithIds.put(R.id.tv_activity, 14);
        sViewsWithIds.put(R.id.tv_activity1, 15);
    }
    // views
    public final android.widget.TextView availableMoney;
    public final android.widget.ImageView imgCar;
    public final android.widget.ImageView imgHouse;
    public final android.widget.ImageView investImgBuy;
    public final android.widget.ProgressBar investProgress;
    public final android.widget.RelativeLayout linearInvestListitem;
    public final android.widget.LinearLayout llDivide;
    /**
     * Holds the bean read on each bind; it is also registered as observed slot 1.
     */
    private com.quatefen.qed.datamodel.invest.InvestInfoBean mInvestinfobean;
    /**
     * Bit 0x1 means an isError change, 0x2 means a bean change, and 0x4 means a full invalidation.
     * The starting value of -1 is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.TextView profitNum;
    public final android.widget.TextView profitNumAdd;

    public final android.widget.TextView title;
    public final android.widget.TextView tvActivity;
    public final android.widget.TextView tvActivity1;
    public final android.widget.TextView tvAvailableBuy;
    public final android.widget.TextView tvInvestDate;

    public final android.widget.TextView tvProject;
    public final android.widget.TextView tvStartMoney;

    public QedFirstInvestItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Declares two observable slots: 0 for isError and 1 for the bean, matching the switch in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // 16 is the slot count for indices 0 to 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.availableMoney = (android.widget.TextView) bindings[10];
        this.imgCar = (android.widget.ImageView) bindings[12];
        this.imgHouse = (android.widget.ImageView) bindings[13];
        this.investImgBuy = (android.widget.ImageView) bindings[6];
        this.investProgress = (android.widget.ProgressBar) bindings[7];
        this.linearInvestListitem = (android.widget.RelativeLayout) bindings[0];
        this.linearInvestListitem.setTag(null);
        this.llDivide = (android.widget.LinearLayout) bindings[5];
        this.profitNum = (android.widget.TextView) bindings[3];
        this.profitNum.setTag(null);
        this.profitNumAdd = (android.widget.TextView) bindings[9];
        this.title = (android.widget.TextView) bindings[8];
        this.tvActivity = (android.widget.TextView) bindings[14];
        this.tvActivity1 = (android.widget.TextView) bindings[15];
        this.tvAvailableBuy = (android.widget.TextView) bindings[11];
        this.tvInvestDate = (android.widget.TextView) bindings[4];
        this.tvInvestDate.setTag(null);
        this.tvProject = (android.widget.TextView) bindings[1];
        this.tvProject.setTag(null);
        this.tvStartMoney = (android.widget.TextView) bindings[2];
        this.tvStartMoney.setTag(null);
        setRootTag(root);
        // Triggers the first bind. With no bean set yet, that bind gives all four text views null
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so all four texts are written again even when the
                // bean is unchanged.
                mDirtyFlags = 0x4L;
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

    /**
     * Id 31 returns true but changes nothing. Id 24 casts the value to InvestInfoBean and throws
     * ClassCastException for any other type. Any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 31 :
                // isError is accepted but not bound
                break;
            case 24 :
                setInvestinfobean((com.quatefen.qed.datamodel.invest.InvestInfoBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Ignores its argument, and the getter below always returns null, so no isError value is ever
     * kept or observed from here.
     */
    public void setIsError(android.databinding.ObservableBoolean IsError) {
    }
    public android.databinding.ObservableBoolean getIsError() {
        return null;
    }
    public void setInvestinfobean(com.quatefen.qed.datamodel.invest.InvestInfoBean Investinfobean) {
        // Makes the binding observe this bean in slot 1, so that the bean's change notifications
        // reach onFieldChange with localFieldId 1.
        updateRegistration(1, Investinfobean);
        this.mInvestinfobean = Investinfobean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.quatefen.qed.datamodel.invest.InvestInfoBean getInvestinfobean() {
        return mInvestinfobean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each change to its slot's handler. An unknown slot returns false, so no rebind
        // follows.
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
            // Only field id 0 marks the item dirty. Any other field id returns false and leaves
            // the flags as they are.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInvestinfobe(com.quatefen.qed.datamodel.invest.InvestInfoBean Investinfobe, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a bean change during
        // this pass sets a fresh bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String investinfobeanMinLoan = null;
        java.lang.String investinfobeanProductName = null;
        com.quatefen.qed.datamodel.invest.InvestInfoBean investinfobean = mInvestinfobean;
        java.lang.String investinfobeanTimeLimit = null;
        java.lang.String investinfobeanNormalRate = null;

        // The 0x6 mask covers a bean change and a full invalidation but not 0x1. For example, an
        // isError change alone sets the flags to 0x1, and 0x1 & 0x6 == 0, so nothing is read or
        // written.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean all four strings stay null, and each text view receives null
                // text below.
                if (investinfobean != null) {
                    // read investinfobean.min_loan
                    investinfobeanMinLoan = investinfobean.getMin_loan();
                    // read investinfobean.product_name
                    investinfobeanProductName = investinfobean.getProduct_name();
                    // read investinfobean.time_limit
                    investinfobeanTimeLimit = investinfobean.getTime_limit();
                    // read investinfobean.normal_rate
                    investinfobeanNormalRate = investinfobean.getNormal_rate();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // normal_rate goes to profitNum, time_limit to tvInvestDate, product_name to
            // tvProject, and min_loan to tvStartMoney.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profitNum, investinfobeanNormalRate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvestDate, investinfobeanTimeLimit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProject, investinfobeanProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartMoney, investinfobeanMinLoan);
        }
    }
    public static QedFirstInvestItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QedFirstInvestItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (QedFirstInvestItemBinding)android.databinding.DataBindingUtil.<QedFirstInvestItemBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_first_invest_item, root, attachToRoot, bindingComponent);
    }
    public static QedFirstInvestItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static QedFirstInvestItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, and bind then checks that the root has this layout's tag.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_first_invest_item, null, false), bindingComponent);
    }
    public static QedFirstInvestItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QedFirstInvestItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only the tag "layout/qed_first_invest_item_0" is accepted. Any other tag or a null tag
        // throws a RuntimeException whose message holds the tag it found.
        if (!"layout/qed_first_invest_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedFirstInvestItemBinding(bindingComponent, view);
    }
}
