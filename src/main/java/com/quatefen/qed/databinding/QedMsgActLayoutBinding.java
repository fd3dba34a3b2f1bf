package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.ui.PullToRefresh.XRefreshView;

/**
 * Holds the views of the activity message screen: refresh wrapper, list and empty-state panel. It
 * has no variables, so content is set by callers through these fields.
 */
public class QedMsgActLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Every child is id-only and takes slots 1 to 4. Only the root, in slot 0, is found by
        // its layout tag.
        sViewsWithIds.put(R.id.msg_act_xrefresh, 1);
        sViewsWithIds.put(R.id.list_msg_act, 2);
        sViewsWithIds.put(R.id.rl_no_info, 3);
        sViewsWithIds.put(R.id.tv_no_info, 4);
    }
    // views
    public final RecyclerView listMsgAct;
    private final LinearLayout mboundView0;
    public final XRefreshView msgActXrefresh;
    public final RelativeLayout rlNoInfo;
    public final TextView tvNoInfo;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QedMsgActLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 is the total slot count, 0 through 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listMsgAct = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgActXrefresh = (XRefreshView) bindings[1];
        this.rlNoInfo = (RelativeLayout) bindings[3];
        this.tvNoInfo = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. With no variables, invalidation is the only source of
                // dirtiness.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids exist here, so every id is rejected.
        boolean variableSet = false;
            return variableSet;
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
            // Nothing is written to the views; the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    public static QedMsgActLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QedMsgActLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (QedMsgActLayoutBinding)DataBindingUtil.<QedMsgActLayoutBinding>inflate(inflater, R.layout.qed_msg_act_layout, root, attachToRoot, bindingComponent);
    }
    public static QedMsgActLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static QedMsgActLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.qed_msg_act_layout, null, false), bindingComponent);
    }
    public static QedMsgActLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QedMsgActLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from qed_msg_act_layout lacks this tag and throws.
        if (!"layout/qed_msg_act_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedMsgActLayoutBinding(bindingComponent, view);
    }
}
