/*
 * Holds typed references to the views of the qed_pay_missingamount layout and wires the recharge
 * button's click to a fragment. setClick stores the fragment, and executeBindings then installs or
 * removes one reusable OnClickListenerImpl on the button. That listener forwards each click to the
 * fragment's btn_missing_recharge_onClick. mDirtyFlags connects the steps: setClick sets 0x1,
 * invalidateAll sets 0x2, and executeBindings acts when either bit is set. There is no observable
 * field, so no object change triggers a rebind.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.fragment.project.QedPayMissingAmountFragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

public class QedPayMissingamountBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots start at 2: slot 0 is the root and slot 1 is the recharge button, which has no entry
     * here. mapBindings locates the button by its own tag instead, so the array needs 15 places
     * for slots 0 to 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.navigation, 2);
        sViewsWithIds.put(R.id.tv_missingamount_title, 3);
        sViewsWithIds.put(R.id.missingamount_title, 4);
        sViewsWithIds.put(R.id.tv_pay_missingamount, 5);
        sViewsWithIds.put(R.id.pay_missingamount, 6);
        sViewsWithIds.put(R.id.rl_preferential_amount, 7);
        sViewsWithIds.put(R.id.tv_preferential_amount, 8);
        sViewsWithIds.put(R.id.preferential_amount, 9);
        sViewsWithIds.put(R.id.rl_pay_amount, 10);
        sViewsWithIds.put(R.id.tv_pay_amount, 11);
        sViewsWithIds.put(R.id.pay_amount, 12);
        sViewsWithIds.put(R.id.img_missingamount, 13);
        sViewsWithIds.put(R.id.tv_missingamount, 14);
    }

    // views
    public final Button btnMissingRecharge;
    public final ImageView imgMissingamount;
    public final TextView missingamountTitle;
    public final NavigationLayout navigation;
    public final TextView payAmount;
    public final TextView payMissingamount;
    public final TextView preferentialAmount;
    public final RelativeLayout rlPayAmount;
    public final RelativeLayout rlPreferentialAmount;
    public final TextView tvMissingamount;
    public final TextView tvMissingamountTitle;
    public final TextView tvPayAmount;
    public final TextView tvPayMissingamount;
    public final TextView tvPreferentialAmount;
    // variables

    private QedPayMissingAmountFragment mClick;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;

    /**
     * Bit 0x1 means the click target changed and 0x2 means a full invalidation. The constructor
     * replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public QedPayMissingamountBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 reserves no observable field slots, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnMissingRecharge = (Button) bindings[1];
        // Clears the tag that let mapBindings find the button in slot 1.
        this.btnMissingRecharge.setTag(null);
        this.imgMissingamount = (ImageView) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, so a second bind on this view fails the tag check in bind.
        this.mboundView0.setTag(null);
        this.missingamountTitle = (TextView) bindings[4];
        this.navigation = (NavigationLayout) bindings[2];
        this.payAmount = (TextView) bindings[12];
        this.payMissingamount = (TextView) bindings[6];
        this.preferentialAmount = (TextView) bindings[9];
        this.rlPayAmount = (RelativeLayout) bindings[10];
        this.rlPreferentialAmount = (RelativeLayout) bindings[7];
        this.tvMissingamount = (TextView) bindings[14];
        this.tvMissingamountTitle = (TextView) bindings[3];
        this.tvPayAmount = (TextView) bindings[11];
        this.tvPayMissingamount = (TextView) bindings[5];
        this.tvPreferentialAmount = (TextView) bindings[8];
        setRootTag(root);
        // Sets the 0x2 bit, so the first pass assigns the button's listener even before any click
        // target is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, dropping a pending 0x1 bit. The 0x3 test in executeBindings still
                // fires, so nothing is lost.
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
    public boolean setVariable(int variableId, Object variable) {
        // Only id 12 is taken; it is cast to the fragment type, so an object of any other type
        // throws ClassCastException here.
        boolean variableSet = true;
        switch (variableId) {
            case 12:
                setClick((com.quatefen.qed.fragment.project.QedPayMissingAmountFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, announces property 12 (the same id setVariable accepts) and schedules a pass.
     * Passing null leads the next pass to remove the button's listener.
     */
    public void setClick(com.quatefen.qed.fragment.project.QedPayMissingAmountFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.quatefen.qed.fragment.project.QedPayMissingAmountFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnCli = null;
        com.quatefen.qed.fragment.project.QedPayMissingAmountFragment click = mClick;

        // The mask 0x3 covers both bits, so either setClick or invalidateAll reassigns the
        // listener. For example, if flags are 0x1 and a fragment is set, the stored listener is
        // pointed at that fragment. If flags are 0x2 and the click target is null, the local stays
        // null.
        if ((dirtyFlags & 0x3L) != 0 && click != null) {
            // reuse the listener instance across rebinds
            if (this.mAndroidViewViewOnCl == null) {
                this.mAndroidViewViewOnCl = new OnClickListenerImpl();
            }
            androidViewViewOnCli = this.mAndroidViewViewOnCl.setValue(click);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever a bit is set, even with a null listener. For example, after
            // setClick(null), flags 0x1 pass the mask and the button's click listener is removed.
            this.btnMissingRecharge.setOnClickListener(androidViewViewOnCli);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private QedPayMissingAmountFragment value;
        public OnClickListenerImpl setValue(QedPayMissingAmountFragment value) {
            this.value = value;
            // Returns itself only when a target is set, so a null target yields a null listener
            // and the caller installs nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment stored by the latest setValue.
            this.value.btn_missing_recharge_onClick(arg0); 
        }
    }
    /**
     * Delegates with the default component; with attachToRoot false, root only supplies layout
     * parameters.
     */
    public static QedPayMissingamountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QedPayMissingamountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (QedPayMissingamountBinding)DataBindingUtil.<QedPayMissingamountBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_pay_missingamount, root, attachToRoot, bindingComponent);
    }
    public static QedPayMissingamountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static QedPayMissingamountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout parameters apply, then validates the
        // root through bind.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_pay_missingamount, null, false), bindingComponent);
    }
    public static QedPayMissingamountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QedPayMissingamountBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this marker tag. Any other tag, or null, throws
        // RuntimeException with the tag found, before any cast is attempted.
        if (!"layout/qed_pay_missingamount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedPayMissingamountBinding(bindingComponent, view);
    }
}
