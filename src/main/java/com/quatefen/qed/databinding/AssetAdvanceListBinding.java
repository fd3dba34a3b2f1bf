package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quatefen.qed.R;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

/**
 * Holds the title bar and the list of the cash-out record screen. It has no variables.
 */
public class AssetAdvanceListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Every child is id-only and takes slots 1 to 2. Only the root, in slot 0, is found by
        // its layout tag.
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.advance_list, 2);
    }
    // views
    public final ListView advanceList;
    private final LinearLayout mboundView0;
    public final NavigationLayout navigation;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AssetAdvanceListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 is the total slot count, 0 through 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.advanceList = (ListView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation = (NavigationLayout) bindings[1];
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
    public static AssetAdvanceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AssetAdvanceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AssetAdvanceListBinding)DataBindingUtil.<AssetAdvanceListBinding>inflate(inflater, R.layout.asset_advance_list, root, attachToRoot, bindingComponent);
    }
    public static AssetAdvanceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AssetAdvanceListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.asset_advance_list, null, false), bindingComponent);
    }
    public static AssetAdvanceListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AssetAdvanceListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from asset_advance_list lacks this tag and throws.
        if (!"layout/asset_advance_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AssetAdvanceListBinding(bindingComponent, view);
    }
}
