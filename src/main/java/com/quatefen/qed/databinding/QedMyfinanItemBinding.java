/*
 * Binds one list row: three text views show the financing amount, creation time string and audit
 * status read from a single model variable. setMyfinanmodel stores the model, marks bit 0 and
 * requests a rebind. executeBindings then copies the three strings into the views in one step. No
 * observables are registered, so changes inside the model appear only after the setter or
 * invalidateAll runs again.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatefen.qed.R;

public class QedMyfinanItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the title view is found by id, at slot 4; slots 1 to 3 hold the views whose text is
        // bound.
        sViewsWithIds.put(R.id.finan_money_title, 4);
    }
    public final TextView finanMoney;
    public final TextView finanMoneyTitle;
    public final TextView financeTime;
    /**
     * Root view at slot 0; no value is bound to it.
     */
    private final android.widget.LinearLayout mboundView0;
    public final TextView tvFinanStatus;
    // variables
    private com.quatefen.qed.ui.model.finanmodel.MyFinanItemModel mMyfinanmodel;
    // bit 0: myfinanmodel, bit 1: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QedMyfinanItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: nothing in this binding is watched for its own changes.
        super(bindingComponent, root, 0);
        // Five slots: root, three bound text views and the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.finanMoney = (TextView) bindings[1];
        this.finanMoney.setTag(null);
        // The title keeps its tag because it was mapped by id rather than by tag.
        this.finanMoneyTitle = (TextView) bindings[4];
        this.financeTime = (TextView) bindings[3];
        this.financeTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFinanStatus = (TextView) bindings[2];
        this.tvFinanStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 alone satisfies the 0x3 mask, so the next pass rewrites all three texts.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only id 42 is accepted; every other id returns false.
            case 42 :
                setMyfinanmodel((com.quatefen.qed.ui.model.finanmodel.MyFinanItemModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMyfinanmodel(com.quatefen.qed.ui.model.finanmodel.MyFinanItemModel Myfinanmodel) {
        // A null model is allowed; the next bind then clears all three texts.
        this.mMyfinanmodel = Myfinanmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells watchers of this observable binding that the model variable changed.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public com.quatefen.qed.ui.model.finanmodel.MyFinanItemModel getMyfinanmodel() {
        return mMyfinanmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a setter call during binding
            // stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myfinanmodelAuditStatus = null;
        com.quatefen.qed.ui.model.finanmodel.MyFinanItemModel myfinanmodel = mMyfinanmodel;
        java.lang.String myfinanmodelCreateTimeStr = null;
        java.lang.String myfinanmodelFinancingAmount = null;

        // Mask 0x3 is bit 0 (model) or bit 1 (invalidate all).
        if ((dirtyFlags & 0x3L) != 0) {

                if (myfinanmodel != null) {
                    // read myfinanmodel.audit_status
                    myfinanmodelAuditStatus = myfinanmodel.getAudit_status();
                    // read myfinanmodel.create_time_str
                    myfinanmodelCreateTimeStr = myfinanmodel.getCreate_time_str();
                    // read myfinanmodel.financing_amount
                    myfinanmodelFinancingAmount = myfinanmodel.getFinancing_amount();
                }
        }
        // Example: a model whose getters return "1000", a time string and a status fills
        // finanMoney, financeTime and tvFinanStatus with those three values in that order.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.finanMoney, myfinanmodelFinancingAmount);
            TextViewBindingAdapter.setText(this.financeTime, myfinanmodelCreateTimeStr);
            TextViewBindingAdapter.setText(this.tvFinanStatus, myfinanmodelAuditStatus);
        }
    }
    public static QedMyfinanItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QedMyfinanItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with the given parent supplying layout params; attachToRoot decides whether the
        // row is added to it.
        return (QedMyfinanItemBinding)DataBindingUtil.<QedMyfinanItemBinding>inflate(inflater, R.layout.qed_myfinan_item, root, attachToRoot, bindingComponent);
    }
    public static QedMyfinanItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static QedMyfinanItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the detached view.
        return bind(inflater.inflate(R.layout.qed_myfinan_item, null, false), bindingComponent);
    }
    public static QedMyfinanItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QedMyfinanItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws.
        if (!"layout/qed_myfinan_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedMyfinanItemBinding(bindingComponent, view);
    }
}
