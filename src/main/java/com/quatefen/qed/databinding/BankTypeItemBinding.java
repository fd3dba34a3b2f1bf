/*
 * Connects one bank_type_item row to a SinaBankTypeInfo. The constructor finds the row's views.
 * setBanktype stores the model and marks it dirty, and executeBindings later copies the bank name
 * and three limit amounts from the model into four TextViews. The state these paths share is the
 * mDirtyFlags bit set, guarded by synchronizing on the binding: bit 0x1 means the model changed
 * and 0x2 means a full redraw. The static inflate and bind methods all end in the constructor.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankTypeInfo;

public class BankTypeItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slot in the array from
     * mapBindings; bank_img takes slot 5, while slots 0 to 4 hold the root and the four tagged
     * text views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bank_img, 5);
    }
    // views
    public final android.widget.ImageView bankImg;
    public final android.widget.TextView bankName;
    public final android.widget.TextView firstTimeLimitMoney;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView oneDayLimitMoney;
    public final android.widget.TextView oneTimeLimitMoney;
    // variables
    private SinaBankTypeInfo mBanktype;

    public BankTypeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Scans the row for 6 views: slot 0 is the root LinearLayout, slots 1 to 4 are found by
        // their binding tags, and slot 5 is found by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bankImg = (android.widget.ImageView) bindings[5];
        this.bankName = (android.widget.TextView) bindings[1];
        // Views found by binding tag have that tag reset to null once located; bankImg, found by
        // id, keeps its tag.
        this.bankName.setTag(null);
        this.firstTimeLimitMoney = (android.widget.TextView) bindings[2];
        this.firstTimeLimitMoney.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oneDayLimitMoney = (android.widget.TextView) bindings[4];
        this.oneDayLimitMoney.setTag(null);
        this.oneTimeLimitMoney = (android.widget.TextView) bindings[3];
        this.oneTimeLimitMoney.setTag(null);
        // setRootTag ties this binding to the root view, then invalidateAll replaces the field's
        // initial -1 with 0x2 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough because executeBindings treats 0x1 and 0x2
                // alike through mask 0x3.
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
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false so the caller learns this
        // layout has no such variable.
        switch(variableId) {
            case 8 :
                setBanktype((SinaBankTypeInfo) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x1 is raised, so the pass the bit triggers reads the new
     * value; null is allowed and blanks the four texts.
     */
    public void setBanktype(SinaBankTypeInfo Banktype) {
        this.mBanktype = Banktype;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear property id 8, the same id setVariable routes to this setter.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public SinaBankTypeInfo getBanktype() {
        return mBanktype;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing the flags under the lock means a setter call made while views
        // update raises a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String banktypeFirstTimeLimitMoney = null;
        java.lang.String banktypeOneDayLimitMoney = null;
        java.lang.String banktypeOneTimeLimitMoney = null;
        java.lang.String banktypeBankName = null;
        com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankTypeInfo banktype = mBanktype;

        // Mask 0x3 matches a new model (0x1) or a full redraw (0x2); right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the texts are written even if no model was ever
        // set.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model all four strings stay null, and each TextView is given null text.
            if (banktype != null) {
                // read banktype.first_time_limit_money
                banktypeFirstTimeLimitMoney = banktype.getFirst_time_limit_money();
                // read banktype.one_day_limit_money
                banktypeOneDayLimitMoney = banktype.getOne_day_limit_money();
                // read banktype.one_time_limit_money
                banktypeOneTimeLimitMoney = banktype.getOne_time_limit_money();
                // read banktype.bank_name
                banktypeBankName = banktype.getBank_name();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bankName, banktypeBankName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstTimeLimitMoney, banktypeFirstTimeLimitMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oneDayLimitMoney, banktypeOneDayLimitMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oneTimeLimitMoney, banktypeOneTimeLimitMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1l;
    /* flag mapping
        flag 0 (0x1L): banktype
        flag 1 (0x2L): null
    flag mapping end*/
    public static BankTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the row is inflated into root's layout params and
        // attached only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BankTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root.
        return (BankTypeItemBinding)DataBindingUtil.<BankTypeItemBinding>inflate(inflater, com.quatefen.qed.R.layout.bank_type_item, root, attachToRoot, bindingComponent);
    }
    public static BankTypeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BankTypeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root's layout tag is checked.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.bank_type_item, null, false), bindingComponent);
    }
    public static BankTypeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BankTypeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag of bank_type_item; a view from any other layout is
        // rejected with a RuntimeException before any cast can fail.
        if (!"layout/bank_type_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BankTypeItemBinding(bindingComponent, view);
    }
}
