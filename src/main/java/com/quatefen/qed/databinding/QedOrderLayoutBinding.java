/*
 * Holds typed references to the views of the qed_order_layout layout, so callers reach each widget
 * through a field instead of looking it up. The static id table gives each view a slot. The
 * constructor reads those slots from the array that the library fills. The static inflate and bind
 * methods are the only ways shown to create an instance. Change tracking goes through mDirtyFlags:
 * invalidateAll and the observed-field callback set bits, hasPendingBindings reads them, and
 * executeBindings clears them, all under the same lock.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.ui.KeyBoard.MyKeyboard;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.QedScrollView.QedScrollView;
import com.quatefen.qed.ui.progress.OrderProgress;

public class QedOrderLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the entries run from 1 to 16 and the array needs 17 places. Each number here must
     * match the index read in the constructor, or a different view ends up in a field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.order_progress, 3);
        sViewsWithIds.put(R.id.invest_amount, 4);
        sViewsWithIds.put(R.id.text_amount, 5);
        sViewsWithIds.put(R.id.invest_date, 6);
        sViewsWithIds.put(R.id.tv_invest_title, 7);
        sViewsWithIds.put(R.id.bt_minus, 8);
        sViewsWithIds.put(R.id.et_invest_amount, 9);
        sViewsWithIds.put(R.id.bt_add, 10);
        sViewsWithIds.put(R.id.earning_expect, 11);
        sViewsWithIds.put(R.id.earning_bank, 12);
        sViewsWithIds.put(R.id.available_balance, 13);
        sViewsWithIds.put(R.id.tv_profit, 14);
        sViewsWithIds.put(R.id.earning_reward, 15);
        sViewsWithIds.put(R.id.btn_next, 16);
    }

    // views
    public final TextView availableBalance;
    public final ImageView btAdd;
    public final ImageView btMinus;
    public final Button btnNext;
    public final TextView earningBank;
    public final TextView earningExpect;
    public final TextView earningReward;
    public final MyKeyboard etInvestAmount;
    public final TextView investAmount;
    public final TextView investDate;
    public final NavigationLayout navigation;
    public final OrderProgress orderProgress;
    public final QedScrollView scroll;
    public final TextView textAmount;
    public final TextView tvInvestTitle;
    public final TextView tvProfit;

    /**
     * Bit field of pending work: 0x1 marks a change in the observed field and 0x2 marks a full
     * invalidation. The initial -1 never survives, because the constructor's call to invalidateAll
     * overwrites it with 0x2. It is only touched inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public QedOrderLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable field slot, which onFieldChange later reports as local id
        // 0.
        super(bindingComponent, root, 1);
        // Walks the hierarchy under root once and returns 17 views indexed by the slot numbers
        // above, with the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // Each cast must match the widget type declared in the layout; a mismatch throws
        // ClassCastException while the binding is being built.
        this.availableBalance = (TextView) bindings[13];
        this.btAdd = (ImageView) bindings[10];
        this.btMinus = (ImageView) bindings[8];
        this.btnNext = (Button) bindings[16];
        this.earningBank = (TextView) bindings[12];
        this.earningExpect = (TextView) bindings[11];
        this.earningReward = (TextView) bindings[15];
        this.etInvestAmount = (MyKeyboard) bindings[9];
        this.investAmount = (TextView) bindings[4];
        this.investDate = (TextView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, which bind checks, so a second bind call on this same view
        // fails that check.
        this.mboundView0.setTag(null);
        this.navigation = (NavigationLayout) bindings[1];
        this.orderProgress = (OrderProgress) bindings[3];
        this.scroll = (QedScrollView) bindings[2];
        this.textAmount = (TextView) bindings[5];
        this.tvInvestTitle = (TextView) bindings[7];
        this.tvProfit = (TextView) bindings[14];
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
            switch (variableId) {
        
            case 31 :
                return true;
            default:
                return false;
        }
    }

    public void setIsError(ObservableBoolean IsError) {
    }
    public ObservableBoolean getIsError() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed. It sets bit 0x1 and returns true so a rebind is
     * requested; other field ids change nothing.
     */
    private boolean onChangeIsError(ObservableBoolean IsError, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    public static QedOrderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QedOrderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (QedOrderLayoutBinding)DataBindingUtil.<QedOrderLayoutBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_order_layout, root, attachToRoot, bindingComponent);
    }
    public static QedOrderLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so the root gets no container layout parameters, then goes
     * through bind for the tag check.
     */
    public static QedOrderLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_order_layout, null, false), bindingComponent);
    }
    public static QedOrderLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QedOrderLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's marker tag, so a view from another layout is
        // never cast into these fields. The exception message shows the tag actually found, which
        // may be null.
        if (!"layout/qed_order_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedOrderLayoutBinding(bindingComponent, view);
    }
}
