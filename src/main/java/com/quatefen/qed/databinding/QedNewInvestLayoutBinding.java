/*
 * Binds the qed_new_invest_layout view tree to two variables: an InvestListModel that supplies
 * three tab labels and an InvestProjectFragment that supplies three tab click handlers. The
 * constructor looks up seventeen views once and exposes them as fields. Each setter stores its
 * variable, sets a dirty bit and requests a rebind; executeBindings later updates only the views
 * whose source bits are set. The dirty bits are shared state guarded by synchronized(this): 0x1
 * for an isError field change, 0x2 for investList, 0x4 for click and 0x8 for a full invalidation.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.quatefen.qed.fragment.project.InvestProjectFragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.model.invest.InvestListModel;

public class QedNewInvestLayoutBinding extends ViewDataBinding {
    /**
     * No included sub-layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 16 of the bindings array; slot 0 and slots 1 to 6 are found
     * through their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.navigation, 7);
        sViewsWithIds.put(R.id.head_tab, 8);
        sViewsWithIds.put(R.id.img_house, 9);
        sViewsWithIds.put(R.id.invest_house_bottomline, 10);
        sViewsWithIds.put(R.id.img_car, 11);
        sViewsWithIds.put(R.id.tab_car_new, 12);
        sViewsWithIds.put(R.id.invest_car_bottomline, 13);
        sViewsWithIds.put(R.id.assign_bottomline, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
        sViewsWithIds.put(R.id.cover, 16);
    }

    /**
     * Of these views, only rlAssign, rlCarNvest, rlHouseInvest, tvAssign, tvCarInvest and
     * tvHouseInvest are written by executeBindings; the rest are only exposed to callers.
     */
    @NonNull
    public final View assignBottomline;
    @NonNull
    public final RelativeLayout cover;
    @NonNull
    public final LinearLayout headTab;
    @NonNull
    public final ImageView imgCar;
    @NonNull
    public final ImageView imgHouse;
    @NonNull
    public final View investCarBottomline;
    @NonNull
    public final View investHouseBottomline;
    @NonNull
    public final NavigationLayout navigation;
    @NonNull
    public final RelativeLayout rlAssign;
    @NonNull
    public final RelativeLayout rlCarNvest;
    @NonNull
    public final RelativeLayout rlHouseInvest;
    @NonNull
    public final ImageView tabCarNew;
    @NonNull
    public final TextView tvAssign;
    @NonNull
    public final TextView tvCarInvest;
    @NonNull
    public final TextView tvHouseInvest;
    @NonNull
    public final ViewPager viewPager;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private InvestListModel mInvestList;
    private InvestProjectFragment mClick;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public QedNewInvestLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable-field slot; onFieldChange receives it as localFieldId 0.
        super(bindingComponent, root, 1);
        // The 17 covers slots 0 to 16: the root, six tagged bound views and ten id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.assignBottomline = (View) bindings[14];
        this.cover = (RelativeLayout) bindings[16];
        this.headTab = (LinearLayout) bindings[8];
        this.imgCar = (ImageView) bindings[11];
        this.imgHouse = (ImageView) bindings[9];
        this.investCarBottomline = (View) bindings[13];
        this.investHouseBottomline = (View) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the binding tags that mapBindings used to find these views frees the views'
        // plain tags for other uses.
        this.mboundView0.setTag(null);
        this.navigation = (NavigationLayout) bindings[7];
        this.rlAssign = (RelativeLayout) bindings[5];
        this.rlAssign.setTag(null);
        this.rlCarNvest = (RelativeLayout) bindings[3];
        this.rlCarNvest.setTag(null);
        this.rlHouseInvest = (RelativeLayout) bindings[1];
        this.rlHouseInvest.setTag(null);
        this.tabCarNew = (ImageView) bindings[12];
        this.tvAssign = (TextView) bindings[6];
        this.tvAssign.setTag(null);
        this.tvCarInvest = (TextView) bindings[4];
        this.tvCarInvest.setTag(null);
        this.tvHouseInvest = (TextView) bindings[2];
        this.tvHouseInvest.setTag(null);
        this.viewPager = (ViewPager) bindings[15];
        // Stores this binding on the root so the library can find it from the view later.
        setRootTag(root);
        // Schedules the first full pass so the views show the current (null) variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both masks, 0xa and 0xc, so a full invalidation refreshes the texts and
            // the listeners together.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any set bit, including 0x1 alone, even though no view depends on
            // that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 31:
                // isError is accepted but not bound
                break;
            case 22:
                setInvestList((InvestListModel) variable);
                break;
            case 12:
                setClick((InvestProjectFragment) variable);
                break;
            // Unknown ids return false, which tells the caller that this layout does not declare
            // that variable.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A no-op setter: the value is dropped, and getIsError always returns null.
     */
    public void setIsError(@Nullable ObservableBoolean IsError) {
    }

    @Nullable
    public ObservableBoolean getIsError() {
        return null;
    }

    public void setInvestList(@Nullable InvestListModel InvestList) {
        this.mInvestList = InvestList;
        synchronized (this) {
            // Bit 0x2 selects the text branch. requestRebind schedules executeBindings instead of
            // running it now.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public InvestListModel getInvestList() {
        return mInvestList;
    }

    public void setClick(@Nullable InvestProjectFragment Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public InvestProjectFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; changes on any other slot are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeIsError((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsError(ObservableBoolean IsError, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole object changed. The resulting bit 0x1 is in neither mask
            // used by executeBindings, so it marks the binding pending but updates no view.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String investCarProductInve = null;
        android.view.View.OnClickListener androidViewViewOnCl1 = null;
        String investHouseProductIn = null;
        com.quatefen.qed.ui.model.invest.InvestListModel investList = mInvestList;
        com.quatefen.qed.fragment.project.InvestProjectFragment click = mClick;
        android.view.View.OnClickListener androidViewViewOnCl2 = null;
        java.lang.String investListProjectTabTransfer1 = null;
        android.view.View.OnClickListener androidViewViewOnCl = null;

        // Example: after only setInvestList, dirty is 0x2; 0x2 & 0xa is non-zero, so the texts
        // update, and 0x2 & 0xc is 0, so the listeners are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {


            // A null investList leaves all three strings null, and the tab texts are then set to
            // null.
            if (investList != null) {
                // read investList.investHouseProduct
                investHouseProductIn = investList.getInvest_house_product();
                // read investList.projectTabTransfer
                investListProjectTabTransfer1 = investList.getProject_tab_transfer();
                // read investList.investCarProduct
                investCarProductInve = investList.getInvest_car_product();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {


            // When click is null, the three locals stay null, so the setOnClickListener calls
            // below remove the handlers.
            if (click != null) {
                // read click::center_tab_click
                androidViewViewOnCl1 = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(click));
                // read click::right_tab_click
                androidViewViewOnCl2 = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(click));
                // read click::left_tab_click
                androidViewViewOnCl = (((mAndroidViewViewOnCl2 == null) ? (mAndroidViewViewOnCl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnCl2).setValue(click));
            }
        }
        // rlHouseInvest triggers left_tab_click, rlCarNvest triggers center_tab_click and rlAssign
        // triggers right_tab_click.
        if ((dirtyFlags & 0xcL) != 0) {

            this.rlAssign.setOnClickListener(androidViewViewOnCl2);
            this.rlCarNvest.setOnClickListener(androidViewViewOnCl1);
            this.rlHouseInvest.setOnClickListener(androidViewViewOnCl);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The transfer label goes to tvAssign, the car product label to tvCarInvest and the
            // house product label to tvHouseInvest.
            TextViewBindingAdapter.setText(this.tvAssign, investListProjectTabTransfer1);
            TextViewBindingAdapter.setText(this.tvCarInvest, investCarProductInve);
            TextViewBindingAdapter.setText(this.tvHouseInvest, investHouseProductIn);
        }
    }

    @NonNull
    public static QedNewInvestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QedNewInvestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root and creates this
        // binding from the layout's root tag.
        return (QedNewInvestLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.qed_new_invest_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QedNewInvestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QedNewInvestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.qed_new_invest_layout, null, false), bindingComponent);
    }

    @NonNull
    public static QedNewInvestLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QedNewInvestLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from qed_new_invest_layout carries this tag; any other tag,
        // including null, throws.
        if (!"layout/qed_new_invest_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedNewInvestLayoutBinding(bindingComponent, view);
    }

    /**
     * setValue returns null for a null fragment, so its result can be passed directly to
     * setOnClickListener. onClick forwards to center_tab_click.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private InvestProjectFragment value;

        public OnClickListenerImpl setValue(InvestProjectFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.center_tab_click(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but onClick forwards to right_tab_click.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private InvestProjectFragment value;

        public OnClickListenerImpl1 setValue(InvestProjectFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.right_tab_click(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but onClick forwards to left_tab_click.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private InvestProjectFragment value;

        public OnClickListenerImpl2 setValue(InvestProjectFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.left_tab_click(arg0);
        }
    }
}
