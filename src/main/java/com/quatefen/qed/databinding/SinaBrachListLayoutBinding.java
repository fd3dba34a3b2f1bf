/*
 * Holds references to four views of a layout, looked up once in the constructor: the root
 * LinearLayout, a NavigationLayout, an EditText and a ListView. No view has a binding expression,
 * so executeBindings changes no view and only clears the dirty flags. Callers create the binding
 * through the static inflate or bind methods and then work with the public view fields directly.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.quatefen.qed.R;

public class SinaBrachListLayoutBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 to 3 of the mapBindings array; slot 0 is the root, the only view
        // tagged for binding.
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.brach_list, 3);
    }
    // views
    public final ListView brachList;
    public final android.widget.EditText editText;
    private final android.widget.LinearLayout mboundView0;
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SinaBrachListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots, one for the root and one for each of the three ids above; each cast below
        // depends on those indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.brachList = (ListView) bindings[3];
        this.editText = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag now that the root is held in mboundView0.
        this.mboundView0.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[1];
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this binding ever sets.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 12 :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClick(com.quatefen.qed.fragment.asset.sina.BudingCard.first.SinaBarchChoose Click) {
    }
    public com.quatefen.qed.fragment.asset.sina.BudingCard.first.SinaBarchChoose getClick() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock is all this pass does, and afterward
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static SinaBrachListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SinaBrachListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SinaBrachListLayoutBinding>inflate(inflater, R.layout.sina_brach_list_layout, root, attachToRoot, bindingComponent);
    }
    public static SinaBrachListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SinaBrachListLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the inflated root goes through bind, which checks its tag.
        return bind(inflater.inflate(R.layout.sina_brach_list_layout, null, false), bindingComponent);
    }
    public static SinaBrachListLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SinaBrachListLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag, including an untagged view, is rejected
        // with a RuntimeException.
        if (!"layout/sina_brach_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SinaBrachListLayoutBinding(bindingComponent, view);
    }
}
