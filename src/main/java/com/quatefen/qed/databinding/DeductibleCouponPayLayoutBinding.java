/*
 * Wraps the coupon payment layout. The constructor finds twelve views in one pass and exposes all
 * of them except the root as public final fields, which callers fill in directly. No view is
 * driven by a binding expression here: setVariable accepts no id, onFieldChange reports no change,
 * and executeBindings only clears the dirty flags. invalidateAll and hasPendingBindings still
 * follow the usual flag handling. The static inflate and bind helpers create instances after
 * checking the root tag.
 */
package com.quatefen.qed.databinding;

import android.databinding.ViewDataBinding;

import com.quatefen.qed.R;

public class DeductibleCouponPayLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every slot from 1 to 11 is found by view id. Only slot 0, the root, is absent; it is
        // filled from the root view passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.tv_pay_productname, 3);
        sViewsWithIds.put(R.id.tv_pay_time, 4);
        sViewsWithIds.put(R.id.tv_pay_amount, 5);
        sViewsWithIds.put(R.id.rl_deductible_coupon, 6);
        sViewsWithIds.put(R.id.deductible_coupon, 7);
        sViewsWithIds.put(R.id.active_coupon, 8);
        sViewsWithIds.put(R.id.grid_view, 9);
        sViewsWithIds.put(R.id.btn_orderpay, 10);
        sViewsWithIds.put(R.id.cover, 11);
    }
    public final android.widget.RelativeLayout activeCoupon;
    public final android.widget.Button btnOrderpay;
    public final android.widget.RelativeLayout cover;
    public final android.widget.TextView deductibleCoupon;
    public final com.quatefen.qed.ui.gridView.MyGridView gridView;
    private final android.widget.RelativeLayout rootLayout;
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    public final android.widget.RelativeLayout rlDeductibleCoupon;
    public final com.quatefen.qed.ui.QedScrollView.QedScrollView scroll;
    public final android.widget.TextView tvPayAmount;
    public final android.widget.TextView tvPayProductname;
    public final android.widget.TextView tvPayTime;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DeductibleCouponPayLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 12 is the array size and covers indices 0 to 11, which are all used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.activeCoupon = (android.widget.RelativeLayout) bindings[8];
        this.btnOrderpay = (android.widget.Button) bindings[10];
        this.cover = (android.widget.RelativeLayout) bindings[11];
        this.deductibleCoupon = (android.widget.TextView) bindings[7];
        this.gridView = (com.quatefen.qed.ui.gridView.MyGridView) bindings[9];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root tag removes the layout/deductible_coupon_pay_layout_0 marker that bind
        // checked, and setRootTag then ties the view to this binding.
        this.rootLayout.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[1];
        this.rlDeductibleCoupon = (android.widget.RelativeLayout) bindings[6];
        this.scroll = (com.quatefen.qed.ui.QedScrollView.QedScrollView) bindings[2];
        this.tvPayAmount = (android.widget.TextView) bindings[5];
        this.tvPayProductname = (android.widget.TextView) bindings[3];
        this.tvPayTime = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // There is only one flag bit because this layout has no variables. Its only effect
                // is to keep hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // There are no case labels, so every variable id falls through to default and returns
        // false; setting any layout variable here has no effect.
        switch(variableId) {
        
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call reserves 0 observable slots, so no field change is ever registered or
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, and it is what makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DeductibleCouponPayLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DeductibleCouponPayLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DeductibleCouponPayLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.deductible_coupon_pay_layout, root, attachToRoot, bindingComponent);
    }
    public static DeductibleCouponPayLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DeductibleCouponPayLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating without a parent gives a detached root, and bind verifies its tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.deductible_coupon_pay_layout, null, false), bindingComponent);
    }
    public static DeductibleCouponPayLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DeductibleCouponPayLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not exactly this layout's marker. This includes a root from
        // another layout, or a root bound before, since the constructor clears the marker.
        if (!"layout/deductible_coupon_pay_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeductibleCouponPayLayoutBinding(bindingComponent, view);
    }
}
