/*
 * Holds references to the views of the qed_msg_project_layout: a pull-to-refresh container, a
 * RecyclerView, and an empty-state panel with an image and a text. No variables are bound, so
 * executeBindings only clears the dirty flags and setVariable rejects every id. Callers work with
 * the public view fields directly. As with the other bindings, the static factories check the
 * root's layout tag before the constructor maps the views by index.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quatefen.qed.R;

public class QedMsgProjectLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The five id-only views take slots 1 to 5 of the six-slot array; slot 0 is the root
        // LinearLayout, the only view whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.msg_project_xrefresh, 1);
        sViewsWithIds.put(R.id.list_msg_project, 2);
        sViewsWithIds.put(R.id.rl_no_info, 3);
        sViewsWithIds.put(R.id.img_no_info, 4);
        sViewsWithIds.put(R.id.tv_no_info, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgNoInfo;
    @NonNull
    public final android.support.v7.widget.RecyclerView listMsgProject;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.quatefen.qed.ui.PullToRefresh.XRefreshView msgProjectXrefresh;
    @NonNull
    public final android.widget.RelativeLayout rlNoInfo;
    @NonNull
    public final android.widget.TextView tvNoInfo;

    public QedMsgProjectLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Zero observable fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgNoInfo = (android.widget.ImageView) bindings[4];
        this.listMsgProject = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgProjectXrefresh = (com.quatefen.qed.ui.PullToRefresh.XRefreshView) bindings[1];
        this.rlNoInfo = (android.widget.RelativeLayout) bindings[3];
        this.tvNoInfo = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag; it keeps hasPendingBindings true until the first pass clears
            // it.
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

    // runtime
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is this pass's only effect; it makes hasPendingBindings return false,
        // since no view depends on a variable.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static QedMsgProjectLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedMsgProjectLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (QedMsgProjectLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_msg_project_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QedMsgProjectLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedMsgProjectLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the tag.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_msg_project_layout, null, false), bindingComponent);
    }
    @NonNull
    public static QedMsgProjectLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedMsgProjectLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/qed_msg_project_layout_0" is accepted; any other tag, null
        // included, throws a RuntimeException naming the tag found.
        if (!"layout/qed_msg_project_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedMsgProjectLayoutBinding(bindingComponent, view);
    }
}
