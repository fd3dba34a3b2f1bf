/*
 * Gives typed access to the transfer list views under a LinearLayout root: an XRefreshView, a
 * RecyclerView, and a RelativeLayout holding an ImageView and a TextView. All are found once in
 * the constructor. No variables are bound, so executeBindings only clears its flag, and callers
 * drive every view through the public fields. Every static inflate and bind method reaches the
 * constructor after bind checks the root's layout tag.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class QedTransferListLayoutBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included. The five views are found by id into slots 1 to 5, with the root
        // in slot 0, so mapBindings is asked for 6 slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transfer_xrefresh, 1);
        sViewsWithIds.put(R.id.list_assign, 2);
        sViewsWithIds.put(R.id.rl_no_info, 3);
        sViewsWithIds.put(R.id.img_no_info, 4);
        sViewsWithIds.put(R.id.tv_no_info, 5);
    }
    // views
    @NonNull
    public final ImageView imgNoInfo;
    @NonNull
    public final RecyclerView listAssign;
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlNoInfo;
    @NonNull
    public final XRefreshView transferXrefresh;
    @NonNull
    public final TextView tvNoInfo;

    /**
     * Starting at -1L makes hasPendingBindings true until the first pass. invalidateAll sets bit
     * 0x1, the only bit used here.
     */
    private long mDirtyFlags = -1L;

    public QedTransferListLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so nothing is ever registered and onFieldChange has no case to
        // handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgNoInfo = (ImageView) bindings[4];
        this.listAssign = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, because every other view was found by id.
        this.mboundView0.setTag(null);
        this.rlNoInfo = (RelativeLayout) bindings[3];
        this.transferXrefresh = (XRefreshView) bindings[1];
        this.tvNoInfo = (TextView) bindings[5];
        // Stores this binding on the root, then schedules a pass whose only effect is clearing bit
        // 0x1.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
            // Returns false for every id because the layout declares no variables.
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, so no observable change ever leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock; nothing else happens in the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static QedTransferListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedTransferListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching to root only when
        // attachToRoot is true.
        return DataBindingUtil.<QedTransferListLayoutBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_transfer_list_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QedTransferListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedTransferListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through bind and its tag check.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_transfer_list_layout, null, false), bindingComponent);
    }
    @NonNull
    public static QedTransferListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedTransferListLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws, reporting the tag it found, when the view was not inflated from
        // qed_transfer_list_layout, including when it has no tag.
        if (!"layout/qed_transfer_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedTransferListLayoutBinding(bindingComponent, view);
    }
}
