/*
 * Holds typed references to the views of debtcession_pay_layout without binding any data to them:
 * no variable is accepted and executeBindings only clears the dirty flags. The constructor locates
 * twelve child views by id, plus the root, and keeps them in public fields that calling code reads
 * and writes directly. mDirtyFlags, guarded by synchronizing on the binding, only tracks whether
 * the single full-redraw bit 0x1 is pending. The static inflate and bind methods create the
 * binding after checking the root's layout tag.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;

public class DebtcessionPayLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All twelve child views are found by id through this table, in slots 1 to 12, since none has
     * a binding expression; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.assign_order_progress, 3);
        sViewsWithIds.put(R.id.assign_amount, 4);
        sViewsWithIds.put(R.id.tv_assign_amount, 5);
        sViewsWithIds.put(R.id.invest_date, 6);
        sViewsWithIds.put(R.id.tv_transfer_amount, 7);
        sViewsWithIds.put(R.id.assign_earning_expect, 8);
        sViewsWithIds.put(R.id.assign_interest, 9);
        sViewsWithIds.put(R.id.assign_earning_bank, 10);
        sViewsWithIds.put(R.id.assign_available_balance, 11);
        sViewsWithIds.put(R.id.btn_assignpay, 12);
    }
    // views
    public final android.widget.TextView assignAmount;
    public final android.widget.TextView assignAvailableBalance;
    public final android.widget.TextView assignEarningBank;
    public final android.widget.TextView assignEarningExpect;
    public final android.widget.TextView assignInterest;
    public final com.quatefen.qed.ui.progress.OrderProgress assignOrderProgress;
    public final android.widget.Button btnAssignpay;
    public final android.widget.TextView investDate;
    private final android.widget.RelativeLayout rootLayout;
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    public final com.quatefen.qed.ui.QedScrollView.QedScrollView scroll;
    public final android.widget.TextView tvAssignAmount;
    public final android.widget.TextView tvTransferAmount;

    public DebtcessionPayLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 passed up is the number of observable local fields, which fits onFieldChange
        // returning false for every call.
        super(bindingComponent, root, 0);
        // Scans the layout for 13 views: the root at slot 0 and the twelve ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.assignAmount = (android.widget.TextView) bindings[4];
        this.assignAvailableBalance = (android.widget.TextView) bindings[11];
        this.assignEarningBank = (android.widget.TextView) bindings[10];
        this.assignEarningExpect = (android.widget.TextView) bindings[8];
        this.assignInterest = (android.widget.TextView) bindings[9];
        this.assignOrderProgress = (com.quatefen.qed.ui.progress.OrderProgress) bindings[3];
        this.btnAssignpay = (android.widget.Button) bindings[12];
        this.investDate = (android.widget.TextView) bindings[6];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root has its tag cleared, as it is the one view found by tag instead of by id;
        // setRootTag then links it to this binding.
        this.rootLayout.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[1];
        this.scroll = (com.quatefen.qed.ui.QedScrollView.QedScrollView) bindings[2];
        this.tvAssignAmount = (android.widget.TextView) bindings[5];
        this.tvTransferAmount = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; raising it just makes hasPendingBindings true until the
                // next executeBindings clears it.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable, so every id is rejected with false.
        boolean variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass: it makes hasPendingBindings false
        // again, and no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1l;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static DebtcessionPayLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the layout attaches to root only if attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DebtcessionPayLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates debtcession_pay_layout and builds this binding for its root.
        return (DebtcessionPayLayoutBinding)DataBindingUtil.<DebtcessionPayLayoutBinding>inflate(inflater, com.quatefen.qed.R.layout.debtcession_pay_layout, root, attachToRoot, bindingComponent);
    }
    public static DebtcessionPayLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DebtcessionPayLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root's layout tag is checked.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.debtcession_pay_layout, null, false), bindingComponent);
    }
    public static DebtcessionPayLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DebtcessionPayLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag does not name debtcession_pay_layout is rejected with a
        // RuntimeException before the constructor casts any view.
        if (!"layout/debtcession_pay_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DebtcessionPayLayoutBinding(bindingComponent, view);
    }
}
