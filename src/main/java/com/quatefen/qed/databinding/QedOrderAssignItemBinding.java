/*
 * Binds one qed_order_assign_item row to a MyAssignInfoBean. The constructor finds seven views;
 * each pass writes the bean's product name, product states and transfer amount (formatted by
 * Utils.numberPointTwoStr) into three TextViews. setMyassigninfobean stores the bean, sets dirty
 * bit 0x2 and schedules executeBindings. executeBindings reads and clears the bits under the
 * object lock and rewrites all three texts when bit 0x2 or the invalidation bit 0x4 is set. The
 * isError variable is accepted but never stored.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.datamodel.asset.MyAssignInfoBean;
import com.quatefen.qed.utils.Utils;

public class QedOrderAssignItemBinding extends ViewDataBinding {
    /**
     * No included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 6; slot 0 and slots 1 to 3 are found through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_divide, 4);
        sViewsWithIds.put(R.id.tv_assign_status, 5);
        sViewsWithIds.put(R.id.tv_assign_date, 6);
    }

    /**
     * llDivide, tvAssignDate and tvAssignStatus receive no bound values and are only exposed.
     * tvAssignProductname, tvStatus and tvOrderAssignAmount are rewritten on each pass.
     */
    @NonNull
    public final LinearLayout llDivide;
    @NonNull
    public final TextView tvAssignDate;
    @NonNull
    public final TextView tvAssignProductname;
    @NonNull
    public final TextView tvAssignStatus;
    @NonNull
    public final TextView tvOrderAssignAmount;
    @NonNull
    public final TextView tvStatus;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private MyAssignInfoBean mMyassigninfobean;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public QedOrderAssignItemBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observable-field slot, seen as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // The 7 covers slots 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llDivide = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate the bound views.
        this.mboundView0.setTag(null);
        this.tvAssignDate = (TextView) bindings[6];
        this.tvAssignProductname = (TextView) bindings[1];
        this.tvAssignProductname.setTag(null);
        this.tvAssignStatus = (TextView) bindings[5];
        this.tvOrderAssignAmount = (TextView) bindings[3];
        this.tvOrderAssignAmount.setTag(null);
        this.tvStatus = (TextView) bindings[2];
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside mask 0x6, so a full invalidation rewrites all three texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any set bit, including 0x1 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 31:
                // isError is accepted but not bound
                break;
            case 41:
                setMyassigninfobean((MyAssignInfoBean) variable);
                break;
            default:
                // Unknown ids return false, so the caller knows this layout lacks that variable.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A no-op setter: the value is dropped, and getIsError always returns null.
     */
    public void setIsError(@Nullable ObservableBoolean IsError) {
    }

    @Nullable
    public ObservableBoolean getIsError() {
        return null;
    }

    public void setMyassigninfobean(@Nullable MyAssignInfoBean Myassigninfobean) {
        this.mMyassigninfobean = Myassigninfobean;
        synchronized (this) {
            // Bit 0x2 is the only bit besides 0x4 that the text branch tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    public MyAssignInfoBean getMyassigninfobean() {
        return mMyassigninfobean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observable slot; other slots return false.
                return onChangeIsError((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsError(ObservableBoolean IsError, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole object changed. Bit 0x1 lies outside mask 0x6, so this
            // marks the binding pending but rewrites no text.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a setter that runs during this pass from being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.quatefen.qed.datamodel.asset.MyAssignInfoBean myassigninfobean = mMyassigninfobean;
        String myassigninfobeanTransferAmount = null;
        java.lang.String myassigninfobeanTransferAmountNumberPo = null;
        java.lang.String myassigninfobeanProductStates = null;
        String myassigninfobeanProductName = null;

        // Example: setMyassigninfobean(null) gives dirty 0x2, and 0x2 & 0x6 is non-zero, so the
        // branch runs with all three bean fields left null.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null bean leaves the product name and states null, so those TextViews are set to
            // null.
            if (myassigninfobean != null) {
                // read myassigninfobean.transferAmount
                myassigninfobeanTransferAmount = myassigninfobean.getTransfer_amount();
                // read myassigninfobean.productName
                myassigninfobeanProductName = myassigninfobean.getProduct_name();
                // read myassigninfobean.productStates
                myassigninfobeanProductStates = myassigninfobean.getProduct_states();
            }


            // read Utils.numberPointTwoStr(myassigninfobean.transferAmount)
            myassigninfobeanTransferAmountNumberPo = Utils.numberPointTwoStr(myassigninfobeanTransferAmount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvAssignProductname, myassigninfobeanProductName);
            TextViewBindingAdapter.setText(this.tvOrderAssignAmount, myassigninfobeanTransferAmountNumberPo);
            TextViewBindingAdapter.setText(this.tvStatus, myassigninfobeanProductStates);
        }
    }

    @NonNull
    public static QedOrderAssignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QedOrderAssignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates, optionally attaches to root and builds this binding from the
        // root tag.
        return (QedOrderAssignItemBinding) DataBindingUtil.inflate(inflater, R.layout.qed_order_assign_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QedOrderAssignItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QedOrderAssignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then applies bind's tag check.
        return bind(inflater.inflate(R.layout.qed_order_assign_item, null, false), bindingComponent);
    }

    @NonNull
    public static QedOrderAssignItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QedOrderAssignItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's, including null, throws before a binding is built.
        if (!"layout/qed_order_assign_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedOrderAssignItemBinding(bindingComponent, view);
    }
}
