/*
 * Wires the get_password_back_layout1 layout to a GetPwdBackFragment2. Views from the id table,
 * plus two TextViews found by tag, are cast into fields, and setClick stores the fragment. On the
 * next executeBindings the fragment is wrapped in two cached listener objects: one sends commitPwd
 * clicks to commit_pwdClick and the other sends getVerifyCodeBtn1 clicks to
 * get_verify_code_btn1Click. Dirty bit 0x1 records a new fragment and 0x2 a full invalidation, and
 * either bit reassigns both listeners.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;

import com.quatefen.qed.R;

public class GetPasswordBackLayout1Binding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 to 9 have id entries. Slots 1 and 2 hold the two clickable TextViews, which
        // are located by their layout tags, so the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.navigation, 3);
        sViewsWithIds.put(R.id.msg_staus, 4);
        sViewsWithIds.put(R.id.phone_txt, 5);
        sViewsWithIds.put(R.id.verify_code_edit1, 6);
        sViewsWithIds.put(R.id.ID_card, 7);
        sViewsWithIds.put(R.id.mobile_pwd, 8);
        sViewsWithIds.put(R.id.mobile_pwd2, 9);
    }
    // views
    public final com.quatefen.qed.ui.EditableInfoBar.QedEditableInfoBar IDCard;
    public final android.widget.TextView commitPwd;
    public final android.widget.TextView getVerifyCodeBtn1;
    public final com.quatefen.qed.ui.EditableInfoBar.QedEditableInfoBar mobilePwd;
    public final com.quatefen.qed.ui.EditableInfoBar.QedEditableInfoBar mobilePwd2;
    public final android.widget.TextView msgStaus;
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    public final android.widget.TextView phoneTxt;
    public final com.quatefen.qed.ui.EditableInfoBar.ClsEditTextView verifyCodeEdit1;
    // variables
    private com.quatefen.qed.fragment.user.GetPwdBackFragment2 mClick;
    /**
     * Both listener objects are created lazily on the first bind with a non-null fragment. After
     * that they are reused, and setValue repoints them at the current fragment.
     */
    private OnClickListenerImpl1 mGetVerifyCodeListener;
    private OnClickListenerImpl mCommitPwdListener;
    // getters
    public com.quatefen.qed.fragment.user.GetPwdBackFragment2 getClick() {
        return mClick;
    }
    // setters
    public void setClick(com.quatefen.qed.fragment.user.GetPwdBackFragment2 Click) {
        // The fragment is not registered with updateRegistration, so its own state changes never
        // trigger a rebind. Only another setClick call does.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout rootLayout;

    public GetPasswordBackLayout1Binding(DataBindingComponent bindingComponent, android.view.View root) {
        // The 0 tells the base class that no model fields are observed, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0);
        // Ten slots: the root at 0, the two tagged TextViews at 1 and 2, and the id-mapped views
        // at 3 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.IDCard = (com.quatefen.qed.ui.EditableInfoBar.QedEditableInfoBar) bindings[7];
        this.commitPwd = (android.widget.TextView) bindings[2];
        // Clears the tag the view was found by, as is also done for slot 1 below.
        this.commitPwd.setTag(null);
        this.getVerifyCodeBtn1 = (android.widget.TextView) bindings[1];
        this.getVerifyCodeBtn1.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobilePwd = (com.quatefen.qed.ui.EditableInfoBar.QedEditableInfoBar) bindings[8];
        this.mobilePwd2 = (com.quatefen.qed.ui.EditableInfoBar.QedEditableInfoBar) bindings[9];
        this.msgStaus = (android.widget.TextView) bindings[4];
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[3];
        this.phoneTxt = (android.widget.TextView) bindings[5];
        this.verifyCodeEdit1 = (com.quatefen.qed.ui.EditableInfoBar.ClsEditTextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to invalidateAll. Together with setClick's 0x1, it makes up the
                // 0x3 mask that executeBindings tests.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 12 :
                // The cast throws ClassCastException if the caller passes an object of another
                // type under this id.
                setClick((com.quatefen.qed.fragment.user.GetPwdBackFragment2) variable);
                return true;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatefen.qed.fragment.user.GetPwdBackFragment2 click = mClick;
        android.view.View.OnClickListener clickModelCommitPwdClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickModelGetVerifyCodeClickAndroidViewViewOnClickListener = null;

        // Example: setClick sets 0x1, and 0x1 & 0x3 = 0x1, so both listeners are rebuilt. A bare
        // invalidateAll gives 0x2 & 0x3 = 0x2 and does the same.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                    // With a null fragment, both listener locals stay null, so the lines below
                    // remove the click listeners from both views.
                    if (click != null) {
                        // read click::CommitPwdClick
                        clickModelCommitPwdClickAndroidViewViewOnClickListener = (((mCommitPwdListener == null) ? (mCommitPwdListener = new OnClickListenerImpl()) : mCommitPwdListener).setValue(click));
                        // read click::GetVerifyCodeClick
                        clickModelGetVerifyCodeClickAndroidViewViewOnClickListener = (((mGetVerifyCodeListener == null) ? (mGetVerifyCodeListener = new OnClickListenerImpl1()) : mGetVerifyCodeListener).setValue(click));
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are always updated together, since a new fragment changes the target of
            // both clicks.
            this.commitPwd.setOnClickListener(clickModelCommitPwdClickAndroidViewViewOnClickListener);
            this.getVerifyCodeBtn1.setOnClickListener(clickModelGetVerifyCodeClickAndroidViewViewOnClickListener);
        }
    }
    public static GetPasswordBackLayout1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GetPasswordBackLayout1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<GetPasswordBackLayout1Binding>inflate(inflater, com.quatefen.qed.R.layout.get_password_back_layout1, root, attachToRoot, bindingComponent);
    }
    public static GetPasswordBackLayout1Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GetPasswordBackLayout1Binding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quatefen.qed.R.layout.get_password_back_layout1, null, false), bindingComponent);
    }
    public static GetPasswordBackLayout1Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GetPasswordBackLayout1Binding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/get_password_back_layout1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GetPasswordBackLayout1Binding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.user.GetPwdBackFragment2 value;
        @Override
        public void onClick(android.view.View arg0) {
            // The value is always set through setValue before this listener is attached to a view,
            // because a null setValue returns no listener.
            this.value.commit_pwdClick(arg0); 
        }
        public OnClickListenerImpl setValue(com.quatefen.qed.fragment.user.GetPwdBackFragment2 value) {
            this.value = value;
            // Returning this lets the call feed straight into setOnClickListener. Returning null
            // for a null fragment leaves the view with no listener at all.
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.user.GetPwdBackFragment2 value;
        @Override
        public void onClick(android.view.View arg0) {
            // Works the same way as OnClickListenerImpl, but forwards to the verification-code
            // handler of the same fragment.
            this.value.get_verify_code_btn1Click(arg0); 
        }
        public OnClickListenerImpl1 setValue(com.quatefen.qed.fragment.user.GetPwdBackFragment2 value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
