package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quatefen.qed.R;
import com.quatefen.qed.ui.EditableInfoBar.ClsEditTextView;
import com.quatefen.qed.ui.EditableInfoBar.QedEditableInfoBar;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

/**
 * Holds the views of the login screen. It has no variables, so the fragment wires the buttons and
 * reads the two input bars through these fields.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Every child is id-only and takes slots 1 to 5. Only the root, in slot 0, is found by
        // its layout tag.
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.forget_psw_get, 2);
        sViewsWithIds.put(R.id.login_btn, 3);
        sViewsWithIds.put(R.id.user_name, 4);
        sViewsWithIds.put(R.id.user_pwd, 5);
    }
    // views
    public final View forgetPswGet;
    public final View loginBtn;
    private final LinearLayout mboundView0;
    public final NavigationLayout navigation;
    public final ClsEditTextView userName;
    public final QedEditableInfoBar userPwd;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 is the total slot count, 0 through 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.forgetPswGet = (View) bindings[2];
        this.loginBtn = (View) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation = (NavigationLayout) bindings[1];
        this.userName = (ClsEditTextView) bindings[4];
        this.userPwd = (QedEditableInfoBar) bindings[5];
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
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from activity_login lacks this tag and throws.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
