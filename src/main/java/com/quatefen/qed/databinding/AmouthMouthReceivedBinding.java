/*
 * Binds the mouthamouthrecived_layout views to two variables. The first is an observable error
 * flag that switches between the RecyclerView mylist and the reAmountNO layout. The second is a
 * MouthAmouthReceivedFragment whose date_Click method handles taps on mboundView1. The setters and
 * the observable callback record changes as bits in mDirtyFlags (0x1 for isError, 0x2 for click,
 * 0x4 for a full pass) and request a rebind, and executeBindings takes a snapshot of the bits and
 * updates only the views whose inputs changed. One OnClickListenerImpl is created on first need
 * and reused, with its target replaced on each click rebind.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;

public class AmouthMouthReceivedBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 11 of the mapped array hold views that have ids but no bound expression.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titel3, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.title1, 6);
        sViewsWithIds.put(R.id.investment_amount, 7);
        sViewsWithIds.put(R.id.titel2, 8);
        sViewsWithIds.put(R.id.interest, 9);
        sViewsWithIds.put(R.id.text, 10);
        sViewsWithIds.put(R.id.stauts, 11);
    }
    // views
    public final android.widget.TextView interest;
    public final android.widget.TextView investmentAmount;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    public final android.support.v7.widget.RecyclerView mylist;
    public final android.widget.RelativeLayout reAmountNO;
    public final android.widget.ImageView stauts;
    public final android.widget.TextView text;
    public final android.widget.TextView time;
    public final android.widget.TextView titel2;
    public final android.widget.TextView titel3;
    public final android.widget.TextView title1;
    // variables
    private android.databinding.ObservableBoolean mIsError;
    private com.quatefen.qed.fragment.asset.asset_title_fragment.detail.fragment.MouthAmouthReceivedFragment mClick;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;

    public AmouthMouthReceivedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable field is tracked, the isError ObservableBoolean at local id 0; the click
        // target is a plain object and is not observed.
        super(bindingComponent, root, 1);
        // Collects 12 views: indices 0 to 3 come from layout tags and indices 4 to 11 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.interest = (android.widget.TextView) bindings[9];
        this.investmentAmount = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mylist = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mylist.setTag(null);
        this.reAmountNO = (android.widget.RelativeLayout) bindings[3];
        this.reAmountNO.setTag(null);
        this.stauts = (android.widget.ImageView) bindings[11];
        this.text = (android.widget.TextView) bindings[10];
        this.time = (android.widget.TextView) bindings[5];
        this.titel2 = (android.widget.TextView) bindings[8];
        this.titel3 = (android.widget.TextView) bindings[4];
        this.title1 = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit; it falls inside both the 0x5 isError mask and the 0x6
                // click mask, so the first pass sets the visibility and the listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 31 selects isError and id 12 selects click; other ids return false, and a value
            // of the wrong type fails its cast with ClassCastException.
            if (31 == variableId) {
                setIsError((android.databinding.ObservableBoolean) variable);
            }
            else if (12 == variableId) {
                setClick((com.quatefen.qed.fragment.asset.asset_title_fragment.detail.fragment.MouthAmouthReceivedFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setIsError(android.databinding.ObservableBoolean IsError) {
        // Registering under local id 0 routes set calls on this ObservableBoolean through
        // onFieldChange to onChangeIsError.
        updateRegistration(0, IsError);
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public android.databinding.ObservableBoolean getIsError() {
        return mIsError;
    }
    public void setClick(com.quatefen.qed.fragment.asset.asset_title_fragment.detail.fragment.MouthAmouthReceivedFragment Click) {
        // The fragment is not registered for changes, so only another setClick call rebinds the
        // listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.quatefen.qed.fragment.asset.asset_title_fragment.detail.fragment.MouthAmouthReceivedFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(android.databinding.ObservableBoolean IsError, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the isError bit; other ids return false and mark nothing dirty.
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
        // Copies and clears the flags under the lock, so changes made during this pass set fresh
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isErrorMboundView1AndroidViewVisibilityViewVISIBLEViewGONE = 0;
        boolean isErrorGet = false;
        android.databinding.ObservableBoolean isError = mIsError;
        int isErrorMreAmountNOAndroidViewVisibilityViewVISIBLEViewGONE = 0;
        com.quatefen.qed.fragment.asset.asset_title_fragment.detail.fragment.MouthAmouthReceivedFragment Click = mClick;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null isError reads as false, so mylist shows and reAmountNO hides.
                if (isError != null) {
                    // read isError.get()
                    isErrorGet = isError.get();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isErrorGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: isError true yields GONE for mylist and VISIBLE for reAmountNO; false
                // swaps them.
                if (isErrorGet) {
                    isErrorMboundView1AndroidViewVisibilityViewVISIBLEViewGONE = View.GONE;
                } else {
                    isErrorMboundView1AndroidViewVisibilityViewVISIBLEViewGONE = View.VISIBLE;
                }
                if (isErrorGet) {
                    isErrorMreAmountNOAndroidViewVisibilityViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    isErrorMreAmountNOAndroidViewVisibilityViewVISIBLEViewGONE = View.GONE;
                }
        }
        android.view.View.OnClickListener AndroidViewViewOnClickClickDatemClickJavaLangObjectNullnullClick = null;
        // Only a full pass or a setClick call (bits 0x4 or 0x2) rebuilds the listener.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null click target the local listener stays null, so mboundView1 ends up
                // with a null click listener.
                if (Click != null) {
                    // read Click::date_Click
                    AndroidViewViewOnClickClickDatemClickJavaLangObjectNullnullClick = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(Click));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs whether or not click is null, so clearing click also removes the previous
            // listener from mboundView1.
            this.mboundView1.setOnClickListener(((android.view.View.OnClickListener)AndroidViewViewOnClickClickDatemClickJavaLangObjectNullnullClick));
        }
        // Visibility is written only on a full pass or after an isError change, not when only
        // click changed (flags equal to 0x2).
        if ((dirtyFlags & 0x5L) != 0) {

            this.mylist.setVisibility(isErrorMboundView1AndroidViewVisibilityViewVISIBLEViewGONE);
            this.reAmountNO.setVisibility(isErrorMreAmountNOAndroidViewVisibilityViewVISIBLEViewGONE);
        }
    }

    public static AmouthMouthReceivedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AmouthMouthReceivedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Use this overload when a parent ViewGroup is known, so that LayoutInflater can build
        // layout params from it.
        return DataBindingUtil.<AmouthMouthReceivedBinding>inflate(inflater, R.layout.mouthamouthrecived_layout, root, attachToRoot, bindingComponent);
    }
    public static AmouthMouthReceivedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AmouthMouthReceivedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.mouthamouthrecived_layout, null, false), bindingComponent);
    }
    public static AmouthMouthReceivedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AmouthMouthReceivedBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must equal this string; any other tag, including null, throws
        // RuntimeException before construction.
        if (!"layout/mouthamouthrecived_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AmouthMouthReceivedBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment that taps are forwarded to; executeBindings keeps one instance and
         * only replaces this target.
         */
        private com.quatefen.qed.fragment.asset.asset_title_fragment.detail.fragment.MouthAmouthReceivedFragment value;
        public OnClickListenerImpl setValue(com.quatefen.qed.fragment.asset.asset_title_fragment.detail.fragment.MouthAmouthReceivedFragment value) {
            this.value = value;
            // Returns null for a null target, so the caller installs no listener and onClick never
            // runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to date_Click on the current target; the target is read at
            // tap time, so a later setValue redirects the same listener.
            this.value.date_Click(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
