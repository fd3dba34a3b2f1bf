/*
 * Binds one list-row layout to a TransferInfoBean and copies five of its string properties into
 * TextViews. A caller hands over the bean through setTransferinfobean or setVariable with id 62,
 * which sets a dirty bit and requests a rebind. executeBindings later reads the bean and writes
 * the texts. The constructor maps ten views and calls invalidateAll, so the first pass runs even
 * before any bean is set; that pass writes null into all five texts.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.datamodel.invest.TransferInfoBean;

public class QedAssignListitemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the four views that get no data have id entries, in slots 6 to 9. The five bound
     * TextViews fill slots 1 to 5 without an entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_divide, 6);
        sViewsWithIds.put(R.id.assign_img_buy, 7);
        sViewsWithIds.put(R.id.assign_profit_num_add, 8);
        sViewsWithIds.put(R.id.assign_available_money, 9);
    }
    // views
    public final android.widget.TextView assignAvailableMoney;
    public final android.widget.ImageView assignImgBuy;
    public final android.widget.TextView assignProfitNum;
    public final android.widget.TextView assignProfitNumAdd;
    public final android.widget.LinearLayout llDivide;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView transferLeftTime;
    public final android.widget.TextView tvAssignDate;
    public final android.widget.TextView tvAssignProject;
    public final android.widget.TextView tvAssignState;
    // variables
    private TransferInfoBean mTransferinfobean;

    public QedAssignListitemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 10 covers the root plus nine child views, matching the highest slot index 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.assignAvailableMoney = (android.widget.TextView) bindings[9];
        this.assignImgBuy = (android.widget.ImageView) bindings[7];
        this.assignProfitNum = (android.widget.TextView) bindings[4];
        // Views that receive data have their tags cleared after mapping. Id-only views such as
        // assignImgBuy and llDivide keep theirs.
        this.assignProfitNum.setTag(null);
        this.assignProfitNumAdd = (android.widget.TextView) bindings[8];
        this.llDivide = (android.widget.LinearLayout) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.transferLeftTime = (android.widget.TextView) bindings[3];
        this.transferLeftTime.setTag(null);
        this.tvAssignDate = (android.widget.TextView) bindings[5];
        this.tvAssignDate.setTag(null);
        this.tvAssignProject = (android.widget.TextView) bindings[1];
        this.tvAssignProject.setTag(null);
        this.tvAssignState = (android.widget.TextView) bindings[2];
        this.tvAssignState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and is separate from the bean bit 0x1.
                // executeBindings treats either bit as a reason to refresh.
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
        // 62 is the generated id of the transferinfobean variable. Any other id is refused with
        // false, and nothing is stored.
        switch (variableId) {
            case 62 :
                setTransferinfobean((TransferInfoBean) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the reference before setting bit 0x1 under the lock, so the pending pass reads the
     * new bean. notifyPropertyChanged(62) tells observers of this binding that the variable
     * changed.
     */
    public void setTransferinfobean(TransferInfoBean Transferinfobean) {
        this.mTransferinfobean = Transferinfobean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public TransferInfoBean getTransferinfobean() {
        return mTransferinfobean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags atomically, so a setter call made during this pass sets a
        // fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productName = null;
        java.lang.String transferStatus = null;
        // Reads the field once into a local, so the whole pass works on one bean even if the
        // setter runs meanwhile.
        com.quatefen.qed.datamodel.invest.TransferInfoBean transferinfobean = mTransferinfobean;
        java.lang.String transferLeftTime = null;
        java.lang.String transferedTimeLimit = null;
        java.lang.String normalRate = null;

        // Mask 0x3 covers both bits. For example, after the constructor's invalidateAll (0x2) and
        // one setter call (0x1), the flags are 0x3, and the texts are refreshed once.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the five locals keep their null defaults.
                if (transferinfobean != null) {
                    // read transferinfobean.product_name
                    productName = transferinfobean.getProduct_name();
                    // read transferinfobean.transfer_status
                    transferStatus = transferinfobean.getTransfer_status();
                    // read transferinfobean.transfer_left_time
                    transferLeftTime = transferinfobean.getTransfer_left_time();
                    // read transferinfobean.transfered_time_limit
                    transferedTimeLimit = transferinfobean.getTransfered_time_limit();
                    // read transferinfobean.normal_rate
                    normalRate = transferinfobean.getNormal_rate();
                }
        }
        // Uses the same mask as the read block, so the views are written exactly when their values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Puts normal_rate into assignProfitNum.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.assignProfitNum, normalRate);
            // The explicit this. selects the view field, because the bare name here is the local
            // String that shadows it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.transferLeftTime, transferLeftTime);
            // tvAssignDate receives transfered_time_limit; no date property is read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssignDate, transferedTimeLimit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssignProject, productName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssignState, transferStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component. root and attachToRoot mean the same as for
     * LayoutInflater.
     */
    public static QedAssignListitemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QedAssignListitemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row layout and returns its binding, which is cast to this
        // class.
        return (QedAssignListitemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.qed_assign_listitem, root, attachToRoot, bindingComponent);
    }
    public static QedAssignListitemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static QedAssignListitemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then runs bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.qed_assign_listitem, null, false), bindingComponent);
    }
    public static QedAssignListitemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QedAssignListitemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, including a null tag, before the
        // constructor casts its children.
        if (!"layout/qed_assign_listitem_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedAssignListitemBinding(bindingComponent, view);
    }
}
