/*
 * Holds typed references to the views of the investment list screen: a warning text, a refresh
 * container with a RecyclerView, and a placeholder group with an image and text for when there is
 * nothing to show. It declares no variables and no observables, so its setters and executeBindings
 * carry no data. A caller creates it with inflate or bind and then reaches the views through the
 * public fields.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.ui.PullToRefresh.XRefreshView;

public class QedInvestListLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imgNoInfo;
    public final XRefreshView investXrefresh;
    public final RecyclerView listInvest;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlNoInfo;
    public final TextView tvNoInfo;
    public final TextView tvWarn;
    private long mDirtyFlags;

    public QedInvestListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable-field slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Overwritten by invalidateAll's value of 1 at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Seven slots: 0 is the root LinearLayout, whose tag is cleared, and 1 to 6 are the views
        // with ids listed in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgNoInfo = (ImageView) bindings[5];
        this.investXrefresh = (XRefreshView) bindings[2];
        this.listInvest = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlNoInfo = (RelativeLayout) bindings[4];
        this.tvNoInfo = (TextView) bindings[6];
        this.tvWarn = (TextView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Bit 1 is the only dirty bit. It just keeps hasPendingBindings true until the next
     * executeBindings clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * This layout has no variables, so every id is rejected.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock and binds nothing, since no view here is driven by a value.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static QedInvestListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return QedInvestListLayoutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static QedInvestListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (QedInvestListLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.qed_invest_list_layout, root, attachToRoot, bindingComponent);
    }

    public static QedInvestListLayoutBinding inflate(LayoutInflater inflater) {
        return QedInvestListLayoutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static QedInvestListLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return QedInvestListLayoutBinding.bind(inflater.inflate(R.layout.qed_invest_list_layout, null, false), bindingComponent);
    }

    public static QedInvestListLayoutBinding bind(View view) {
        return QedInvestListLayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only the root of this layout, carrying its marker tag, is accepted; any other view raises
     * RuntimeException.
     */
    public static QedInvestListLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/qed_invest_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedInvestListLayoutBinding(bindingComponent, view);
    }

    static {
        // These slot numbers must match the indices the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        QedInvestListLayoutBinding.sViewsWithIds.put(R.id.tv_warn, 1);
        QedInvestListLayoutBinding.sViewsWithIds.put(R.id.invest_xrefresh, 2);
        QedInvestListLayoutBinding.sViewsWithIds.put(R.id.list_invest, 3);
        QedInvestListLayoutBinding.sViewsWithIds.put(R.id.rl_no_info, 4);
        QedInvestListLayoutBinding.sViewsWithIds.put(R.id.img_no_info, 5);
        QedInvestListLayoutBinding.sViewsWithIds.put(R.id.tv_no_info, 6);
    }
}
