/*
 * Binds the get_password_back_layout view tree to a GetPwdBackFragment that handles taps on the
 * next view. The constructor maps the inflated views into fields, marks everything dirty and
 * schedules a pass. setClick stores the fragment, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings then takes and clears the flags and attaches or removes the click listener on
 * next. The static inflate and bind methods create instances, and bind rejects a view whose tag
 * does not name this layout.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quatefen.qed.R;

public class GetPasswordBackLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that carry only an id get slots 2 to 4 in the bindings array; slots 0 and 1 are
        // located through their binding tags instead, which is why the constructor clears the tags
        // on just those two.
        sViewsWithIds.put(R.id.navigation, 2);
        sViewsWithIds.put(R.id.mobile_phone, 3);
        sViewsWithIds.put(R.id.get_pwd_tip, 4);
    }
    // views
    public final android.widget.TextView getPwdTip;
    private final android.widget.LinearLayout mboundView0;
    public final com.quatefen.qed.ui.EditableInfoBar.ClsEditTextView mobilePhone;
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    public final android.widget.TextView next;
    // variables
    private com.quatefen.qed.fragment.user.GetPwdBackFragment mClick;
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flag
    private long mDirtyFlags = -1L;

    public GetPasswordBackLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 is the total slot count, 0 through 4; each cast below relies on the view type at that
        // slot in the layout and throws ClassCastException on a mismatch.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.getPwdTip = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobilePhone = (com.quatefen.qed.ui.EditableInfoBar.ClsEditTextView) bindings[3];
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[2];
        this.next = (android.widget.TextView) bindings[1];
        this.next.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so next gets its listener state even if setClick is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit; executeBindings tests
                // the 0x3 mask, so either bit triggers the same work.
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

    /**
     * Only id 12, the click variable, is handled and returns true; any other id returns false so
     * the caller knows it was not bound here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 12 :
                setClick((com.quatefen.qed.fragment.user.GetPwdBackFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClick(@Nullable com.quatefen.qed.fragment.user.GetPwdBackFragment Click) {
        this.mClick = Click;
        // The lock guards only mDirtyFlags; mClick is written before the bit is set, and
        // executeBindings reads it after taking the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 12 and schedules a pass; the listener on next changes
        // only when executeBindings runs, not in this method.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.quatefen.qed.fragment.user.GetPwdBackFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so no field change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setClick arriving during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnCl = null;
        com.quatefen.qed.fragment.user.GetPwdBackFragment click = mClick;

        if ((dirtyFlags & 0x3L) != 0) {

                // With click null the listener stays null, so setOnClickListener below removes any
                // earlier listener from next; one OnClickListenerImpl is created lazily and reused
                // across passes.
                if (click != null) {
                    // read click::nextClick
                    androidViewViewOnCl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.next.setOnClickListener(androidViewViewOnCl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.user.GetPwdBackFragment value;
        public OnClickListenerImpl setValue(com.quatefen.qed.fragment.user.GetPwdBackFragment value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each tap on next to the fragment's nextClick with the tapped view.
            this.value.nextClick(arg0); 
        }
    }
    @NonNull
    public static GetPasswordBackLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GetPasswordBackLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GetPasswordBackLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quatefen.qed.R.layout.get_password_back_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GetPasswordBackLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GetPasswordBackLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quatefen.qed.R.layout.get_password_back_layout, null, false), bindingComponent);
    }
    @NonNull
    public static GetPasswordBackLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GetPasswordBackLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The string literal is compared against the tag, so a null tag or any other layout's tag
        // throws here.
        if (!"layout/get_password_back_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GetPasswordBackLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
