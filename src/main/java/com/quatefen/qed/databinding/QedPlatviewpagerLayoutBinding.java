/*
 * Binds the view-pager screen to two inputs: an ObservableBoolean that chooses which of two bottom
 * lines is visible, and a QedInvestPlatViewPagerFragment that receives clicks on the two tab rows.
 * The constructor finds every view once. After that, setters and observable callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes those bits, sets the field to
 * zero under the lock, and updates only the views whose bits were set. All static inflate and bind
 * methods end in the constructor, after bind checks the root view's layout tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.fragment.project.plat.QedInvestPlatViewPagerFragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

public class QedPlatviewpagerLayoutBinding extends ViewDataBinding  {

    /**
     * sIncludes is null because this layout includes no other layouts. sViewsWithIds gives the
     * views found by id slots 5 to 12. Slot 0 is the root, and slots 1 to 4 hold the views whose
     * visibility or click listener is bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 5);
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.img_plat_house, 7);
        sViewsWithIds.put(R.id.tv_invest_list, 8);
        sViewsWithIds.put(R.id.img_plat_car, 9);
        sViewsWithIds.put(R.id.tv_assign_list, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.cover, 12);
    }
    // views
    @NonNull
    public final View assignBottomline;
    @NonNull
    public final RelativeLayout cover;
    @NonNull
    public final ImageView imgPlatCar;
    @NonNull
    public final ImageView imgPlatHouse;
    @NonNull
    public final View investBottomline;
    private final RelativeLayout mboundView0;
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
    private ObservableBoolean mIsError;
    /**
     * mClick is read once at the start of each executeBindings pass. If it is null when the click
     * bits are processed, both tab rows get a null click listener.
     */
    @Nullable
    private QedInvestPlatViewPagerFragment mClick;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Both listener objects are created the first time a non-null fragment is bound. They are then
     * reused, and setValue only changes the fragment they forward to.
     */
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;

    /**
     * Bit 0x1 means isError changed, 0x2 means click changed, and 0x4 means a full rebind. The
     * starting value -1L has every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public QedPlatviewpagerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 gives the base class one observable slot, slot 0. setIsError registers the
        // ObservableBoolean there, and onFieldChange receives changes from it as localFieldId 0.
        super(bindingComponent, root, 1);
        // mapBindings returns an array of 13 slots, and the casts below depend on each slot
        // holding the view type the layout puts there.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.assignBottomline = (View) bindings[4];
        // Tags are cleared only in slots 0 to 4, the views mapBindings found by tag. Views found
        // through sViewsWithIds keep their layout tags.
        this.assignBottomline.setTag(null);
        this.cover = (RelativeLayout) bindings[12];
        this.imgPlatCar = (ImageView) bindings[9];
        this.imgPlatHouse = (ImageView) bindings[7];
        this.investBottomline = (View) bindings[2];
        this.investBottomline.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation = (NavigationLayout) bindings[5];
        this.rlAssignList = (RelativeLayout) bindings[3];
        this.rlAssignList.setTag(null);
        this.rlInvestList = (RelativeLayout) bindings[1];
        this.rlInvestList.setTag(null);
        this.tab = (LinearLayout) bindings[6];
        this.tvAssignList = (TextView) bindings[10];
        this.tvInvestList = (TextView) bindings[8];
        this.viewPager = (ViewPager) bindings[11];
        // setRootTag stores this binding on the root view. invalidateAll then schedules the first
        // pass with bit 0x4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by 0x4. Both the 0x5
                // and 0x6 masks in executeBindings match 0x4, so a full rebind refreshes
                // visibility and listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 31 and 12 are the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and the value is not touched. A value of the wrong type for 31 or 12
        // throws at the cast.
        switch (variableId) {
            case 31 :
                setIsError((ObservableBoolean) variable);
                break;
            case 12 :
                setClick((QedInvestPlatViewPagerFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setIsError(@Nullable ObservableBoolean IsError) {
        // updateRegistration stops listening to the previous ObservableBoolean in slot 0 and
        // starts listening to this one, so later set() calls on it reach onFieldChange. Passing
        // null only drops the old listener.
        updateRegistration(0, IsError);
        this.mIsError = IsError;
        synchronized(this) {
            // Only bit 0x1 is added, so the next pass redoes the bottom-line visibility and leaves
            // the click listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public ObservableBoolean getIsError() {
        return mIsError;
    }
    public void setClick(@Nullable QedInvestPlatViewPagerFragment Click) {
        // The fragment is not observed, so calling this setter is the only way to change the click
        // targets.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public QedInvestPlatViewPagerFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other slot returns false, which tells the base
        // class that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(ObservableBoolean IsError, int fieldId) {
        // Field id 0 reports a change to the whole observable, which is how ObservableBoolean.set
        // notifies. Marking 0x1 and returning true makes the base class schedule executeBindings.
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isErrorViewGONEViewVISIBLE = 0;
        boolean isError = false;
        android.view.View.OnClickListener androidViewViewOnClickRlInvestList = null;
        android.view.View.OnClickListener androidViewViewOnClickRlAssignList1 = null;
        com.quatefen.qed.fragment.project.plat.QedInvestPlatViewPagerFragment click = mClick;
        int isErrorViewVISIBLEViewGONE = 0;

        // The 0x5 mask matches isError changes and full rebinds. If mIsError is null, isError
        // stays false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (mIsError != null) {
                    // read mIsError.get()
                    isError = mIsError.get();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(isError) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
            // read mIsError.get() ? View.GONE : View.VISIBLE
            isErrorViewGONEViewVISIBLE = ((isError) ? (View.GONE) : (View.VISIBLE));
            // read mIsError.get() ? View.VISIBLE : View.GONE
            isErrorViewVISIBLEViewGONE = ((isError) ? (View.VISIBLE) : (View.GONE));
        }
        // The 0x6 mask matches click changes and full rebinds. Listeners are built only for a
        // non-null fragment; otherwise both local listeners stay null.
        if ((dirtyFlags & 0x6L) != 0 && click != null) {
            // read click::right_tab_click
            if (mAndroidViewViewOnCl == null) {
                mAndroidViewViewOnCl = new QedPlatviewpagerLayoutBinding.OnClickListenerImpl();
            }
            // rlAssignList forwards to right_tab_click and rlInvestList to left_tab_click.
            // setValue returns the listener itself here because click is non-null.
            androidViewViewOnClickRlAssignList1 = mAndroidViewViewOnCl.setValue(click);
            // read click::left_tab_click
            if (mAndroidViewViewOnCl1 == null) {
                mAndroidViewViewOnCl1 = new QedPlatviewpagerLayoutBinding.OnClickListenerImpl1();
            }
            androidViewViewOnClickRlInvestList = mAndroidViewViewOnCl1.setValue(click);
        }
        // Example: when isError is true, assignBottomline is VISIBLE and investBottomline is GONE.
        // When isError is false, or mIsError is null, the result is reversed, so exactly one line
        // shows.
        if ((dirtyFlags & 0x5L) != 0) {
            this.assignBottomline.setVisibility(isErrorViewVISIBLEViewGONE);
            this.investBottomline.setVisibility(isErrorViewGONEViewVISIBLE);
        }
        // Example: setClick(null) leaves the flags at 0x2. This block then sets null listeners on
        // both rows, so clicks stop, while the 0x5 block is skipped and the bottom lines keep
        // their visibility.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rlAssignList.setOnClickListener(androidViewViewOnClickRlAssignList1);
            this.rlInvestList.setOnClickListener(androidViewViewOnClickRlInvestList);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.project.plat.QedInvestPlatViewPagerFragment value;
        public OnClickListenerImpl setValue(com.quatefen.qed.fragment.project.plat.QedInvestPlatViewPagerFragment value) {
            this.value = value;
            // For a null fragment, setValue returns null so the caller installs no listener
            // instead of one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.right_tab_click(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, but it forwards the clicked view to left_tab_click.
         */
        private com.quatefen.qed.fragment.project.plat.QedInvestPlatViewPagerFragment value;
        public OnClickListenerImpl1 setValue(com.quatefen.qed.fragment.project.plat.QedInvestPlatViewPagerFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.left_tab_click(arg0); 
        }
    }

    @NonNull
    public static QedPlatviewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedPlatviewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching to root only when
        // attachToRoot is true.
        return DataBindingUtil.<QedPlatviewpagerLayoutBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_platviewpager_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QedPlatviewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedPlatviewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, then passes the view
        // through bind and its tag check.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_platviewpager_layout, null, false), bindingComponent);
    }
    @NonNull
    public static QedPlatviewpagerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedPlatviewpagerLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from this layout carries the tag "layout/qed_platviewpager_layout_0".
        // Any other view, including one with no tag, throws here before any field is cast.
        if (!"layout/qed_platviewpager_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedPlatviewpagerLayoutBinding(bindingComponent, view);
    }
}
