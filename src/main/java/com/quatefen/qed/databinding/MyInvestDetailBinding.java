package com.quatefen.qed.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;

/**
 * Binding for my_invest_detail. The single plain variable finanRecomed supplies the texts of tvAct
 * and tvSys.
 */
public class MyInvestDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 (tvAct, tvSys) have no ids here; they are found through their binding
        // tags, which the constructor clears. Slots 3 to 11 come from ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.head_tab, 5);
        sViewsWithIds.put(R.id.rl_act, 6);
        sViewsWithIds.put(R.id.act_bottomline, 7);
        sViewsWithIds.put(R.id.rl_sys, 8);
        sViewsWithIds.put(R.id.sys_bottomline, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
        sViewsWithIds.put(R.id.cover, 11);
    }
    // views
    public final android.view.View actBottomline;
    public final android.widget.RelativeLayout cover;
    public final android.widget.LinearLayout headTab;
    private final android.widget.LinearLayout mboundView0;
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    public final android.widget.RelativeLayout rlAct;
    public final android.widget.RelativeLayout rlSys;
    public final android.view.View sysBottomline;
    public final android.widget.RelativeLayout title;
    public final android.widget.TextView tvAct;
    public final android.widget.TextView tvSys;
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private com.quatefen.qed.ui.model.finanmodel.FinnReCompedModel mFinanRecomed;

    public MyInvestDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields. finanRecomed is read only when a pass runs, so changes inside the
        // model show only after setFinanRecomed is called again.
        super(bindingComponent, root, 0);
        // 12 slots: the root, the two tag-found TextViews and nine id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.actBottomline = (android.view.View) bindings[7];
        this.cover = (android.widget.RelativeLayout) bindings[11];
        this.headTab = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[3];
        this.rlAct = (android.widget.RelativeLayout) bindings[6];
        this.rlSys = (android.widget.RelativeLayout) bindings[8];
        this.sysBottomline = (android.view.View) bindings[9];
        this.title = (android.widget.RelativeLayout) bindings[4];
        this.tvAct = (android.widget.TextView) bindings[1];
        this.tvAct.setTag(null);
        this.tvSys = (android.widget.TextView) bindings[2];
        this.tvSys.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is the all flag; the 0x3 mask in executeBindings covers it together with the
            // variable's flag 0x1.
            mDirtyFlags = 0x2L;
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
     * Id 19 matches notifyPropertyChanged(19) in the setter; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // finanRecomed
            case 19:
                setFinanRecomed((com.quatefen.qed.ui.model.finanmodel.FinnReCompedModel) variable);
                return true;
        }
        return false;
    }

    public void setFinanRecomed(com.quatefen.qed.ui.model.finanmodel.FinnReCompedModel FinanRecomed) {
        // Setting the same model again still marks the flag and rebinds, which is the only way to
        // show changes inside it.
        this.mFinanRecomed = FinanRecomed;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public com.quatefen.qed.ui.model.finanmodel.FinnReCompedModel getFinanRecomed() {
        return mFinanRecomed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a flag set after the lock is
        // released waits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myFinanTitleFinanRec = null;
        java.lang.String myRecommentTitleFina = null;
        com.quatefen.qed.ui.model.finanmodel.FinnReCompedModel finanRecomed = mFinanRecomed;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves both strings null, and both TextViews are then set to null text.
            if (finanRecomed != null) {
                // read finanRecomed.myFinanTitle
                myFinanTitleFinanRec = finanRecomed.getMyFinanTitle();
                // read finanRecomed.myRecommentTitle
                myRecommentTitleFina = finanRecomed.getMyRecommentTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // myFinanTitle goes to tvAct and myRecommentTitle goes to tvSys.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAct, myFinanTitleFinanRec);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSys, myRecommentTitleFina);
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
    public static MyInvestDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout without a parent, using the given DataBindingComponent.
     *
     * @param inflater         The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent to use for this ViewDatabinding object.
     * @return The instance of the binding for the inflated View.
     */
    public static MyInvestDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the layout params in the root's XML are not applied to the returned
        // view.
        return bind(inflater.inflate(R.layout.my_invest_detail, null, false), bindingComponent);
    }

    /**
     * Inflates the data binding layout into root, using the default DataBindingComponent.
     *
     * @param inflater     The LayoutInflater used to inflate the View.
     * @param root         The view group used as parent of the inflated View.
     * @param attachToRoot Whether the inflated View is added to root.
     * @return The instance of the binding for the inflated View.
     */
    public static MyInvestDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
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
    public static MyInvestDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MyInvestDetailBinding>inflate(inflater, R.layout.my_invest_detail,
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
    public static MyInvestDetailBinding bind(View view) {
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
    public static MyInvestDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The equals call tolerates a null tag, so an untagged view or one from another layout
        // throws here.
        if (!"layout/my_invest_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyInvestDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): finanRecomed
        flag 1 (0x2L): null
    flag mapping end*/
}
