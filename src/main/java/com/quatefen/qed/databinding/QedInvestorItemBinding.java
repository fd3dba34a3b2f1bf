package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.datamodel.invest.InvestorList;

/**
 * Binds an InvestorList's phone, amount and time into one investor row, as given by the server.
 */
public class QedInvestorItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // All three text views are found by binding tag, so there is no id map.
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    public final TextView tvInvestAmount;
    public final TextView tvInvestName;
    public final TextView tvInvestTime;
    // variables
    private InvestorList mInvestorlist;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QedInvestorItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 is the total slot count: the root and the three tagged text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInvestAmount = (TextView) bindings[1];
        this.tvInvestAmount.setTag(null);
        this.tvInvestName = (TextView) bindings[2];
        this.tvInvestName.setTag(null);
        this.tvInvestTime = (TextView) bindings[3];
        this.tvInvestTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is full invalidation and bit 0x1 an InvestorList change. Both are
                // covered by mask 0x3 in executeBindings.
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
            switch(variableId) {

            // 26 is the investorlist id, the same one setInvestorlist reports.
            case 26 :
                setInvestorlist((com.quatefen.qed.datamodel.invest.InvestorList) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setInvestorlist(InvestorList Investorlist) {
        this.mInvestorlist = Investorlist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public InvestorList getInvestorlist() {
        return mInvestorlist;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String investorlistPhone = null;
        java.lang.String investorlistAmount = null;
        java.lang.String investorlistTime = null;
        com.quatefen.qed.datamodel.invest.InvestorList investorlist = mInvestorlist;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without an InvestorList the three texts stay null but are still written.
                if (investorlist != null) {
                    // read investorlist.phone
                    investorlistPhone = investorlist.getPhone();
                    // read investorlist.amount
                    investorlistAmount = investorlist.getAmount();
                    // read investorlist.time
                    investorlistTime = investorlist.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvInvestAmount, investorlistAmount);
            TextViewBindingAdapter.setText(this.tvInvestName, investorlistPhone);
            TextViewBindingAdapter.setText(this.tvInvestTime, investorlistTime);
        }
    }
    public static QedInvestorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QedInvestorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (QedInvestorItemBinding)DataBindingUtil.<QedInvestorItemBinding>inflate(inflater, R.layout.qed_investor_item, root, attachToRoot, bindingComponent);
    }
    public static QedInvestorItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static QedInvestorItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.qed_investor_item, null, false), bindingComponent);
    }
    public static QedInvestorItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QedInvestorItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from qed_investor_item lacks this tag and throws.
        if (!"layout/qed_investor_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedInvestorItemBinding(bindingComponent, view);
    }
}
