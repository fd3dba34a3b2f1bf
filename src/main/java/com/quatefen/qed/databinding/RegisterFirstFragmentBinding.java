/*
 * Binds the register_first_fragment layout to a RegisterFragment1 instance set as the click
 * variable, wiring its verify_code_edit_Click and next_Click methods to the getVerifyCodeBtn and
 * next buttons. setClick stores the fragment, sets dirty bit 0x1 and requests a rebind, and
 * executeBindings then turns the fragment into two reusable listener objects and installs them on
 * the buttons. The title bar, the two edit views and the prompt text are only looked up by id and
 * exposed as fields. No observable fields are registered, so a rebind comes only from setClick or
 * invalidateAll.
 */
package com.quatefen.qed.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.quatefen.qed.R;

/**
 * 注册第一步：输入手机号以及验证码
 */
public class RegisterFirstFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four views are found by resource id at slots 3 to 6, and the root and both buttons
        // take slots 0 to 2.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.phone_edit, 4);
        sViewsWithIds.put(R.id.verify_code_edit, 5);
        sViewsWithIds.put(R.id.prompt_register_phone, 6);
    }
    public final android.widget.Button getVerifyCodeBtn;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button next;
    public final com.quatefen.qed.ui.EditableInfoBar.ClsEditTextView phoneEdit;
    public final android.widget.TextView promptRegisterPhone;
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout titleBar;
    public final com.quatefen.qed.ui.EditableInfoBar.ClsEditTextView verifyCodeEdit;
    private com.quatefen.qed.fragment.user.RegisterFragment1 mClick;
    /**
     * Bit 0x1 means a new click target and 0x2 a full invalidation, and the all-ones start value
     * is replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Listener objects are created lazily in executeBindings and reused on every later rebind,
     * with only their target swapped.
     */
    private OnClickListenerImpl mGetVerifyCodeBtnOnClickListener;
    private OnClickListenerImpl1 mNextOnClickListener;

    public RegisterFirstFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields, which matches onFieldChange returning false for every
        // call.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.getVerifyCodeBtn = (android.widget.Button) bindings[1];
        this.getVerifyCodeBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next = (android.widget.Button) bindings[2];
        this.next.setTag(null);
        this.phoneEdit = (com.quatefen.qed.ui.EditableInfoBar.ClsEditTextView) bindings[4];
        this.promptRegisterPhone = (android.widget.TextView) bindings[6];
        this.titleBar = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[3];
        this.verifyCodeEdit = (com.quatefen.qed.ui.EditableInfoBar.ClsEditTextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // click
            case 12 :
                // The cast throws ClassCastException if the variable passed for this id is not a
                // RegisterFragment1.
                setClick((com.quatefen.qed.fragment.user.RegisterFragment1) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClick(com.quatefen.qed.fragment.user.RegisterFragment1 Click) {
        // There is no updateRegistration here, so changes inside the fragment never trigger a
        // rebind, and only calling setClick again does.
        this.mClick = Click;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.quatefen.qed.fragment.user.RegisterFragment1 getClick() {
        return mClick;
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
            mDirtyFlags = 0;
        }
        com.quatefen.qed.fragment.user.RegisterFragment1 Click = mClick;
        android.view.View.OnClickListener ClickGetVerifyCodeBtnAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ClickNextAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits, so either a new click target or a full invalidation
        // reinstalls the listeners. For example, the constructor's 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null target both listener locals stay null, and the buttons below get
                // their click listeners cleared.
                if (Click != null) {
                    // read Click::verify_code_edit_Click
                    if (mGetVerifyCodeBtnOnClickListener == null) {
                        mGetVerifyCodeBtnOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached instance, which now points at this
                    // fragment.
                    ClickGetVerifyCodeBtnAndroidViewViewOnClickListener = mGetVerifyCodeBtnOnClickListener.setValue(Click);
                }
                if (Click != null) {
                    // read Click::next_Click
                    if (mNextOnClickListener == null) {
                        mNextOnClickListener = new OnClickListenerImpl1();
                    }
                    ClickNextAndroidViewViewOnClickListener = mNextOnClickListener.setValue(Click);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons are updated together under the same mask.
            this.getVerifyCodeBtn.setOnClickListener(ClickGetVerifyCodeBtnAndroidViewViewOnClickListener);
            this.next.setOnClickListener(ClickNextAndroidViewViewOnClickListener);
        }
    }
    public static RegisterFirstFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RegisterFirstFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RegisterFirstFragmentBinding)android.databinding.DataBindingUtil.<RegisterFirstFragmentBinding>inflate(inflater, com.quatefen.qed.R.layout.register_first_fragment, root, attachToRoot, bindingComponent);
    }
    public static RegisterFirstFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RegisterFirstFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quatefen.qed.R.layout.register_first_fragment, null, false), bindingComponent);
    }
    public static RegisterFirstFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RegisterFirstFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Refuses any view whose root tag differs from this layout's tag, null included.
        if (!"layout/register_first_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterFirstFragmentBinding(bindingComponent, view);
    }
    /**
     * Forwards a click on getVerifyCodeBtn to verify_code_edit_Click of the stored fragment.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.user.RegisterFragment1 value;
        public OnClickListenerImpl setValue(com.quatefen.qed.fragment.user.RegisterFragment1 value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reads the target at click time, so it follows the most recent setValue.
            this.value.verify_code_edit_Click(arg0);
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, but forwards clicks on next to next_Click.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.user.RegisterFragment1 value;
        public OnClickListenerImpl1 setValue(com.quatefen.qed.fragment.user.RegisterFragment1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.next_Click(arg0);
        }
    }
}
