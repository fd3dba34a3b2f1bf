/*
 * Binds the modify_pwd_fragment layout to a ModifyPwdFragment, whose commit method handles taps on
 * the confirm button. The constructor maps six views into fields (three password bars, the
 * navigation bar, the button and the root), then marks everything dirty and schedules a pass.
 * setClick records the fragment and sets bit 0x1; executeBindings then clears the flags and sets
 * or removes the button's click listener. Instances come from the static inflate and bind methods,
 * and bind accepts only a view tagged for this layout.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quatefen.qed.R;

public class ModifyPwdFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views take slots 2 to 5: navigation, then the old, new and confirm password
        // bars; slots 0 and 1, the root and confirmCommit, are located by binding tag.
        sViewsWithIds.put(R.id.navigation, 2);
        sViewsWithIds.put(R.id.old_pwd, 3);
        sViewsWithIds.put(R.id.new_pwd, 4);
        sViewsWithIds.put(R.id.confirm_new_pwd, 5);
    }
    // views
    public final android.widget.Button confirmCommit;
    public final com.quatefen.qed.ui.EditableInfoBar.QedEditableInfoBar confirmNewPwd;
    private final android.widget.LinearLayout mboundView0;
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    public final com.quatefen.qed.ui.EditableInfoBar.QedEditableInfoBar newPwd;
    public final com.quatefen.qed.ui.EditableInfoBar.QedEditableInfoBar oldPwd;
    // variables
    private com.quatefen.qed.fragment.asset.assetMyAccount.ModifyPwdFragment mClick;
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ModifyPwdFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, 0 to 5; each cast below relies on the view type at that slot in the layout,
        // and a mismatch throws ClassCastException here.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.confirmCommit = (android.widget.Button) bindings[1];
        // The binding tags were needed only by mapBindings to find these views, so they are
        // cleared once the views are held in fields.
        this.confirmCommit.setTag(null);
        this.confirmNewPwd = (com.quatefen.qed.ui.EditableInfoBar.QedEditableInfoBar) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[2];
        this.newPwd = (com.quatefen.qed.ui.EditableInfoBar.QedEditableInfoBar) bindings[4];
        this.oldPwd = (com.quatefen.qed.ui.EditableInfoBar.QedEditableInfoBar) bindings[3];
        setRootTag(root);
        // Ensures confirmCommit gets its listener state on the first pass, even before setClick is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2; because executeBindings tests the 0x3
                // mask, this redoes the same listener binding a click change would.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 12 is the id this binding uses for the click variable; the cast throws if an object
            // of another type is passed with that id.
            case 12 :
                setClick((com.quatefen.qed.fragment.asset.assetMyAccount.ModifyPwdFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClick(@Nullable com.quatefen.qed.fragment.asset.assetMyAccount.ModifyPwdFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only the flag update is locked; mClick is written before the bit is set, and
            // executeBindings reads it after taking the flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that property 12 changed and schedules the pass that rewires
        // confirmCommit.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.quatefen.qed.fragment.asset.assetMyAccount.ModifyPwdFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so this never requests
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a change made during this pass
            // leaves a bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnCl = null;
        com.quatefen.qed.fragment.asset.assetMyAccount.ModifyPwdFragment click = mClick;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null fragment leaves the listener null, so the button's existing listener is
                // removed; otherwise the single cached OnClickListenerImpl is pointed at the
                // current fragment and reused.
                if (click != null) {
                    // read click::commit
                    androidViewViewOnCl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit, so a full rebind and a changed click both reapply the listener.
            this.confirmCommit.setOnClickListener(androidViewViewOnCl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.asset.assetMyAccount.ModifyPwdFragment value;
        public OnClickListenerImpl setValue(com.quatefen.qed.fragment.asset.assetMyAccount.ModifyPwdFragment value) {
            this.value = value;
            // Returns itself only when it has a target, so a null fragment yields a null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each tap on confirmCommit calls the fragment's commit with the button view.
            this.value.commit(arg0); 
        }
    }
    @NonNull
    public static ModifyPwdFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModifyPwdFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ModifyPwdFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quatefen.qed.R.layout.modify_pwd_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModifyPwdFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModifyPwdFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag is checked before the
        // constructor runs.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.modify_pwd_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ModifyPwdFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModifyPwdFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's root tag, including a null tag, since
        // the literal is the receiver of equals.
        if (!"layout/modify_pwd_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModifyPwdFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
