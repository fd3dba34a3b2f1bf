/*
 * Binds the views of the qed_exp_layout layout to fields and wires two click targets, the btnExpay
 * button and the expInput row, to a QedExprojectFragment. The constructor maps the inflated tree
 * into 17 slots, casts each into a field and marks everything dirty. setClick sets a dirty bit and
 * requests a rebind, and executeBindings takes and clears the bits under the object lock before
 * attaching two reused listeners. One observed field slot is declared for isError; a change to it
 * sets only bit 0x1, which the binding pass ignores. Creation goes through the static inflate and
 * bind methods, and bind checks the root's layout tag.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;

public class QedExpLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 (root), 1 (expInput) and 2 (btnExpay) are missing from this id map, so mapBindings
     * locates them by tag; every other view is found by id at the slot given here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.order_progress, 5);
        sViewsWithIds.put(R.id.exp_invest_amount, 6);
        sViewsWithIds.put(R.id.text_amount, 7);
        sViewsWithIds.put(R.id.exp_invest_date, 8);
        sViewsWithIds.put(R.id.tv_exp_amount, 9);
        sViewsWithIds.put(R.id.exp_earning_expect, 10);
        sViewsWithIds.put(R.id.exp_earning_bank, 11);
        sViewsWithIds.put(R.id.exp_available_balance, 12);
        sViewsWithIds.put(R.id.ll_et_exp, 13);
        sViewsWithIds.put(R.id.tv_exp_code, 14);
        sViewsWithIds.put(R.id.ll_img_exp, 15);
        sViewsWithIds.put(R.id.tv_img_exp, 16);
    }
    // views
    public final android.widget.Button btnExpay;
    public final android.widget.TextView expAvailableBalance;
    public final android.widget.TextView expEarningBank;
    public final android.widget.TextView expEarningExpect;
    public final android.widget.LinearLayout expInput;
    public final android.widget.TextView expInvestAmount;
    public final android.widget.TextView expInvestDate;
    public final android.widget.LinearLayout llEtExp;
    public final android.widget.LinearLayout llImgExp;
    private final android.widget.RelativeLayout rootLayout;
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    public final com.quatefen.qed.ui.progress.OrderProgress orderProgress;
    public final com.quatefen.qed.ui.QedScrollView.QedScrollView scroll;
    public final android.widget.TextView textAmount;
    public final android.widget.TextView tvExpAmount;
    public final android.widget.EditText tvExpCode;
    public final android.widget.TextView tvImgExp;
    // variables
    private OnClickListenerImpl mBtnExpayClickListener;
    private OnClickListenerImpl1 mExpInputClickListener;
    /**
     * Fragment that receives both clicks; when null, both views lose their listeners on the next
     * pass.
     */
    private com.quatefen.qed.fragment.project.QedExprojectFragment mClick;

    public QedExpLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable field slot, index 0, which onFieldChange maps to isError.
        super(bindingComponent, root, 1);
        // Maps 17 slots (0 to 16); the casts below depend on these exact indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnExpay = (android.widget.Button) bindings[2];
        this.btnExpay.setTag(null);
        this.expAvailableBalance = (android.widget.TextView) bindings[12];
        this.expEarningBank = (android.widget.TextView) bindings[11];
        this.expEarningExpect = (android.widget.TextView) bindings[10];
        this.expInput = (android.widget.LinearLayout) bindings[1];
        this.expInput.setTag(null);
        this.expInvestAmount = (android.widget.TextView) bindings[6];
        this.expInvestDate = (android.widget.TextView) bindings[8];
        this.llEtExp = (android.widget.LinearLayout) bindings[13];
        this.llImgExp = (android.widget.LinearLayout) bindings[15];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[3];
        this.orderProgress = (com.quatefen.qed.ui.progress.OrderProgress) bindings[5];
        this.scroll = (com.quatefen.qed.ui.QedScrollView.QedScrollView) bindings[4];
        this.textAmount = (android.widget.TextView) bindings[7];
        this.tvExpAmount = (android.widget.TextView) bindings[9];
        this.tvExpCode = (android.widget.EditText) bindings[14];
        this.tvImgExp = (android.widget.TextView) bindings[16];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 isError changed, 0x2 click changed, 0x4 rebind everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including only the isError bit, even though that bit
            // alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for ids 12 and 31 and false for any other id.
        switch(variableId) {
            // variable id of "click"
            case 12 :
                setClick((com.quatefen.qed.fragment.project.QedExprojectFragment) variable);
                return true;
            // variable id of "isError"; accepted but not stored
            case 31 :
                return true;
        }
        return false;
    }

    // isError is not used by this layout
    public void setIsError(ObservableBoolean IsError) {
    }
    public ObservableBoolean getIsError() {
        return null;
    }
    public void setClick(com.quatefen.qed.fragment.project.QedExprojectFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets the click bit under the lock so it cannot be lost to a concurrent
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers using the same id 12 that setVariable matches for click.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.quatefen.qed.fragment.project.QedExprojectFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is watched; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(ObservableBoolean IsError, int fieldId) {
        // Reacts only to field id 0, the catch-all id for an ObservableBoolean's value change;
        // returning true asks the base class to schedule a rebind.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step, so a bit set during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener ClickBtnExpayViewOnClickListener = null;
        android.view.View.OnClickListener ClickExpInputViewOnClickListener = null;
        com.quatefen.qed.fragment.project.QedExprojectFragment click = mClick;
        // Mask 0x6 fires on the click bit or the invalidate-all bit but not on 0x1; for example
        // dirtyFlags 0x1 gives 0x1 & 0x6 = 0, so no listener is touched.
        if ((dirtyFlags & 0x6L) != 0) {

                // Each listener class is created once and then only re-pointed at the current
                // fragment, so rebinding allocates nothing new.
                if (click != null) {
                    // read click.btn_expay_onClick
                    ClickBtnExpayViewOnClickListener = (((mBtnExpayClickListener == null) ? (mBtnExpayClickListener = new OnClickListenerImpl()) : mBtnExpayClickListener).setValue(click));
                    // read click.exp_input_onClick
                    ClickExpInputViewOnClickListener = (((mExpInputClickListener == null) ? (mExpInputClickListener = new OnClickListenerImpl1()) : mExpInputClickListener).setValue(click));
                }
        }
        // Both views are updated together, so a null fragment clears both listeners in the same
        // pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnExpay.setOnClickListener(ClickBtnExpayViewOnClickListener);
            this.expInput.setOnClickListener(ClickExpInputViewOnClickListener);
        }
    }

    public static QedExpLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static QedExpLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (QedExpLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.qed_exp_layout, root, attachToRoot, bindingComponent);
    }

    public static QedExpLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static QedExpLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and no attach, then binds the resulting root.
        return bind(inflater.inflate(R.layout.qed_exp_layout, null, false), bindingComponent);
    }

    public static QedExpLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QedExpLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout is accepted; anything else throws before the
        // constructor casts views.
        if (!"layout/qed_exp_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedExpLayoutBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.project.QedExprojectFragment value;
        public OnClickListenerImpl setValue(com.quatefen.qed.fragment.project.QedExprojectFragment value) {
            this.value = value;
            // Yields null for a null fragment so the view gets no listener rather than one that
            // would throw on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's btn_expay_onClick.
            this.value.btn_expay_onClick(arg0); 
        }
    }
    /**
     * Separate class so the expInput row can call a different fragment method while sharing the
     * same fragment instance.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.project.QedExprojectFragment value;
        public OnClickListenerImpl1 setValue(com.quatefen.qed.fragment.project.QedExprojectFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's exp_input_onClick.
            this.value.exp_input_onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
