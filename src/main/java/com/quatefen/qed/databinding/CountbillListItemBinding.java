/*
 * Binds one countbill_list_item row to a getBillListWithPageBean.DataBean. setListWithPageBean
 * stores the bean and raises dirty bit 0x2. executeBindings then reads the product name, amount,
 * account type name and remainder from it and writes them into four TextViews, with the remainder
 * first passing through Utils.numberFormat. Six more views are only looked up by id and exposed
 * for callers. mDirtyFlags, guarded by synchronizing on the binding, links the setters, the
 * field-change callback and executeBindings; 0x4 forces a full redraw and onChangeIsError raises
 * 0x1.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.datamodel.asset.detail.getBillListWithPageBean;
import com.quatefen.qed.utils.Utils;

public class CountbillListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids without binding expressions map to slots 5 to 10 of the array from mapBindings; slot
        // 0 is the root and slots 1 to 4 are the text views found by tag.
        sViewsWithIds.put(R.id.rela_main, 5);
        sViewsWithIds.put(R.id.rela_status, 6);
        sViewsWithIds.put(R.id.ic_status, 7);
        sViewsWithIds.put(R.id.date_time, 8);
        sViewsWithIds.put(R.id.lin_center, 9);
        sViewsWithIds.put(R.id.rl_productname, 10);
    }
    // views
    public final android.widget.TextView accountTypeName;
    public final android.widget.TextView assetCash;
    public final android.widget.TextView dateTime;
    public final android.widget.ImageView icStatus;
    public final android.widget.LinearLayout linCenter;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView payMoney;
    public final android.widget.TextView productName;
    public final android.widget.LinearLayout relaMain;
    public final android.widget.RelativeLayout relaStatus;
    public final android.widget.LinearLayout rlProductname;
    // variables
    private getBillListWithPageBean.DataBean mListWithPageBean;

    public CountbillListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 passed up is the number of observable local fields, matching the single case 0
        // handled in onFieldChange.
        super(bindingComponent, root, 1);
        // Scans the row for 11 views, the root plus ten children.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.accountTypeName = (android.widget.TextView) bindings[1];
        this.accountTypeName.setTag(null);
        this.assetCash = (android.widget.TextView) bindings[3];
        this.assetCash.setTag(null);
        // dateTime and the other views located through sViewsWithIds keep their tags; only the
        // root and the four text views found by tag get setTag(null).
        this.dateTime = (android.widget.TextView) bindings[8];
        this.icStatus = (android.widget.ImageView) bindings[7];
        this.linCenter = (android.widget.LinearLayout) bindings[9];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payMoney = (android.widget.TextView) bindings[2];
        this.payMoney.setTag(null);
        this.productName = (android.widget.TextView) bindings[4];
        this.productName.setTag(null);
        this.relaMain = (android.widget.LinearLayout) bindings[5];
        this.relaStatus = (android.widget.RelativeLayout) bindings[6];
        this.rlProductname = (android.widget.LinearLayout) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-redraw bit and lies inside mask 0x6, so the first pass after
                // construction writes all four texts even before a bean is set.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 routes to setListWithPageBean; any id other than 1 or 31 returns false.
        switch(variableId) {
            case 31 :
                // isError is accepted but not bound
                variableSet= true;
                break;
            case 1 :
                setListWithPageBean((com.quatefen.qed.datamodel.asset.detail.getBillListWithPageBean.DataBean) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setIsError(android.databinding.ObservableBoolean isError) {
    }
    public android.databinding.ObservableBoolean getIsError() {
        return null;
    }
    /**
     * The bean, or null, is stored before bit 0x2 is raised, and notifyPropertyChanged uses id 1,
     * the same id setVariable maps here.
     */
    public void setListWithPageBean(getBillListWithPageBean.DataBean ListWithPageBean) {
        this.mListWithPageBean = ListWithPageBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public getBillListWithPageBean.DataBean getListWithPageBean() {
        return mListWithPageBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is dispatched; any other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(android.databinding.ObservableBoolean IsError, int fieldId) {
        // Field id 0 raises bit 0x1 and returns true to ask for a rebind. Because 0x1 lies outside
        // mask 0x6, this bit alone makes hasPendingBindings true but rewrites no text.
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
        // Flags are copied and cleared under the lock, so a bean set during the pass raises a new
        // bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listWithPageBeanPruductName = null;
        java.lang.String listWithPageBeanAmount = null;
        com.quatefen.qed.datamodel.asset.detail.getBillListWithPageBean.DataBean listWithPageBean = mListWithPageBean;
        java.lang.String listWithPageBeanRemainder = null;
        java.lang.String listWithPageBeanAccountTypeName = null;
        java.lang.String listWithPageBeanRemainderJavaLangStringUtilsUtilsNumberFormatUtilsJavaLangStringListWithPageBeanRemainder = null;

        // Mask 0x6 covers a new bean (0x2) and a full redraw (0x4); with flags 0x1 alone, 0x1 &
        // 0x6 = 0, so both blocks are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the four strings stay null, and Utils.numberFormat then
                // receives null for the remainder.
                if (listWithPageBean != null) {
                    // read listWithPageBean.pruductName
                    listWithPageBeanPruductName = listWithPageBean.getPruductName();
                    // read listWithPageBean.amount
                    listWithPageBeanAmount = listWithPageBean.getAmount();
                    // read listWithPageBean.account_type_name
                    listWithPageBeanAccountTypeName = listWithPageBean.getAccount_type_name();
                    // read listWithPageBean.remainder
                    listWithPageBeanRemainder = listWithPageBean.getRemainder();
                }


                // read Utils.numberFormat(listWithPageBean.remainder)
                listWithPageBeanRemainderJavaLangStringUtilsUtilsNumberFormatUtilsJavaLangStringListWithPageBeanRemainder = Utils.numberFormat(listWithPageBeanRemainder);
        }
        // Same mask as the read block, so the views are written only when fresh values were read;
        // assetCash gets the formatted remainder and payMoney the unformatted amount.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountTypeName, listWithPageBeanAccountTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.assetCash, listWithPageBeanRemainderJavaLangStringUtilsUtilsNumberFormatUtilsJavaLangStringListWithPageBeanRemainder);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payMoney, listWithPageBeanAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productName, listWithPageBeanPruductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1l;
    /* flag mapping
        flag 0 (0x1L): isError
        flag 1 (0x2L): listWithPageBean
        flag 2 (0x4L): null
    flag mapping end*/
    public static CountbillListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the row attaches to root only if attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CountbillListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root.
        return (CountbillListItemBinding)DataBindingUtil.<CountbillListItemBinding>inflate(inflater, com.quatefen.qed.R.layout.countbill_list_item, root, attachToRoot, bindingComponent);
    }
    public static CountbillListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CountbillListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.countbill_list_item, null, false), bindingComponent);
    }
    public static CountbillListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CountbillListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged as countbill_list_item is rejected with a RuntimeException that
        // shows the tag it found.
        if (!"layout/countbill_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CountbillListItemBinding(bindingComponent, view);
    }
}
