/*
 * Binds the debt transfer confirmation layout's views to fields and sends clicks on two of them to
 * a fragment supplied through setClick. The constructor maps the inflated view tree once, marks
 * everything dirty and asks for a rebind. setClick sets dirty bit 0x1 and also schedules a rebind.
 * executeBindings later reads and clears mDirtyFlags under the object lock, then attaches the two
 * listeners, each of which forwards onClick to a different fragment method. The static inflate and
 * bind helpers are the entry points, and each one ends in the tag check inside bind.
 */
package com.quatefen.qed.databinding;

import android.databinding.ViewDataBinding;

import com.quatefen.qed.R;

public class DebtconfirmCesstionLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that only needs a field to its slot in the array returned by mapBindings.
     * Slots 0 to 2 are absent here: the constructor takes the root, deal and btnConfirmCession
     * from the same array and resets their tags to null.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 3);
        sViewsWithIds.put(R.id.tv_proname, 4);
        sViewsWithIds.put(R.id.cession_invest_money, 5);
        sViewsWithIds.put(R.id.et_cession_number, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(R.id.tv_transfer_fee, 8);
        sViewsWithIds.put(R.id.tv_server_fee, 9);
        sViewsWithIds.put(R.id.text, 10);
    }
    public final android.widget.Button btnConfirmCession;
    public final android.widget.TextView cessionInvestMoney;
    public final android.widget.CheckBox checkbox;
    public final android.widget.TextView deal;
    public final android.widget.EditText etCessionNumber;
    private final android.widget.LinearLayout rootLayout;
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    public final android.widget.TextView text;
    public final android.widget.TextView tvProname;
    public final android.widget.TextView tvServerFee;
    public final android.widget.TextView tvTransferFee;
    // variables
    private com.quatefen.qed.fragment.asset.assetMyInvest.QedAssignmentProjectFragment mClick;
    // listeners
    private OnClickListenerImpl mBtnConfirmCessionClickListener;
    /**
     * Both holders are created on first use and then reused, so a new fragment only replaces the
     * target inside the existing object instead of allocating another listener.
     */
    private OnClickListenerImpl1 mDealClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1L, with every bit set, so hasPendingBindings is already true before
     * invalidateAll runs. The 11 given to mapBindings is the array size, one slot for each index
     * from 0 to 10.
     */
    public DebtconfirmCesstionLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnConfirmCession = (android.widget.Button) bindings[2];
        this.btnConfirmCession.setTag(null);
        this.cessionInvestMoney = (android.widget.TextView) bindings[5];
        this.checkbox = (android.widget.CheckBox) bindings[7];
        this.deal = (android.widget.TextView) bindings[1];
        this.deal.setTag(null);
        this.etCessionNumber = (android.widget.EditText) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[3];
        this.text = (android.widget.TextView) bindings[10];
        this.tvProname = (android.widget.TextView) bindings[4];
        this.tvServerFee = (android.widget.TextView) bindings[9];
        this.tvTransferFee = (android.widget.TextView) bindings[8];
        // setRootTag ties the root view to this binding, and invalidateAll then queues the first
        // executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 stands for a full refresh and bit 0x1 for a new click target.
                // executeBindings tests the mask 0x3, so either bit causes both listeners to be
                // reattached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1L start value, counts as pending.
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
        
            // Variable id 12 is the click target. Any other id returns false, so callers can tell
            // the variable does not belong to this layout. A value for id 12 that is not this
            // fragment type fails the cast with a ClassCastException.
            case 12 :
                setClick((com.quatefen.qed.fragment.asset.assetMyInvest.QedAssignmentProjectFragment) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag, so the next executeBindings reads the new fragment.
     * notifyPropertyChanged(12) informs property listeners on this binding, and requestRebind then
     * schedules the pass.
     */
    public void setClick(com.quatefen.qed.fragment.asset.assetMyInvest.QedAssignmentProjectFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.quatefen.qed.fragment.asset.assetMyInvest.QedAssignmentProjectFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means that a setClick arriving while this
        // pass runs sets a fresh bit and gets its own later pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatefen.qed.fragment.asset.assetMyInvest.QedAssignmentProjectFragment cxtClick = mClick;
        android.view.View.OnClickListener clickQedAssignmentProjectFragmentBtnConfirmCessionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickQedAssignmentProjectFragmentDealAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null fragment both local listeners stay null, so the setOnClickListener
                // calls below remove any earlier listeners rather than keeping a stale target.
                if (cxtClick != null) {
                    // read click.btn_confirm_cession_onClick(android.view.View)
                    clickQedAssignmentProjectFragmentBtnConfirmCessionAndroidViewViewOnClickListener = (((mBtnConfirmCessionClickListener == null) ? (mBtnConfirmCessionClickListener = new OnClickListenerImpl()) : mBtnConfirmCessionClickListener).setValue(cxtClick));
                    // read click.deal_onClick(android.view.View)
                    clickQedAssignmentProjectFragmentDealAndroidViewViewOnClickListener = (((mDealClickListener == null) ? (mDealClickListener = new OnClickListenerImpl1()) : mDealClickListener).setValue(cxtClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnConfirmCession.setOnClickListener(clickQedAssignmentProjectFragmentBtnConfirmCessionAndroidViewViewOnClickListener);
            this.deal.setOnClickListener(clickQedAssignmentProjectFragmentDealAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.asset.assetMyInvest.QedAssignmentProjectFragment value;
        public OnClickListenerImpl setValue(com.quatefen.qed.fragment.asset.assetMyInvest.QedAssignmentProjectFragment value) {
            this.value = value;
            // Returning null for a null target lets executeBindings pass the result straight to
            // setOnClickListener, which detaches the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's confirm handler. value is non-null while
            // this holder is attached, because setValue returns null for a null target.
            this.value.btn_confirm_cession_onClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.asset.assetMyInvest.QedAssignmentProjectFragment value;
        public OnClickListenerImpl1 setValue(com.quatefen.qed.fragment.asset.assetMyInvest.QedAssignmentProjectFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding as above, but to the fragment's deal_onClick handler.
            this.value.deal_onClick(arg0); 
        }
    }

    public static DebtconfirmCesstionLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DebtconfirmCesstionLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil returns this binding type for
        // R.layout.debtconfirm_cesstion_layout.
        return (DebtconfirmCesstionLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.debtconfirm_cesstion_layout, root, attachToRoot, bindingComponent);
    }
    public static DebtconfirmCesstionLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DebtconfirmCesstionLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot set to false, so the root gets no layout params
        // from a container; bind then checks its tag.
        return bind(inflater.inflate(R.layout.debtconfirm_cesstion_layout, null, false), bindingComponent);
    }
    public static DebtconfirmCesstionLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DebtconfirmCesstionLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly layout/debtconfirm_cesstion_layout_0, including a null
        // tag, is rejected with a RuntimeException naming the tag it found. A root that was
        // already bound also fails, because the constructor cleared its tag.
        if (!"layout/debtconfirm_cesstion_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DebtconfirmCesstionLayoutBinding(bindingComponent, view);
    }
}
