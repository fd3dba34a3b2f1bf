/*
 * Binds the first-invest list screen's views to typed fields and routes its start button's clicks
 * to a list fragment. The constructor fills fields from the slot array built by mapBindings, then
 * marks the binding fully dirty. setClick records the fragment and sets bit 0x1. executeBindings
 * reads and clears the flags under a lock and, if either bit is set, gives the button a reused
 * listener for that fragment, or null when there is none. The static inflate and bind methods
 * create instances, and bind first checks the root tag against this layout.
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
import com.quatefen.qed.fragment.project.QedFirstInvestListFragment;

public class QedFirstinvestListLayoutBinding extends ViewDataBinding {
       
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 come from view ids. The root (0) and the button (1) are found by binding
        // tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 2);
        sViewsWithIds.put(R.id.first_invest_xrefresh, 3);
        sViewsWithIds.put(R.id.list_first_invest, 4);
    }
    // views
    @NonNull
    public final android.widget.Button btnNewerStart;
    @NonNull
    public final com.quatefen.qed.ui.PullToRefresh.XRefreshView firstInvestXrefresh;
    @NonNull
    public final android.support.v7.widget.RecyclerView listFirstInvest;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    // variables
    private QedFirstInvestListFragment mClick;
    /**
     * One listener instance is kept and re-pointed on each rebind.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Pending-change bits: 0x1 click, 0x2 full invalidate. The all-ones start value is replaced by
     * 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;
    public QedFirstinvestListLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are watched, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        // Five slots: root, button, and the three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnNewerStart = (android.widget.Button) bindings[1];
        this.btnNewerStart.setTag(null);
        this.firstInvestXrefresh = (com.quatefen.qed.ui.PullToRefresh.XRefreshView) bindings[3];
        this.listFirstInvest = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[2];
        setRootTag(root);
        // Ensures the first pass sets the button's listener even if no fragment is ever given.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask used in executeBindings, so a full invalidate
                // re-runs the listener step.
                mDirtyFlags = 0x2L;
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
        // Only id 12, the click fragment, is recognised; other ids return false.
        switch(variableId) {
        
            case 12 :
                setClick((QedFirstInvestListFragment) variable);
                return true;
        
        }
        return false;
    }

    public void setClick(@Nullable QedFirstInvestListFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            // Set under the lock before requestRebind so the next scheduled pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public QedFirstInvestListFragment getClick() {
        return mClick;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together, so a concurrent setClick re-marks its bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatefen.qed.fragment.project.QedFirstInvestListFragment clickAndroidViewViewOnC = mClick;
        android.view.View.OnClickListener androidViewViewOnCl = null;

        // Example: the constructor leaves 0x2 and setClick adds 0x1, giving 0x3; 0x3 & 0x3 is
        // nonzero, so once a fragment is set the cached listener is aimed at it.
        if (((dirtyFlags & 0x3L) != 0) && (clickAndroidViewViewOnC != null)) {
            // read click::onClick_btn_newer_start
            androidViewViewOnCl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(clickAndroidViewViewOnC));
        }
        // Also runs with a null fragment, so clearing the variable removes the button's listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnNewerStart.setOnClickListener(androidViewViewOnCl);
        }
    }
    @NonNull
    public static QedFirstinvestListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedFirstinvestListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (QedFirstinvestListLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_firstinvest_list_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QedFirstinvestListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedFirstinvestListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_firstinvest_list_layout, null, false), bindingComponent);
    }
    @NonNull
    public static QedFirstinvestListLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedFirstinvestListLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged as variant 0 of this layout is accepted; anything else, including no
        // tag, throws.
        if (!"layout/qed_firstinvest_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedFirstinvestListLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private QedFirstInvestListFragment value;
        public OnClickListenerImpl setValue(QedFirstInvestListFragment value) {
            this.value = value; 
            // Yields null for a null fragment, so the button ends up with no listener rather than
            // one forwarding to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClick_btn_newer_start(arg0); 
        }
    }
}
