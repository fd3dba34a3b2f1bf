package com.quatefen.qed.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;

/**
 * Binding for amount_received_layout. The observable isError decides which tab bottom line shows,
 * and click supplies the handlers for the two tab rows.
 */
public class MyAnountReceivedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 5 to 10 come from ids. Slots 1 to 4 hold views found through their binding
        // tags, which the constructor then clears.
        sViewsWithIds.put(R.id.navigation, 5);
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.tv_invest_list, 7);
        sViewsWithIds.put(R.id.tv_assign_list, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.cover, 10);
    }
    // views
    public final android.view.View assignBottomline;
    public final android.widget.RelativeLayout cover;
    public final android.view.View investBottomline;
    private final android.widget.RelativeLayout mboundView0;
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    public final android.widget.RelativeLayout rlAssignList;
    public final android.widget.RelativeLayout rlInvestList;
    public final android.widget.LinearLayout tab;
    public final android.widget.TextView tvAssignList;
    public final android.widget.TextView tvInvestList;
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private com.quatefen.qed.fragment.asset.asset_title_fragment.detail.ExpectedRecoveryAmountFragment mClick;
    private android.databinding.ObservableBoolean mIsError;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;

    public MyAnountReceivedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed field: local field 0 is isError.
        super(bindingComponent, root, 1);
        // 11 slots: root 0, the tag-found views 1 to 4, and the id views 5 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.assignBottomline = (android.view.View) bindings[4];
        this.assignBottomline.setTag(null);
        this.cover = (android.widget.RelativeLayout) bindings[10];
        this.investBottomline = (android.view.View) bindings[2];
        this.investBottomline.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[5];
        this.rlAssignList = (android.widget.RelativeLayout) bindings[3];
        this.rlAssignList.setTag(null);
        this.rlInvestList = (android.widget.RelativeLayout) bindings[1];
        this.rlInvestList.setTag(null);
        this.tab = (android.widget.LinearLayout) bindings[6];
        this.tvAssignList = (android.widget.TextView) bindings[8];
        this.tvInvestList = (android.widget.TextView) bindings[7];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4L is the all flag. Both masks in executeBindings (0x5 and 0x6) include it, so a
            // full pass sets visibility and listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 31 and 12 match the ones passed to notifyPropertyChanged in the setters. Unknown ids
     * return false, and a value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // isError
            case 31:
                setIsError((android.databinding.ObservableBoolean) variable);
                return true;
            // click
            case 12:
                setClick((com.quatefen.qed.fragment.asset.asset_title_fragment.detail.ExpectedRecoveryAmountFragment) variable);
                return true;
        }
        return false;
    }

    public void setIsError(android.databinding.ObservableBoolean IsError) {
        // Moves the listener in slot 0 to the new ObservableBoolean, so later set() calls reach
        // onFieldChange without calling this setter again. A null value just leaves the slot
        // unobserved.
        updateRegistration(0, IsError);
        this.mIsError = IsError;
        synchronized (this) {
            // Flag 0x1 drives only the visibility part of executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public android.databinding.ObservableBoolean getIsError() {
        return mIsError;
    }

    public void setClick(com.quatefen.qed.fragment.asset.asset_title_fragment.detail.ExpectedRecoveryAmountFragment Click) {
        // The fragment is not observed, so changes inside it never rebind. Only this setter does,
        // and its flag 0x2 drives only the listener part.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public com.quatefen.qed.fragment.asset.asset_title_fragment.detail.ExpectedRecoveryAmountFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (isError) is registered, so other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeIsError((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsError(android.databinding.ObservableBoolean IsError, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the notification for the whole observable, which is what a set() on the
            // ObservableBoolean sends. Returning true schedules a rebind.
            case 0: {
                synchronized (this) {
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
        // Flags are copied and cleared in one locked step. A setter running after the lock is
        // released leaves its flag for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean IsError = mIsError;
        int IsErrorViewGONEVIEWVISIBLE = 0;
        boolean IsErrorGetIsError = false;
        android.view.View.OnClickListener androidViewViewOnCl = null;
        android.view.View.OnClickListener androidViewViewOnCl1 = null;
        com.quatefen.qed.fragment.asset.asset_title_fragment.detail.ExpectedRecoveryAmountFragment Click = mClick;
        int IsErrorViewGONEVIEWVISIBLE1 = 0;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null isError reads as false: the invest line shows and the assign line is gone.
            if (IsError != null) {
                // read IsError.get()
                IsErrorGetIsError = IsError.get();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (IsErrorGetIsError) {
                    // These extra bits go only into the local copy and are never stored back into
                    // mDirtyFlags.
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // read IsError.get() ? View.GONE : View.VISIBLE
            IsErrorViewGONEVIEWVISIBLE = ((IsErrorGetIsError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read IsError.get() ? View.VISIBLE : View.GONE
            IsErrorViewGONEVIEWVISIBLE1 = ((IsErrorGetIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null click both locals stay null, so the rows below get null listeners and
            // lose any earlier ones.
            if (Click != null) {
                // read click::right_tab_click
                androidViewViewOnCl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(Click));
                // read click::left_tab_click
                androidViewViewOnCl1 = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(Click));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.assignBottomline.setVisibility(IsErrorViewGONEVIEWVISIBLE1);
            this.investBottomline.setVisibility(IsErrorViewGONEVIEWVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // rlAssignList gets right_tab_click and rlInvestList gets left_tab_click.
            this.rlAssignList.setOnClickListener(androidViewViewOnCl);
            this.rlInvestList.setOnClickListener(androidViewViewOnCl1);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.quatefen.qed.fragment.asset.asset_title_fragment.detail.ExpectedRecoveryAmountFragment value;

        public OnClickListenerImpl setValue(com.quatefen.qed.fragment.asset.asset_title_fragment.detail.ExpectedRecoveryAmountFragment value) {
            this.value = value;
            // Returns null for a null fragment, so a row gets no listener rather than one whose
            // onClick would throw NullPointerException.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings calls setValue only with a non-null
            // fragment.
            this.value.right_tab_click(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.quatefen.qed.fragment.asset.asset_title_fragment.detail.ExpectedRecoveryAmountFragment value;

        public OnClickListenerImpl1 setValue(com.quatefen.qed.fragment.asset.asset_title_fragment.detail.ExpectedRecoveryAmountFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.left_tab_click(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the data binding layout without a parent, using the default DataBindingComponent.
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} is used instead when a ViewGroup is available.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The instance of the binding for the inflated View.
     */
    public static MyAnountReceivedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout without a parent, using the given DataBindingComponent.
     *
     * @param inflater         The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent to use for this ViewDatabinding object.
     * @return The instance of the binding for the inflated View.
     */
    public static MyAnountReceivedBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the layout params in the root's XML are not applied to the returned
        // view.
        return bind(inflater.inflate(R.layout.amount_received_layout, null, false), bindingComponent);
    }

    /**
     * Inflates the data binding layout into root, using the default DataBindingComponent.
     *
     * @param inflater     The LayoutInflater used to inflate the View.
     * @param root         The view group used as parent of the inflated View.
     * @param attachToRoot Whether the inflated View is added to root.
     * @return The instance of the binding for the inflated View.
     */
    public static MyAnountReceivedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout into root, using the given DataBindingComponent.
     *
     * @param inflater         The LayoutInflater used to inflate the View.
     * @param root             The view group used as parent of the inflated View.
     * @param attachToRoot     Whether the inflated View is added to root.
     * @param bindingComponent The DataBindingComponent to use for this ViewDatabinding object.
     * @return The instance of the binding for the inflated View.
     */
    public static MyAnountReceivedBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MyAnountReceivedBinding>inflate(inflater, R.layout.amount_received_layout,
                root, attachToRoot, bindingComponent);
    }

    /**
     * The View binding is created using DataBindingUtil.getDefaultComponent().
     *
     * @param view The View from which to get the binding.
     * @return The instance of the binding for the View.
     * @throws java.lang.RuntimeException when the View attempted to be bound is not
     *                                    associated with the layout.
     */
    public static MyAnountReceivedBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The View binding is created using the specified DataBindingComponent.
     *
     * @param view             The View from which to get the binding.
     * @param bindingComponent The DataBindingComponent to use for this ViewDatabinding object.
     * @return The instance of the binding for the View.
     * @throws java.lang.RuntimeException when the View attempted to be bound is not
     *                                    associated with the layout.
     */
    public static MyAnountReceivedBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The equals call tolerates a null tag, so an untagged view or one from another layout
        // throws here.
        if (!"layout/amount_received_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyAnountReceivedBinding(bindingComponent, view);
    }
}
