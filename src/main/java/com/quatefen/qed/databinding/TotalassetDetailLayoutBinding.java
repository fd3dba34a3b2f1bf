/*
 * Binds a layout to three inputs: a data bean whose three amount strings fill three TextViews, an
 * ObservableBoolean that decides which of three rows are shown, and a click handler attached to
 * one RelativeLayout. Each setter stores its input, sets its own bit in mDirtyFlags (isError 0x1,
 * model 0x2, click 0x4) and requests a rebind, and invalidateAll sets 0x8. executeBindings reads
 * and clears the flags under the lock, then updates only the groups whose mask matches a set bit.
 * The ObservableBoolean is also registered as an observed field, so a later set on it marks bit
 * 0x1 through onFieldChange without another setIsError call.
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

import com.quatefen.qed.R;

public class TotalassetDetailLayoutBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 17 of the mapBindings array go to views with no binding expression; slots 0
        // to 7 are the tagged views that executeBindings writes to or that are held privately.
        sViewsWithIds.put(R.id.navigation, 8);
        sViewsWithIds.put(R.id.titel3, 9);
        sViewsWithIds.put(R.id.time, 10);
        sViewsWithIds.put(R.id.title1, 11);
        sViewsWithIds.put(R.id.titel2, 12);
        sViewsWithIds.put(R.id.titel4, 13);
        sViewsWithIds.put(R.id.mylist, 14);
        sViewsWithIds.put(R.id.re_amount_NO, 15);
        sViewsWithIds.put(R.id.text, 16);
        sViewsWithIds.put(R.id.stauts, 17);
    }
    // views
    public final android.widget.TextView acount;
    public final android.widget.TextView hasEarnedIncome;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    public final android.support.v7.widget.RecyclerView mylist;
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    public final android.widget.RelativeLayout reAmountNO;
    public final android.widget.TextView receivedPrincipal;
    public final android.widget.RelativeLayout relaAcount;
    public final android.widget.RelativeLayout relaHasEarnedIncome;
    public final android.widget.RelativeLayout relaReceivedPrincipal;
    public final android.widget.ImageView stauts;
    public final android.widget.TextView text;
    public final android.widget.TextView time;
    public final android.widget.TextView titel2;
    public final android.widget.TextView titel3;
    public final android.widget.TextView titel4;
    public final android.widget.TextView title1;
    // variables
    private com.quatefen.qed.fragment.asset.asset_title_fragment.detail.TotalassetsDetailFragment mClick;
    /**
     * This value is registered at observed-field index 0 by setIsError, and it selects the row
     * visibilities.
     */
    private ObservableBoolean mIsError;
    private com.quatefen.qed.datamodel.asset.detail.countBillListBean mModel;
    // listeners
    private OnClickListenerImpl mDateClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TotalassetDetailLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, the one setIsError registers at index 0.
        super(bindingComponent, root, 1);
        // 18 slots: 0 to 7 come from tagged views and 8 to 17 from sViewsWithIds, and each cast
        // below assumes that index assignment.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.acount = (android.widget.TextView) bindings[7];
        this.acount.setTag(null);
        this.hasEarnedIncome = (android.widget.TextView) bindings[5];
        this.hasEarnedIncome.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mylist = (android.support.v7.widget.RecyclerView) bindings[14];
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[8];
        this.reAmountNO = (android.widget.RelativeLayout) bindings[15];
        this.receivedPrincipal = (android.widget.TextView) bindings[3];
        this.receivedPrincipal.setTag(null);
        this.relaAcount = (android.widget.RelativeLayout) bindings[6];
        this.relaAcount.setTag(null);
        this.relaHasEarnedIncome = (android.widget.RelativeLayout) bindings[4];
        this.relaHasEarnedIncome.setTag(null);
        this.relaReceivedPrincipal = (android.widget.RelativeLayout) bindings[2];
        this.relaReceivedPrincipal.setTag(null);
        this.stauts = (android.widget.ImageView) bindings[17];
        this.text = (android.widget.TextView) bindings[16];
        this.time = (android.widget.TextView) bindings[10];
        this.titel2 = (android.widget.TextView) bindings[12];
        this.titel3 = (android.widget.TextView) bindings[9];
        this.titel4 = (android.widget.TextView) bindings[13];
        this.title1 = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // Sets bit 0x8 so the first pass fills the texts, the visibilities and the click listener
        // even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside each of the masks 0xa, 0x9 and 0xc, so one call refreshes every
                // group.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 12, 31 and 37 are the ids that setClick, setIsError and setModel pass to
            // notifyPropertyChanged; any other id returns false.
            case 12 :
                setClick((com.quatefen.qed.fragment.asset.asset_title_fragment.detail.TotalassetsDetailFragment) variable);
                break;
            case 31 :
                setIsError((ObservableBoolean) variable);
                break;
            case 37 :
                setModel((com.quatefen.qed.datamodel.asset.detail.countBillListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(com.quatefen.qed.datamodel.asset.detail.countBillListBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 refreshes only the three amount texts, because 0x2 & 0xa is 0x2 while 0x2 &
            // 0x9 and 0x2 & 0xc are both 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public com.quatefen.qed.datamodel.asset.detail.countBillListBean getModel() {
        return mModel;
    }
    public void setIsError(ObservableBoolean IsError) {
        // Registers the new ObservableBoolean at index 0 in place of the previous one, so its
        // later changes reach onFieldChange.
        updateRegistration(0, IsError);
        this.mIsError = IsError;
        synchronized(this) {
            // Bit 0x1 refreshes only the row visibilities, since 0x1 falls only in mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public ObservableBoolean getIsError() {
        return mIsError;
    }
    public void setClick(com.quatefen.qed.fragment.asset.asset_title_fragment.detail.TotalassetsDetailFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 refreshes only the click listener, since 0x4 falls only in mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.quatefen.qed.fragment.asset.asset_title_fragment.detail.TotalassetsDetailFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only observed field, and setIsError registers it.
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(ObservableBoolean IsError, int fieldId) {
        switch (fieldId) {
            // ObservableBoolean.set reports its change with field id 0. Returning true lets the
            // base class schedule a rebind, and any other field id is ignored.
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
            // Reading and zeroing happen in one locked step, so a bit that a setter or
            // onChangeIsError sets at the same moment is either consumed now or stays pending, and
            // is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isErrorGet = false;
        java.lang.String modelAmount = null;
        android.view.View.OnClickListener clickDateClickListener = null;
        java.lang.String modelReceivedAmount = null;
        com.quatefen.qed.fragment.asset.asset_title_fragment.detail.TotalassetsDetailFragment click = mClick;
        int relaAcountViewGONERelaHasEarnedIncomeViewVISIBLERelaReceivedPrincipalViewVISIBLERelaAcountViewVISIBLERelaHasEarnedIncomeViewGONERelaReceivedPrincipalViewGONE = 0;
        java.lang.String modelProductAmount = null;
        com.quatefen.qed.datamodel.asset.detail.countBillListBean model = mModel;
        int relaAcountViewVISIBLERelaHasEarnedIncomeViewGONERelaReceivedPrincipalViewGONERelaAcountViewGONERelaHasEarnedIncomeViewVISIBLERelaReceivedPrincipalViewVISIBLE = 0;
        ObservableBoolean isError = mIsError;

        // Mask 0xa means the model changed or invalidateAll ran. A null model leaves all three
        // strings null, and null is then passed as the text of each TextView.
        if ((dirtyFlags & 0xaL) != 0) {
                if (model != null) {
                    // read model::Amount
                    modelAmount = model.getAmount();
                    // read model::ReceivedAmount
                    modelReceivedAmount = model.getReceivedAmount();
                    // read model::ProductAmount
                    modelProductAmount = model.getProductAmount();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // A null ObservableBoolean is read as false, which shows relaAcount and hides the
                // other two rows.
                if (isError != null) {
                    // read isError.get()
                    isErrorGet = isError.get();
                }


                // Records in the local copy which branch isErrorGet took: 0x20 and 0x80 for true,
                // 0x10 and 0x40 for false.
                if ((dirtyFlags & 0x9L) != 0) {
                    if(isErrorGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read isError.get() ? View.GONE : View.VISIBLE
                relaAcountViewGONERelaHasEarnedIncomeViewVISIBLERelaReceivedPrincipalViewVISIBLERelaAcountViewVISIBLERelaHasEarnedIncomeViewGONERelaReceivedPrincipalViewGONE = ((isErrorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isError.get() ? View.VISIBLE : View.GONE
                relaAcountViewVISIBLERelaHasEarnedIncomeViewGONERelaReceivedPrincipalViewGONERelaAcountViewGONERelaHasEarnedIncomeViewVISIBLERelaReceivedPrincipalViewVISIBLE = ((isErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc means the click handler changed or invalidateAll ran. With click null the local
        // stays null and mboundView1 loses any earlier listener.
        if ((dirtyFlags & 0xcL) != 0) {
                if (click != null) {
                    // read click::date_Click()
                    if (mDateClickListener == null) {
                        mDateClickListener = new OnClickListenerImpl();
                    }
                    // One listener object is reused across rebinds and repointed at the current
                    // handler.
                    clickDateClickListener = mDateClickListener.setValue(click);
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.acount, modelAmount);
            TextViewBindingAdapter.setText(this.hasEarnedIncome, modelReceivedAmount);
            TextViewBindingAdapter.setText(this.receivedPrincipal, modelProductAmount);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // mboundView1 is slot 1, the RelativeLayout whose clicks go to date_Click.
            this.mboundView1.setOnClickListener(clickDateClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The first long local holds GONE when isErrorGet is true and the second holds
            // VISIBLE. So with isError true, relaAcount is hidden and relaHasEarnedIncome and
            // relaReceivedPrincipal are shown; with false or a null ObservableBoolean, the
            // reverse.
            this.relaAcount.setVisibility(relaAcountViewGONERelaHasEarnedIncomeViewVISIBLERelaReceivedPrincipalViewVISIBLERelaAcountViewVISIBLERelaHasEarnedIncomeViewGONERelaReceivedPrincipalViewGONE);
            this.relaHasEarnedIncome.setVisibility(relaAcountViewVISIBLERelaHasEarnedIncomeViewGONERelaReceivedPrincipalViewGONERelaAcountViewGONERelaHasEarnedIncomeViewVISIBLERelaReceivedPrincipalViewVISIBLE);
            this.relaReceivedPrincipal.setVisibility(relaAcountViewVISIBLERelaHasEarnedIncomeViewGONERelaReceivedPrincipalViewGONERelaAcountViewGONERelaHasEarnedIncomeViewVISIBLERelaReceivedPrincipalViewVISIBLE);
        }
    }

    public static TotalassetDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TotalassetDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TotalassetDetailLayoutBinding>inflate(inflater, R.layout.totalasset_detail_layout, root, attachToRoot, bindingComponent);
    }
    public static TotalassetDetailLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TotalassetDetailLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the inflated root goes through bind, which checks its tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.totalasset_detail_layout, null, false), bindingComponent);
    }
    public static TotalassetDetailLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TotalassetDetailLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag, including an untagged view, is rejected
        // with a RuntimeException.
        if (!"layout/totalasset_detail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TotalassetDetailLayoutBinding(bindingComponent, view);
    }
    /**
     * Forwards a click to date_Click on the stored handler; setValue returns null for a null
     * handler, so no listener is installed in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.asset.asset_title_fragment.detail.TotalassetsDetailFragment value;
        public OnClickListenerImpl setValue(com.quatefen.qed.fragment.asset.asset_title_fragment.detail.TotalassetsDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on setValue having stored a non-null handler, which executeBindings checks
            // before it installs this listener.
            this.value.date_Click(arg0); 
        }
    }
}
