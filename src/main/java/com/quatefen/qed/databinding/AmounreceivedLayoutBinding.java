/*
 * Binds the amounreceived_layout screen to an AmountReceivedFragment and an ObservableBoolean: the
 * fragment supplies the click handlers for two tab rows, and the boolean chooses which of two
 * underline views is shown. Setters and observed changes only set bits in mDirtyFlags and request
 * a rebind; executeBindings later takes those bits and updates only the views whose inputs
 * changed. Bit 0x1 belongs to isError, 0x2 to click and 0x4 to a full invalidate, so mask 0x5
 * means isError or everything and mask 0x6 means click or everything. Taps reach the fragment
 * through two reusable listener objects.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.fragment.asset.asset_title_fragment.detail.AmountReceivedFragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

public class AmounreceivedLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views with no binding expression get id slots here, numbered from 5; slots 1 to 4
        // are the tagged views that executeBindings writes to, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 5);
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.tv_invest_list, 7);
        sViewsWithIds.put(R.id.tv_assign_list, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.cover, 10);
    }
    // views
    @NonNull
    public final View assignBottomline;
    @NonNull
    public final RelativeLayout cover;
    @NonNull
    public final View investBottomline;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final NavigationLayout navigation;
    @NonNull
    public final RelativeLayout rlAssignList;
    @NonNull
    public final RelativeLayout rlInvestList;
    @NonNull
    public final LinearLayout tab;
    @NonNull
    public final TextView tvAssignList;
    @NonNull
    public final TextView tvInvestList;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Nullable
    private AmountReceivedFragment mClick;
    @Nullable
    private ObservableBoolean mIsError;
    // listeners
    private OnClickListenerImpl mRlAssignListClickListener;
    /**
     * Both listener objects are created on first need in executeBindings and then kept, so later
     * passes reuse them instead of allocating new ones.
     */
    private OnClickListenerImpl1 mRlInvestListClickListener;

    public AmounreceivedLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which isError uses as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.assignBottomline = (View) bindings[4];
        // Tags are cleared on the root and on the four views this binding writes to, because the
        // tags served only to find those views.
        this.assignBottomline.setTag(null);
        this.cover = (RelativeLayout) bindings[10];
        this.investBottomline = (View) bindings[2];
        this.investBottomline.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navigation = (NavigationLayout) bindings[5];
        this.rlAssignList = (RelativeLayout) bindings[3];
        this.rlAssignList.setTag(null);
        this.rlInvestList = (RelativeLayout) bindings[1];
        this.rlInvestList.setTag(null);
        this.tab = (LinearLayout) bindings[6];
        this.tvAssignList = (TextView) bindings[8];
        this.tvInvestList = (TextView) bindings[7];
        this.viewPager = (ViewPager) bindings[9];
        setRootTag(root);
        // With both variables still null, this first pass shows investBottomline, hides
        // assignBottomline and clears both click listeners.
        invalidateAll();
    }



    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any earlier bits, and 0x4 alone still matches both masks used
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two ids this layout declares; a non-null value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 31 :
                setIsError((ObservableBoolean) variable);
                break;
            case 12 :
                setClick((AmountReceivedFragment) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setIsError(@Nullable ObservableBoolean IsError) {
        // Moves observation to this ObservableBoolean under local field 0, so a later set on it
        // reaches onFieldChange; with null, nothing is observed.
        updateRegistration(0, IsError);
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding, then requestRebind schedules executeBindings instead
        // of running it at once.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public ObservableBoolean getIsError() {
        return mIsError;
    }
    public void setClick(@Nullable AmountReceivedFragment Click) {
        // The fragment is not observed, so the listeners are refreshed only by another call to
        // setClick.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public AmountReceivedFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is isError, the only observed field; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(ObservableBoolean IsError, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks isError dirty; returning true tells the base class that a
            // rebind is needed.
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
            // Takes and clears the flags under the lock, so a setter that runs during the rest of
            // this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isErrorViewVISIBLEVISIBLEGONE = 0;
        boolean isErrorGet = false;
        android.view.View.OnClickListener rlAssignListClickListener = null;
        android.view.View.OnClickListener rlInvestListClickListener = null;
        com.quatefen.qed.fragment.asset.asset_title_fragment.detail.AmountReceivedFragment clickRightTabClickLeftTabClick = mClick;
        int isErrorViewVISIBLEGONEViewGONEVISIBLE = 0;
        android.databinding.ObservableBoolean isError = mIsError;

        // Example: after setIsError alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so the
        // visibilities are recomputed; 0x1 & 0x6 is zero, so the listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null isError is treated as false, which shows investBottomline.
                if (isError != null) {
                    // read isError.get()
                    isErrorGet = isError.get();
                }


                if ((dirtyFlags & 0x5L) != 0) {
                    if(isErrorGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
            // read isError.get() ? View.VISIBLE : View.GONE
            isErrorViewVISIBLEVISIBLEGONE = ((isErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isError.get() ? View.GONE : View.VISIBLE
            isErrorViewVISIBLEGONEViewGONEVISIBLE = ((isErrorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When click is null this block is skipped and both listeners stay null, so the setters
        // below remove any earlier click handling whenever 0x6 is dirty.
        if (((dirtyFlags & 0x6L) != 0) && (clickRightTabClickLeftTabClick != null)) {
            if ((dirtyFlags & 0x6L) != 0) {
                    // One fragment backs both rows: rlAssignList calls right_tab_click and
                    // rlInvestList calls left_tab_click.
                    if (clickRightTabClickLeftTabClick != null) {
                        // read click::right_tab_click
                        rlAssignListClickListener = (((mRlAssignListClickListener == null) ? (mRlAssignListClickListener = new OnClickListenerImpl()) : mRlAssignListClickListener).setValue(clickRightTabClickLeftTabClick));
                    }

                    if (clickRightTabClickLeftTabClick != null) {
                        // read click::left_tab_click
                        rlInvestListClickListener = (((mRlInvestListClickListener == null) ? (mRlInvestListClickListener = new OnClickListenerImpl1()) : mRlInvestListClickListener).setValue(clickRightTabClickLeftTabClick));
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The two visibilities always oppose each other: true shows assignBottomline and hides
            // investBottomline, and false does the reverse.
            this.assignBottomline.setVisibility(isErrorViewVISIBLEVISIBLEGONE);
            this.investBottomline.setVisibility(isErrorViewVISIBLEGONEViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passing null here removes a listener that an earlier pass had set.
            this.rlAssignList.setOnClickListener(rlAssignListClickListener);
            this.rlInvestList.setOnClickListener(rlInvestListClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AmountReceivedFragment value;
        public OnClickListenerImpl setValue(AmountReceivedFragment value) {
            this.value = value;
            // Returns null for a null fragment so the caller installs no listener, though the
            // stored value is still overwritten.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the fragment most recently passed to setValue.
            this.value.right_tab_click(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AmountReceivedFragment value;
        public OnClickListenerImpl1 setValue(AmountReceivedFragment value) {
            this.value = value;
            // Works like OnClickListenerImpl.setValue: null in gives null out, so no listener is
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to left_tab_click on the current fragment.
            this.value.left_tab_click(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isError
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag mapping end
    */
    @NonNull
    public static AmounreceivedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; with attachToRoot false the parent only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AmounreceivedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AmounreceivedLayoutBinding)DataBindingUtil.<AmounreceivedLayoutBinding>inflate(inflater, com.quatefen.qed.R.layout.amounreceived_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AmounreceivedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AmounreceivedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view to bind so the layout tag is checked.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.amounreceived_layout, null, false), bindingComponent);
    }
    @NonNull
    public static AmounreceivedLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AmounreceivedLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag differs from this layout's, including an untagged view,
        // by throwing a RuntimeException.
        if (!"layout/amounreceived_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AmounreceivedLayoutBinding(bindingComponent, view);
    }
}
