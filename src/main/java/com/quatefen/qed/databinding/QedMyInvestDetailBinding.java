/*
 * Binds a two-tab header layout: the tab labels come from an asset order model, the text colours
 * and underline visibility come from an observable error flag, and the tab click handlers forward
 * to a fragment. Each setter marks a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes a snapshot of those bits, clears them, and updates only the views whose inputs
 * changed. The error flag is also registered as an observable, so its own changes set its dirty
 * bit through onFieldChange without going through the setter. Construction goes through bind or
 * inflate, which check the root tag, and the constructor ends with invalidateAll so the first pass
 * writes every bound view.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.fragment.home.QedMyInvestAndFinanceFragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

public class QedMyInvestDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no bound values to slots 7, 8 and 9 of the bindings array;
     * slots 0 to 6 hold the views with bound values.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.navigation, 7);
        sViewsWithIds.put(R.id.tab, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }
    public final android.view.View appointBottomline;
    public final android.view.View entrustBottomline;
    /**
     * Root view at slot 0; no value is bound to it, and only its tag is cleared.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final NavigationLayout navigation;
    public final RelativeLayout rlAppoint;
    public final RelativeLayout rlEntrust;
    public final LinearLayout tab;
    public final TextView tvAppoint;
    public final TextView tvEntrust;
    public final ViewPager viewPager;
    // variables
    private com.quatefen.qed.ui.model.asstes.AssetOrderModel mAssetordermodel;
    /**
     * Fragment whose left and right tab click methods the two cached listeners call.
     */
    private QedMyInvestAndFinanceFragment mClick;
    private android.databinding.ObservableBoolean mIsError;
    // listeners
    private OnClickListenerImpl1 mRlEntrustListener;
    private OnClickListenerImpl mRlAppointListener;
    // bit 0: isError, bit 1: assetordermodel, bit 2: click, bit 3: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QedMyInvestDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot; slot 0 is used by the error flag.
        super(bindingComponent, root, 1);
        // Slot count 10 covers the root (0), the six views with bound values (1 to 6) and the
        // three id-only views (7 to 9).
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appointBottomline = (android.view.View) bindings[6];
        // Each view whose tag was used for mapping gets its tag cleared; the id-only views at 7, 8
        // and 9 keep theirs.
        this.appointBottomline.setTag(null);
        this.entrustBottomline = (android.view.View) bindings[3];
        this.entrustBottomline.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation = (NavigationLayout) bindings[7];
        this.rlAppoint = (RelativeLayout) bindings[4];
        this.rlAppoint.setTag(null);
        this.rlEntrust = (RelativeLayout) bindings[1];
        this.rlEntrust.setTag(null);
        this.tab = (LinearLayout) bindings[8];
        this.tvAppoint = (TextView) bindings[5];
        this.tvAppoint.setTag(null);
        this.tvEntrust = (TextView) bindings[2];
        this.tvEntrust.setTag(null);
        this.viewPager = (ViewPager) bindings[9];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Requests the first full bind; without this call no view gets its initial colour, text or
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: bit 3 alone passes every mask test in executeBindings
                // (0x9, 0xa and 0xc), so all views refresh.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes generic variable ids to the typed setters; any other id returns false and changes
        // nothing.
        switch(variableId) {
            case 7 :
                setAssetordermodel((com.quatefen.qed.ui.model.asstes.AssetOrderModel) variable);
                break;
            case 12 :
                setClick((com.quatefen.qed.fragment.home.QedMyInvestAndFinanceFragment) variable);
                break;
            case 31 :
                setIsError((android.databinding.ObservableBoolean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setIsError(android.databinding.ObservableBoolean IsError) {
        // Registration happens first so that the listener moves from the previous observable to
        // this one in slot 0; passing null only drops the old registration.
        updateRegistration(0, IsError);
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so anything watching it is told that this variable
        // changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public android.databinding.ObservableBoolean getIsError() {
        return mIsError;
    }
    public void setAssetordermodel(com.quatefen.qed.ui.model.asstes.AssetOrderModel Assetordermodel) {
        // The model is stored but not observed: changes inside it show only after this setter or
        // invalidateAll runs again.
        this.mAssetordermodel = Assetordermodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.quatefen.qed.ui.model.asstes.AssetOrderModel getAssetordermodel() {
        return mAssetordermodel;
    }
    public void setClick(QedMyInvestAndFinanceFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public QedMyInvestAndFinanceFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the error flag, is registered, so every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(android.databinding.ObservableBoolean IsError, int fieldId) {
        switch (fieldId) {
            // ObservableBoolean reports a set with field id 0; returning true makes the base class
            // request a rebind.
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
        // Snapshot and clear under the lock, so a setter that runs during binding leaves its bit
        // set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvAppointTextColor = 0;
        java.lang.String tvInvestProduct = null;
        int appointBottomlineVisible = 0;
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values.
        com.quatefen.qed.ui.model.asstes.AssetOrderModel ordermodel = mAssetordermodel;
        android.view.View.OnClickListener rlEntrustAndroidOnClickClickRlEntrustListenerSetValueClick = null;
        java.lang.String tvAssignProduct = null;
        int tvEntrustTextColor = 0;
        QedMyInvestAndFinanceFragment click = mClick;
        android.view.View.OnClickListener rlAppointAndroidOnClickClickRlAppointListenerSetValueClick = null;
        boolean isError = false;
        android.databinding.ObservableBoolean isError1 = mIsError;
        int entrustBottomlineVisible = 0;

        // Mask 0x9 is bit 0 (error flag) or bit 3 (invalidate all).
        if ((dirtyFlags & 0x9L) != 0) {
            // A null flag is treated as false, giving the default look.
            if (isError1 != null) {
                // read isError.get()
                isError = isError1.get();
            }

            if ((dirtyFlags & 0x9L) != 0) {
                if(isError) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read isError.get() ? @color/red_new_invest_assign : @color/grey_new_invest_assign
                tvAppointTextColor = ((isError) ? (DynamicUtil.getColorFromResource(getRoot(), R.color.red_new_invest_assign)) : (DynamicUtil.getColorFromResource(getRoot(), R.color.grey_new_invest_assign)));
                // read isError.get() ? View.GONE : View.VISIBLE
                entrustBottomlineVisible = ((isError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isError.get() ? @color/grey_new_invest_assign : @color/red_new_invest_assign
                tvEntrustTextColor = ((isError) ? (DynamicUtil.getColorFromResource(getRoot(), R.color.grey_new_invest_assign)) : (DynamicUtil.getColorFromResource(getRoot(), R.color.red_new_invest_assign)));
                // read isError.get() ? View.VISIBLE : View.GONE
                appointBottomlineVisible = ((isError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xa is bit 1 (model) or bit 3; a null model leaves both texts null, which clears
        // both tab labels.
        if ((dirtyFlags & 0xaL) != 0) {

                if (ordermodel != null) {
                    // read ordermodel.tv_invest_product
                    tvInvestProduct = ordermodel.getTv_invest_product();
                    // read ordermodel.tv_assign_product
                    tvAssignProduct = ordermodel.getTv_assign_product();
                }
        }
        // Mask 0xc is bit 2 (click target) or bit 3.
        if ((dirtyFlags & 0xcL) != 0) {

                // When click is null both listener locals stay null, so the views below lose their
                // click handlers.
                if (click != null) {
                    // read Click::right_tab_click
                    rlAppointAndroidOnClickClickRlAppointListenerSetValueClick = (((mRlAppointListener == null) ? (mRlAppointListener = new OnClickListenerImpl()) : mRlAppointListener).setValue(click));
                    // read Click::left_tab_click
                    rlEntrustAndroidOnClickClickRlEntrustListenerSetValueClick = (((mRlEntrustListener == null) ? (mRlEntrustListener = new OnClickListenerImpl1()) : mRlEntrustListener).setValue(click));
                }
        }
        // Example: with the flag true, the appoint underline is VISIBLE and its text red, while
        // the entrust underline is GONE and its text grey; with false or null, the two tabs swap.
        if ((dirtyFlags & 0x9L) != 0) {

            this.appointBottomline.setVisibility(appointBottomlineVisible);
            this.entrustBottomline.setVisibility(entrustBottomlineVisible);
            this.tvAppoint.setTextColor(tvAppointTextColor);
            this.tvEntrust.setTextColor(tvEntrustTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // rlAppoint calls right_tab_click and rlEntrust calls left_tab_click on the fragment.
            this.rlAppoint.setOnClickListener(rlAppointAndroidOnClickClickRlAppointListenerSetValueClick);
            this.rlEntrust.setOnClickListener(rlEntrustAndroidOnClickClickRlEntrustListenerSetValueClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Note the pairing: tvAppoint shows tv_assign_product and tvEntrust shows
            // tv_invest_product.
            TextViewBindingAdapter.setText(this.tvAppoint, tvAssignProduct);
            TextViewBindingAdapter.setText(this.tvEntrust, tvInvestProduct);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private QedMyInvestAndFinanceFragment value;
        /**
         * Returns null for a null target, so the caller can pass the result straight to
         * setOnClickListener and detach the handler.
         */
        public OnClickListenerImpl setValue(QedMyInvestAndFinanceFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being set to a non-null fragment before this listener is attached.
            this.value.right_tab_click(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private QedMyInvestAndFinanceFragment value;
        public OnClickListenerImpl1 setValue(QedMyInvestAndFinanceFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.left_tab_click(arg0); 
        }
    }
    public static QedMyInvestDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QedMyInvestDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with the given parent, so the parent supplies layout params; attachToRoot
        // decides whether the view is added to it.
        return (QedMyInvestDetailBinding)DataBindingUtil.<QedMyInvestDetailBinding>inflate(inflater, R.layout.qed_my_invest_detail, root, attachToRoot, bindingComponent);
    }
    public static QedMyInvestDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static QedMyInvestDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the detached view.
        return bind(inflater.inflate(R.layout.qed_my_invest_detail, null, false), bindingComponent);
    }
    public static QedMyInvestDetailBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QedMyInvestDetailBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected before a binding is
        // built.
        if (!"layout/qed_my_invest_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedMyInvestDetailBinding(bindingComponent, view);
    }
}
