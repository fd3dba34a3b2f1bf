package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

/**
 * Holds the views of the remittance screen: title bar and the bank, account name and account
 * number texts. It has no variables.
 */
public class RemittanceSransferLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Every child is id-only and takes slots 1 to 4. Only the root, in slot 0, is found by
        // its layout tag.
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.remittance_bank, 2);
        sViewsWithIds.put(R.id.remittance_name, 3);
        sViewsWithIds.put(R.id.remittance_user, 4);
    }
    // views
    private final LinearLayout mboundView0;
    public final NavigationLayout navigation;
    public final TextView remittanceBank;
    public final TextView remittanceName;
    public final TextView remittanceUser;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RemittanceSransferLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 is the total slot count, 0 through 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation = (NavigationLayout) bindings[1];
        this.remittanceBank = (TextView) bindings[2];
        this.remittanceName = (TextView) bindings[3];
        this.remittanceUser = (TextView) bindings[4];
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
    public static RemittanceSransferLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RemittanceSransferLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RemittanceSransferLayoutBinding)DataBindingUtil.<RemittanceSransferLayoutBinding>inflate(inflater, R.layout.remittance_sransfer_layout, root, attachToRoot, bindingComponent);
    }
    public static RemittanceSransferLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RemittanceSransferLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.remittance_sransfer_layout, null, false), bindingComponent);
    }
    public static RemittanceSransferLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RemittanceSransferLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from remittance_sransfer_layout lacks this tag and throws.
        if (!"layout/remittance_sransfer_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RemittanceSransferLayoutBinding(bindingComponent, view);
    }
}
