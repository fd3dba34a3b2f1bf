/*
 * Binds the views of the qed_asset_myfinance_detail_layout layout to public fields and declares no
 * data variables, so no data is ever written into those views. The static factories either inflate
 * the layout or wrap an existing view, check its root tag, and then call the constructor. The
 * constructor maps the root plus thirteen views with ids into one array. It then schedules a
 * rebind pass, which here only clears the dirty flags.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

public class QedAssetMyfinanceDetailLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids take slots 1 to 13, and the constructor reads the same indices back. For example,
     * R.id.tv_commit lands in slot 6 and becomes tvCommit.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.myfinance_amount, 2);
        sViewsWithIds.put(R.id.myfinance_pawn_time_limit, 3);
        sViewsWithIds.put(R.id.myfinance_pawn_type, 4);
        sViewsWithIds.put(R.id.img_schedule, 5);
        sViewsWithIds.put(R.id.tv_commit, 6);
        sViewsWithIds.put(R.id.tv_commit_time, 7);
        sViewsWithIds.put(R.id.tv_wait, 8);
        sViewsWithIds.put(R.id.tv_wait_time, 9);
        sViewsWithIds.put(R.id.tv_audit_finish, 10);
        sViewsWithIds.put(R.id.tv_audit_finish_time, 11);
        sViewsWithIds.put(R.id.tv_wait_money, 12);
        sViewsWithIds.put(R.id.tv_wait_money_time, 13);
    }
    // views
    public final android.widget.ImageView imgSchedule;
    /**
     * Holds the root LinearLayout from slot 0. It is private and used here only to clear its tag.
     */
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView myfinanceAmount;
    public final android.widget.TextView myfinancePawnTimeLimit;
    public final android.widget.TextView myfinancePawnType;
    public final NavigationLayout navigation;
    public final android.widget.TextView tvAuditFinish;
    public final android.widget.TextView tvAuditFinishTime;
    public final android.widget.TextView tvCommit;
    public final android.widget.TextView tvCommitTime;
    public final android.widget.TextView tvWait;
    public final android.widget.TextView tvWaitMoney;
    public final android.widget.TextView tvWaitMoneyTime;
    public final android.widget.TextView tvWaitTime;

    public QedAssetMyfinanceDetailLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 14 is the array size: the root plus the thirteen entries of sViewsWithIds. Adding a
        // view with an id needs both a new map entry and a larger count here.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.imgSchedule = (android.widget.ImageView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, before setRootTag records this binding on the
        // root.
        this.rootLayout.setTag(null);
        this.myfinanceAmount = (android.widget.TextView) bindings[2];
        this.myfinancePawnTimeLimit = (android.widget.TextView) bindings[3];
        this.myfinancePawnType = (android.widget.TextView) bindings[4];
        this.navigation = (NavigationLayout) bindings[1];
        this.tvAuditFinish = (android.widget.TextView) bindings[10];
        this.tvAuditFinishTime = (android.widget.TextView) bindings[11];
        this.tvCommit = (android.widget.TextView) bindings[6];
        this.tvCommitTime = (android.widget.TextView) bindings[7];
        this.tvWait = (android.widget.TextView) bindings[8];
        this.tvWaitMoney = (android.widget.TextView) bindings[12];
        this.tvWaitMoneyTime = (android.widget.TextView) bindings[13];
        this.tvWaitTime = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Runs last, after every view field is assigned, so the rebind it requests sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit this binding uses. hasPendingBindings then reports true until
        // executeBindings zeroes it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id because the layout declares no variables, which tells generic
     * callers the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // unused
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only swaps the dirty flags to zero under the lock. With no variables there is nothing to
     * write to any view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component; root and attachToRoot mean the same as for
     * LayoutInflater.
     */
    public static QedAssetMyfinanceDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QedAssetMyfinanceDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it, and that binding is
        // cast to this class.
        return (QedAssetMyfinanceDetailLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.qed_asset_myfinance_detail_layout, root, attachToRoot, bindingComponent);
    }
    public static QedAssetMyfinanceDetailLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static QedAssetMyfinanceDetailLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result is detached, and then goes through bind to verify
        // the tag.
        return bind(inflater.inflate(R.layout.qed_asset_myfinance_detail_layout, null, false), bindingComponent);
    }
    public static QedAssetMyfinanceDetailLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QedAssetMyfinanceDetailLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other view, including one with no tag, is
        // rejected with a RuntimeException before any field is cast.
        if (!"layout/qed_asset_myfinance_detail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedAssetMyfinanceDetailLayoutBinding(bindingComponent, view);
    }
}
