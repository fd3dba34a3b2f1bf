/*
 * Fills four TextViews of an investment list item from a MyInvestInfoBean: product status, product
 * name, invest amount and pay time. setMyinvestinfobean stores the bean, sets dirty bit 2 and
 * requests a rebind. executeBindings then copies and clears the dirty bits under the object lock
 * and writes the bean's getter values into the views. Three further views, llDivide,
 * tvInvestStatus and tvInvestIstransfer, are only exposed as fields and are never written here.
 * Construction maps the tree and schedules a first rebind, and bind rejects roots whose tag
 * doesn't match this layout.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.datamodel.asset.MyInvestInfoBean;

public class QedOrderInvestItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llDivide;
    /**
     * Bit 1 marks an isError change, bit 2 a new bean and bit 4 a full invalidation; it is only
     * touched inside synchronized (this).
     */
    private long mDirtyFlags;
    private MyInvestInfoBean mMyinvestinfobean;
    private final LinearLayout mboundView0;
    public final TextView tvInvestDate;
    public final TextView tvInvestIstransfer;
    public final TextView tvInvestProductname;
    public final TextView tvInvestStatus;
    public final TextView tvOrderInvestAmount;
    public final TextView tvStatus;

    public QedOrderInvestItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Replaced by 4 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;
        // Allocates 8 slots. Views 0 to 4 are found through tags, which are cleared below, and
        // views 5 to 7 through the ids in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llDivide = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInvestDate = (TextView) bindings[4];
        this.tvInvestDate.setTag(null);
        this.tvInvestIstransfer = (TextView) bindings[7];
        this.tvInvestProductname = (TextView) bindings[1];
        this.tvInvestProductname.setTag(null);
        this.tvInvestStatus = (TextView) bindings[6];
        this.tvOrderInvestAmount = (TextView) bindings[3];
        this.tvOrderInvestAmount.setTag(null);
        this.tvStatus = (TextView) bindings[2];
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Schedules a first pass; with no bean set yet, that pass writes null to the four bound
        // TextViews.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 4, which falls inside mask 6, so the next pass rewrites
            // all four texts.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 31 is accepted as handled without storing anything.
            case 31:
                return true;
            // Id 43 is routed to setMyinvestinfobean; a value of the wrong type makes the cast
            // throw ClassCastException.
            case 43:
                setMyinvestinfobean((MyInvestInfoBean) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Ignores its argument, and getIsError always returns null.
     */
    public void setIsError(ObservableBoolean isError) {
    }

    public ObservableBoolean getIsError() {
        return null;
    }

    public void setMyinvestinfobean(MyInvestInfoBean myinvestinfobean) {
        // The reference is stored outside the lock; only the dirty bit update is synchronized.
        this.mMyinvestinfobean = myinvestinfobean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies property-change callbacks with the same id 43 that setVariable accepts.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public MyInvestInfoBean getMyinvestinfobean() {
        return this.mMyinvestinfobean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsError((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIsError(ObservableBoolean isError, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Sets bit 1, which lies outside mask 6, so a change that only sets this bit
                    // rewrites no text.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String myinvestinfobeanProductName = null;
        synchronized (this) {
            // Copies and clears the flags in one step, so a bean set while this pass runs leaves a
            // fresh bit and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String myinvestinfobeanPayTime = null;
        String myinvestinfobeanInvestAmount = null;
        String myinvestinfobeanProductStatus = null;
        MyInvestInfoBean myinvestinfobean = this.mMyinvestinfobean;
        // The getters are read only when bit 2 or 4 is set and a bean exists. For example,
        // setMyinvestinfobean(null) gives flags 2, and 2 & 6 = 2, so the getters are skipped and
        // all four TextViews receive null.
        if (!((dirtyFlags & 6) == 0 || myinvestinfobean == null)) {
            myinvestinfobeanProductStatus = myinvestinfobean.getProductStatus();
            myinvestinfobeanProductName = myinvestinfobean.getProductName();
            myinvestinfobeanInvestAmount = myinvestinfobean.getInvestAmount();
            myinvestinfobeanPayTime = myinvestinfobean.getPayTime();
        }
        if ((dirtyFlags & 6) != 0) {
            // Each text is written from the snapshot taken above, so all four views reflect the
            // same bean.
            TextViewBindingAdapter.setText(this.tvInvestDate, myinvestinfobeanPayTime);
            TextViewBindingAdapter.setText(this.tvInvestProductname, myinvestinfobeanProductName);
            TextViewBindingAdapter.setText(this.tvOrderInvestAmount, myinvestinfobeanInvestAmount);
            TextViewBindingAdapter.setText(this.tvStatus, myinvestinfobeanProductStatus);
        }
    }

    public static QedOrderInvestItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static QedOrderInvestItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with root as the parent, and attachToRoot decides whether the new view is added
        // to it.
        return (QedOrderInvestItemBinding) DataBindingUtil.inflate(inflater, R.layout.qed_order_invest_item, root, attachToRoot, bindingComponent);
    }

    public static QedOrderInvestItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static QedOrderInvestItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.qed_order_invest_item, null, false), bindingComponent);
    }

    public static QedOrderInvestItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QedOrderInvestItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this layout's tag throws a RuntimeException that reports the tag it
        // found.
        if ("layout/qed_order_invest_item_0".equals(view.getTag())) {
            return new QedOrderInvestItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Slots 5 to 7 must match the indices cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_divide, 5);
        sViewsWithIds.put(R.id.tv_invest_status, 6);
        sViewsWithIds.put(R.id.tv_invest_istransfer, 7);
    }
}
