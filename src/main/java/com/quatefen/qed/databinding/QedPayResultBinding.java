/*
 * Gives typed access to the views of the qed_pay_result layout, and links them to the data-binding
 * runtime. The static inflate and bind factories all end in the constructor. The constructor
 * fetches every view in one mapBindings pass, using the id-to-slot table built in the static
 * block. No expression feeds any view, so executeBindings only takes and clears mDirtyFlags.
 * invalidateAll and hasPendingBindings read and write that same field under the instance lock.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.fragment.project.QedPayResultFragment;

public class QedPayResultBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing to
     * resolve by include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns, and the constructor reads
     * the same slots back. For example, R.id.btn_checkpayresult goes to slot 15 and is read as
     * bindings[15] into btnCheckpayresult. Slot 0 is left for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.tv_pay_title, 2);
        sViewsWithIds.put(R.id.pay_title, 3);
        sViewsWithIds.put(R.id.tv_invest_amount, 4);
        sViewsWithIds.put(R.id.invest_amount, 5);
        sViewsWithIds.put(R.id.rl_preferential_amount, 6);
        sViewsWithIds.put(R.id.tv_preferential_amount, 7);
        sViewsWithIds.put(R.id.preferential_amount, 8);
        sViewsWithIds.put(R.id.rl_pay_amount, 9);
        sViewsWithIds.put(R.id.tv_pay_amount, 10);
        sViewsWithIds.put(R.id.pay_amount, 11);
        sViewsWithIds.put(R.id.img_pay_status, 12);
        sViewsWithIds.put(R.id.tv_pay_status, 13);
        sViewsWithIds.put(R.id.pay_status_introduce, 14);
        sViewsWithIds.put(R.id.btn_checkpayresult, 15);
        sViewsWithIds.put(R.id.img_pay_lucky, 16);
    }
    // views
    @NonNull
    public final android.widget.Button btnCheckpayresult;
    @NonNull
    public final android.widget.ImageView imgPayLucky;
    @NonNull
    public final android.widget.ImageView imgPayStatus;
    @NonNull
    public final TextView investAmount;
    /**
     * Root of the layout, kept private and reached only through bindings[0].
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    @NonNull
    public final TextView payAmount;
    @NonNull
    public final TextView payStatusIntroduce;
    @NonNull
    public final TextView payTitle;
    @NonNull
    public final TextView preferentialAmount;
    @NonNull
    public final android.widget.RelativeLayout rlPayAmount;
    @NonNull
    public final android.widget.RelativeLayout rlPreferentialAmount;
    @NonNull
    public final TextView tvInvestAmount;
    @NonNull
    public final TextView tvPayAmount;
    @NonNull
    public final TextView tvPayStatus;
    @NonNull
    public final TextView tvPayTitle;
    @NonNull
    public final TextView tvPreferentialAmount;
    /**
     * Starts with every bit set. The constructor's invalidateAll then overwrites it with 0x2, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public QedPayResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observable fields this binding watches; zero here
        // matches onFieldChange having no cases.
        super(bindingComponent, root, 0);
        // 17 slots cover index 0 for the root plus 1 through 16, the highest value put in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnCheckpayresult = (android.widget.Button) bindings[15];
        this.imgPayLucky = (android.widget.ImageView) bindings[16];
        this.imgPayStatus = (android.widget.ImageView) bindings[12];
        this.investAmount = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so calling bind again on this same view would
        // throw.
        this.mboundView0.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[1];
        this.payAmount = (TextView) bindings[11];
        this.payStatusIntroduce = (TextView) bindings[14];
        this.payTitle = (TextView) bindings[3];
        this.preferentialAmount = (TextView) bindings[8];
        this.rlPayAmount = (android.widget.RelativeLayout) bindings[9];
        this.rlPreferentialAmount = (android.widget.RelativeLayout) bindings[6];
        this.tvInvestAmount = (TextView) bindings[4];
        this.tvPayAmount = (TextView) bindings[10];
        this.tvPayStatus = (TextView) bindings[13];
        this.tvPayTitle = (TextView) bindings[2];
        this.tvPreferentialAmount = (TextView) bindings[7];
        // Stores this binding on the root view so the runtime can find it from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced; any nonzero value keeps
            // hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 12, which lets a caller tell that this layout has no
        // such variable.
        boolean variableSet = true;
        switch (variableId) {
            case 12:
                // the click variable is accepted but not used by this layout
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Keeps nothing, so getClick below returns null whatever was passed.
     */
    public void setClick(@Nullable QedPayResultFragment Click) {
    }

    @Nullable
    public QedPayResultFragment getClick() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a flag set while views update starts a
            // fresh pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static QedPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each overload without a component falls back to the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QedPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under root, optionally attaching it, and build
        // the binding for it.
        return android.databinding.DataBindingUtil.<QedPayResultBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_pay_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QedPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QedPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container; bind then
        // checks its tag.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_pay_result, null, false), bindingComponent);
    }

    @NonNull
    public static QedPayResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QedPayResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view is the root of this exact layout, which is marked by this tag; a
        // null tag fails too.
        if (!"layout/qed_pay_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedPayResultBinding(bindingComponent, view);
    }
}
