/*
 * Connects the tab screen layout to three bound values: an ObservableBoolean that decides which of
 * two bottom lines is visible, an AssetOrderModel whose two strings fill the tab labels, and a
 * fragment that receives the tab clicks. The static inflate and bind methods build an instance
 * that captures the views, and the constructor then schedules a full first pass. Each setter
 * records a dirty bit and requests a rebind. executeBindings later reads those bits and updates
 * only the views whose inputs changed. The ObservableBoolean is also watched, so changing its
 * value alone triggers the same path.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.fragment.asset.assetMyInvest.AssetMyInvestAssignListFragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.model.asstes.AssetOrderModel;

public class QedInvestAssignLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View assignBottomline;
    @NonNull
    public final RelativeLayout cover;
    @NonNull
    public final View investBottomline;
    /**
     * Both listener objects are created once and reused, so later rebinds only swap the fragment
     * they forward to.
     */
    private OnClickListenerImpl1 mLeftTabClickListener;
    private OnClickListenerImpl mRightTabClickListener;
    private ObservableBoolean mIsError;
    private AssetOrderModel mAssetordermodel;
    /**
     * Dirty bits are 1 for the error flag, 2 for the model, 4 for the click target and 8 for
     * everything; the initial -1 is replaced by 8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private AssetMyInvestAssignListFragment mClick;
    @NonNull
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

    public QedInvestAssignLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, the slot 0 that setIsError registers and
        // onFieldChange checks.
        super(bindingComponent, root, 1);
        // Eleven slots are filled: indices 7 to 10 come from sViewsWithIds, and the rest are the
        // root and the views that receive bound values.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        assignBottomline = (View)bindings[6];
        // Tags on the bound views are cleared once they are captured; navigation, cover, tab and
        // viewPager are left as they are.
        assignBottomline.setTag(null);
        cover = (RelativeLayout)bindings[10];
        investBottomline = (View)bindings[3];
        investBottomline.setTag(null);
        mboundView0 = (RelativeLayout)bindings[0];
        mboundView0.setTag(null);
        navigation = (NavigationLayout)bindings[7];
        rlAssignList = (RelativeLayout)bindings[4];
        rlAssignList.setTag(null);
        rlInvestList = (RelativeLayout)bindings[1];
        rlInvestList.setTag(null);
        tab = (LinearLayout)bindings[8];
        tvAssignList = (TextView)bindings[5];
        tvAssignList.setTag(null);
        tvInvestList = (TextView)bindings[2];
        tvInvestList.setTag(null);
        viewPager = (ViewPager)bindings[9];
        setRootTag(root);
        // Runs after all fields are assigned, because the first bind pass uses these view
        // references.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 matches every mask in executeBindings (0x9, 0xa and 0xc), so the next pass
            // rewrites visibility, text and listeners.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Maps a numeric variable id to its typed setter, for example 7 to setAssetordermodel. For any
     * other id it returns false and changes nothing, so callers can tell the id does not belong to
     * this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 31:
                setIsError((ObservableBoolean) variable);
                break;
            case 12:
                setClick((AssetMyInvestAssignListFragment) variable);
                break;
            case 7:
                setAssetordermodel((AssetOrderModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setIsError(@Nullable ObservableBoolean IsError) {
        // Moves the change listener from the previous observable to this one under slot 0, so a
        // later set() on it reaches onFieldChange without another setIsError call.
        this.updateRegistration(0, IsError);
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public ObservableBoolean getIsError() {
        return mIsError;
    }
    public void setAssetordermodel(@Nullable AssetOrderModel Assetordermodel) {
        // The model is not observed, so changes inside it appear only after it is set again or
        // invalidateAll is called.
        this.mAssetordermodel = Assetordermodel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public AssetOrderModel getAssetordermodel() {
        return mAssetordermodel;
    }
    public void setClick(@Nullable AssetMyInvestAssignListFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public AssetMyInvestAssignListFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 1 dirty; returning true tells the base class to schedule a rebind,
     * while false ignores the notification.
     */
    private boolean onChangeIsError(ObservableBoolean IsError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 1L;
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
            // The bits are copied and cleared inside the lock, so a setter running during this
            // pass marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean IsError = mIsError;
        int IsErrorViewGONEViewVISIBLE = 0;
        boolean IsErrorGet = false;
        java.lang.String AssetordermodelTvInvestProduct = null;
        android.view.View.OnClickListener ClickRightTabClick = null;
        AssetOrderModel Assetordermodel = mAssetordermodel;
        android.view.View.OnClickListener ClickLeftTabClick = null;
        java.lang.String AssetordermodelTvAssignProduct = null;
        AssetMyInvestAssignListFragment Click = mClick;
        int IsErrorViewVISIBLEViewGONE = 0;

        // Mask 0x9 means the error flag or a full invalidation. A null observable leaves
        // IsErrorGet false, so assignBottomline becomes GONE and investBottomline becomes VISIBLE.
        // The extra bits set on the local copy only affect this pass.
        if ((dirtyFlags & 0x9L) != 0) {

                if (IsError != null) {
                    // read IsError.get()
                    IsErrorGet = IsError.get();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(IsErrorGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read IsError.get() ? View.GONE : View.VISIBLE
            IsErrorViewGONEViewVISIBLE = ((IsErrorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read IsError.get() ? View.VISIBLE : View.GONE
            IsErrorViewVISIBLEViewGONE = ((IsErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after only setAssetordermodel, the flags are 2; 2 & 0x9 is 0 and 2 & 0xa is 2,
        // so only the two labels are rewritten. A null model sets both labels to null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (Assetordermodel != null) {
                // read Assetordermodel.tv_invest_product
                AssetordermodelTvInvestProduct = Assetordermodel.getTv_invest_product();
                // read Assetordermodel.tv_assign_product
                AssetordermodelTvAssignProduct = Assetordermodel.getTv_assign_product();
            }
        }
        // When Click is null both listener locals stay null, so the setOnClickListener calls below
        // detach any earlier handlers.
        if ((dirtyFlags & 0xcL) != 0) {
            if (Click != null) {
                if (mRightTabClickListener == null) {
                    mRightTabClickListener = new OnClickListenerImpl();
                }
                ClickRightTabClick = mRightTabClickListener.setValue(Click);
                if (mLeftTabClickListener == null) {
                    mLeftTabClickListener = new OnClickListenerImpl1();
                }
                ClickLeftTabClick = mLeftTabClickListener.setValue(Click);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            this.assignBottomline.setVisibility(IsErrorViewVISIBLEViewGONE);
            this.investBottomline.setVisibility(IsErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The assign tab gets the handler that calls right_tab_click, and the invest tab gets
            // the one that calls left_tab_click.
            this.rlAssignList.setOnClickListener(ClickRightTabClick);
            this.rlInvestList.setOnClickListener(ClickLeftTabClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvAssignList, AssetordermodelTvAssignProduct);
            TextViewBindingAdapter.setText(this.tvInvestList, AssetordermodelTvInvestProduct);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AssetMyInvestAssignListFragment value;
        /**
         * Returns null for a null fragment, so a view is never given a listener that would forward
         * to nothing.
         */
        public OnClickListenerImpl setValue(AssetMyInvestAssignListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns this
            // only for a non-null fragment.
            this.value.right_tab_click(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AssetMyInvestAssignListFragment value;
        public OnClickListenerImpl1 setValue(AssetMyInvestAssignListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.left_tab_click(arg0); 
        }
    }
    @NonNull
    public static QedInvestAssignLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedInvestAssignLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which creates this class through the layout
        // resource and so attaches it to the new views.
        return (QedInvestAssignLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.qed_invest_assign_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QedInvestAssignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedInvestAssignLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly, so the root tag check in bind still
        // applies.
        return bind(inflater.inflate(R.layout.qed_invest_assign_layout, null, false), bindingComponent);
    }
    @NonNull
    public static QedInvestAssignLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedInvestAssignLayoutBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, including an untagged one, is
        // rejected before any view lookup happens.
        if (!"layout/qed_invest_assign_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedInvestAssignLayoutBinding(bindingComponent, view);
    }
    static {
        // Views with these ids take slots 7 to 10, and fields are assigned from them without any
        // value being bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 7);
        sViewsWithIds.put(R.id.tab, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.cover, 10);
    }
}
