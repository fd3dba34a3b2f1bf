/*
 * Binds the first-invest screen's views to typed fields and wires its one button to a fragment
 * handler. A static table maps view ids to slots in the array that mapBindings fills. The
 * constructor copies those slots into fields, clears binding tags and marks everything dirty.
 * setClick stores the fragment and sets a dirty bit. executeBindings then snapshots and clears the
 * bits under a lock and, when the click or full-invalidate bit is set, installs a reused
 * OnClickListenerImpl aimed at that fragment, or null when no fragment is set. The static inflate
 * and bind methods are the entry points, and bind rejects views whose root tag names another
 * layout.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quatefen.qed.R;
import com.quatefen.qed.fragment.project.FirstInvestFragment;

public class QedFirstInvestLayoutBinding extends ViewDataBinding {
       
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views found by id are listed, at slots 2 to 11. Slots 0 and 1 are the root and the
        // button, which are located through binding tags instead; the constructor later clears
        // those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.first_order_progress, 4);
        sViewsWithIds.put(R.id.first_exp_invest_amount, 5);
        sViewsWithIds.put(R.id.first_text_amount, 6);
        sViewsWithIds.put(R.id.first_exp_invest_date, 7);
        sViewsWithIds.put(R.id.first_tv_exp_amount, 8);
        sViewsWithIds.put(R.id.first_exp_earning_expect, 9);
        sViewsWithIds.put(R.id.first_exp_earning_bank, 10);
        sViewsWithIds.put(R.id.first_exp_available_balance, 11);
    }
    // views
    @NonNull
    public final android.widget.Button firstBtnExpay;
    @NonNull
    public final android.widget.TextView firstExpAvailableBalance;
    @NonNull
    public final android.widget.TextView firstExpEarningBank;
    @NonNull
    public final android.widget.TextView firstExpEarningExpect;
    @NonNull
    public final android.widget.TextView firstExpInvestAmount;
    @NonNull
    public final android.widget.TextView firstExpInvestDate;
    @NonNull
    public final com.quatefen.qed.ui.progress.OrderProgress firstOrderProgress;
    @NonNull
    public final android.widget.TextView firstTextAmount;
    @NonNull
    public final android.widget.TextView firstTvExpAmount;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    @NonNull
    public final com.quatefen.qed.ui.QedScrollView.QedScrollView scroll;
    // variables
    private FirstInvestFragment mClick;
    /**
     * Cached listener reused on every rebind, so each pass only swaps the fragment it forwards to
     * instead of allocating a new listener.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Bit set of pending changes, per the flag mapping below: 0x1 isError, 0x2 click, 0x4 full
     * invalidate. It starts as all ones, and invalidateAll in the constructor replaces that with
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    public QedFirstInvestLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding can watch, matching localFieldId 0
        // in onFieldChange.
        super(bindingComponent, root, 1);
        // 12 slots: root at 0, button at 1, and the ten id-mapped views at 2 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.firstBtnExpay = (android.widget.Button) bindings[1];
        // Clears the binding tag that located the button, so the view's tag is free for other use.
        this.firstBtnExpay.setTag(null);
        this.firstExpAvailableBalance = (android.widget.TextView) bindings[11];
        this.firstExpEarningBank = (android.widget.TextView) bindings[10];
        this.firstExpEarningExpect = (android.widget.TextView) bindings[9];
        this.firstExpInvestAmount = (android.widget.TextView) bindings[5];
        this.firstExpInvestDate = (android.widget.TextView) bindings[7];
        this.firstOrderProgress = (com.quatefen.qed.ui.progress.OrderProgress) bindings[4];
        this.firstTextAmount = (android.widget.TextView) bindings[6];
        this.firstTvExpAmount = (android.widget.TextView) bindings[8];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[2];
        this.scroll = (com.quatefen.qed.ui.QedScrollView.QedScrollView) bindings[3];
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings even if setClick is never
        // called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 on its own overlaps the 0x6 mask in
                // executeBindings, so the listener step runs on the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        switch(variableId) {
        
            case 12 :
                setClick((FirstInvestFragment) variable);
                return true;
        
            case 31 :
                return true;
        
        }
        return false;
    }

    public void setIsError(@Nullable android.databinding.ObservableBoolean IsError) {
    }
    public android.databinding.ObservableBoolean getIsError() {
        return null;
    }
    public void setClick(@Nullable FirstInvestFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            // The bit must be set before requestRebind so the scheduled pass sees it; 0x2 & 0x6 is
            // nonzero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public FirstInvestFragment getClick() {
        return mClick;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is tracked. A change with fieldId 0, which means the whole observable
        // changed, sets bit 0x1 and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(android.databinding.ObservableBoolean IsError, int fieldId) {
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
        // Reading and clearing under one lock means a setter running meanwhile sets its bit again
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatefen.qed.fragment.project.FirstInvestFragment clickAndroidViewViewOnC = mClick;
        android.view.View.OnClickListener androidViewViewOnCl = null;

        // Example: after setClick with a fragment the flags are 0x2, and 0x2 & 0x6 = 0x2. The
        // cached listener is created on first use, or reused, and pointed at the fragment.
        if (((dirtyFlags & 0x6L) != 0) && (clickAndroidViewViewOnC != null)) {
            // read click::first_btn_expay_onClick
            androidViewViewOnCl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(clickAndroidViewViewOnC));
        }
        // This also runs when the fragment is null, leaving the listener null, so clearing the
        // click variable removes the button's handler.
        if ((dirtyFlags & 0x6L) != 0) {
            this.firstBtnExpay.setOnClickListener(androidViewViewOnCl);
        }
    }
    @NonNull
    public static QedFirstInvestLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedFirstInvestLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (QedFirstInvestLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_first_invest_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QedFirstInvestLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedFirstInvestLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is still checked.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_first_invest_layout, null, false), bindingComponent);
    }
    @NonNull
    public static QedFirstInvestLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedFirstInvestLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag names this layout with variant index 0. Any other tag, including null,
        // throws before a binding is built.
        if (!"layout/qed_first_invest_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedFirstInvestLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): isError
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FirstInvestFragment value;
        public OnClickListenerImpl setValue(FirstInvestFragment value) {
            this.value = value; 
            // Returning null for a null fragment lets executeBindings pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to the fragment's handler for the expay button.
            this.value.first_btn_expay_onClick(arg0); 
        }
    }
}
