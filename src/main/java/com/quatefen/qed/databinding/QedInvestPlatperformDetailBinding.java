/*
 * Binds the platform detail screen by copying five strings from an InvestPlatModel into five
 * TextViews of the qed_invest_platperform_detail layout. It also exposes the RecyclerView and
 * navigation views to callers without writing to them. Instances come from inflate or bind.
 * setInvestplatmodel or setVariable stores the model, sets a dirty bit and requests a rebind, and
 * executeBindings then reads the model and writes the text. The model is not registered for change
 * observation, so the text refreshes only when a model passes through the setter or invalidateAll
 * runs. The mDirtyFlags bits are shared state, guarded by synchronized(this) after construction.
 */
package com.quatefen.qed.databinding;

import android.view.View;

import com.quatefen.qed.R;

public class QedInvestPlatperformDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the navigation view slot 6 and the list slot 7; slots 0 to 5 hold the root and the
     * five text views that receive data.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 6);
        sViewsWithIds.put(R.id.list_invest_platperform_detail, 7);
    }
    public final android.support.v7.widget.RecyclerView listInvestPlatperformDetail;
    private final android.widget.LinearLayout rootLayout;
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    private final android.widget.TextView tvPlatDetailInterest;
    private final android.widget.TextView tvPlatDetailName;
    public final android.widget.TextView tvPlatDetailProject;
    private final android.widget.TextView tvPlatDetailTimelimit;
    public final android.widget.TextView tvPlatDetailUserstatus;
    /**
     * Holds the bound model, null until a setter supplies one; with a null model all five
     * TextViews receive null text.
     */
    private com.quatefen.qed.ui.model.invest.InvestPlatModel mInvestplatmodel;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
            // during this pass sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatefen.qed.ui.model.invest.InvestPlatModel investplatmodel = mInvestplatmodel;
        java.lang.String investplatmodelPlatDetailsName = null;
        java.lang.String investplatmodelPlatDetailsInterest = null;
        java.lang.String investplatmodelPlatDetailsTitle = null;
        java.lang.String investplatmodelPlatDetailsStatus = null;
        java.lang.String investplatmodelPlatDetailsTimelimit = null;

        // Bits 0x2 (model set) and 0x4 (full refresh) both pass the 0x6 mask, while 0x1 from an
        // isError change does not, so it leaves the text unchanged.
        if ((dirtyFlags & 0x6L) != 0) {



                if (investplatmodel != null) {
                    // read investplatmodel.plat_details_name
                    investplatmodelPlatDetailsName = investplatmodel.getPlat_details_name();
                    // read investplatmodel.plat_details_interest
                    investplatmodelPlatDetailsInterest = investplatmodel.getPlat_details_interest();
                    // read investplatmodel.plat_details_title
                    investplatmodelPlatDetailsTitle = investplatmodel.getPlat_details_title();
                    // read investplatmodel.plat_details_status
                    investplatmodelPlatDetailsStatus = investplatmodel.getPlat_details_status();
                    // read investplatmodel.plat_details_timelimit
                    investplatmodelPlatDetailsTimelimit = investplatmodel.getPlat_details_timelimit();
                }
        }
        // All reads finish before any write, so the five TextViews show values taken from the same
        // model.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatDetailInterest, investplatmodelPlatDetailsInterest);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatDetailName, investplatmodelPlatDetailsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatDetailProject, investplatmodelPlatDetailsTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatDetailTimelimit, investplatmodelPlatDetailsTimelimit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatDetailUserstatus, investplatmodelPlatDetailsStatus);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QedInvestPlatperformDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 passed to super matches the single local field, isError, that onFieldChange
        // handles; the 8 slots hold the root (0), the text views (1 to 5), navigation (6) and the
        // list (7).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.listInvestPlatperformDetail = (android.support.v7.widget.RecyclerView) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root and the five text views are found through binding tags, which are cleared after
        // capture.
        this.rootLayout.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[6];
        this.tvPlatDetailInterest = (android.widget.TextView) bindings[5];
        this.tvPlatDetailInterest.setTag(null);
        this.tvPlatDetailName = (android.widget.TextView) bindings[3];
        this.tvPlatDetailName.setTag(null);
        this.tvPlatDetailProject = (android.widget.TextView) bindings[1];
        this.tvPlatDetailProject.setTag(null);
        this.tvPlatDetailTimelimit = (android.widget.TextView) bindings[4];
        this.tvPlatDetailTimelimit.setTag(null);
        this.tvPlatDetailUserstatus = (android.widget.TextView) bindings[2];
        this.tvPlatDetailUserstatus.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and requests the first pass; 0x4 & 0x6 is
        // nonzero, so the text views are written even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x4 alone already meets the 0x6 mask used in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, even one the 0x6 mask later ignores.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for ids 31 and 29 and false otherwise; a value for 29 that is not an
        // InvestPlatModel throws ClassCastException at the cast.
        boolean variableSet = true;
            if (31 == variableId) {
                // isError is accepted but not bound to any view
            }
            else if (29 == variableId) {
                setInvestplatmodel((com.quatefen.qed.ui.model.invest.InvestPlatModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setIsError(android.databinding.ObservableBoolean IsError) {
    }
    public android.databinding.ObservableBoolean getIsError() {
    return null;
    }
    public void setInvestplatmodel(com.quatefen.qed.ui.model.invest.InvestPlatModel Investplatmodel) {
        // The model is stored without updateRegistration, so changes inside it raise no
        // onFieldChange; passing the same object to this setter again is what pushes those changes
        // to the views.
        this.mInvestplatmodel = Investplatmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners under id 29, the id that setVariable maps to this setter.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public com.quatefen.qed.ui.model.invest.InvestPlatModel getInvestplatmodel() {
        return mInvestplatmodel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists here; any other id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(android.databinding.ObservableBoolean IsError, int fieldId) {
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

    public static QedInvestPlatperformDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QedInvestPlatperformDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (QedInvestPlatperformDetailBinding)android.databinding.DataBindingUtil.<QedInvestPlatperformDetailBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_invest_platperform_detail, root, attachToRoot, bindingComponent);
    }
    public static QedInvestPlatperformDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QedInvestPlatperformDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then routes the view through bind, so
        // the tag check applies.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_invest_platperform_detail, null, false), bindingComponent);
    }
    public static QedInvestPlatperformDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QedInvestPlatperformDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that reports the tag found when the view's tag is not the one
        // this layout's root carries; a null tag fails the same way.
        if (!"layout/qed_invest_platperform_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedInvestPlatperformDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): isError
        flag 1 (0x2L): investplatmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
