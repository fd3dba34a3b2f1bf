/*
 * Gives typed access to the recharge result views: a NavigationLayout, an ImageView and four
 * TextViews. All are found once in the constructor. The class binds no variables, so
 * executeBindings only clears the dirty flags, and callers fill the views through the public
 * fields. Every static inflate and bind method ends in the constructor, after bind checks the root
 * view's layout tag.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

public class QedRechargeOkBinding extends ViewDataBinding  {

    /**
     * No layouts are included. The six views are found by id into slots 1 to 6, and slot 0 is the
     * root, so mapBindings below is asked for 7 slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.tv_recharge_title, 2);
        sViewsWithIds.put(R.id.recharge_title, 3);
        sViewsWithIds.put(R.id.img_recharge_status, 4);
        sViewsWithIds.put(R.id.tv_recharge_status, 5);
        sViewsWithIds.put(R.id.tv_techarge_error_msg, 6);
    }
    // views
    @NonNull
    public final ImageView imgRechargeStatus;
    private final LinearLayout mboundView0;
    @NonNull
    public final NavigationLayout navigation;
    @NonNull
    public final TextView rechargeTitle;
    @NonNull
    public final TextView tvRechargeStatus;
    @NonNull
    public final TextView tvRechargeTitle;
    @NonNull
    public final TextView tvTechargeErrorMsg;

    /**
     * Starting at -1L makes hasPendingBindings true until the first executeBindings. invalidateAll
     * sets bit 0x1, the only bit this class uses.
     */
    private long mDirtyFlags = -1L;

    public QedRechargeOkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so no observable is ever registered and onFieldChange has no case
        // to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgRechargeStatus = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, because every other view was found by id.
        this.mboundView0.setTag(null);
        this.navigation = (NavigationLayout) bindings[1];
        this.rechargeTitle = (TextView) bindings[3];
        this.tvRechargeStatus = (TextView) bindings[5];
        this.tvRechargeTitle = (TextView) bindings[2];
        this.tvTechargeErrorMsg = (TextView) bindings[6];
        // The first pass only clears bit 0x1; after it, hasPendingBindings returns false until
        // invalidateAll is called again.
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
        // Returns false for every id because this layout declares no variables.
        boolean variableSet = true;
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, so an observable change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags is the whole pass. The views keep whatever callers set through the
        // public fields.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static QedRechargeOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedRechargeOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which attaches the inflated view to root only when
        // attachToRoot is true.
        return DataBindingUtil.<QedRechargeOkBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_recharge_ok, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QedRechargeOkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedRechargeOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through bind and its tag check.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_recharge_ok, null, false), bindingComponent);
    }
    @NonNull
    public static QedRechargeOkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedRechargeOkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws, reporting the tag it found, when the view was not inflated from qed_recharge_ok,
        // including when it has no tag.
        if (!"layout/qed_recharge_ok_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedRechargeOkBinding(bindingComponent, view);
    }
}
