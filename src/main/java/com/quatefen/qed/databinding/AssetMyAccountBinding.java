/*
 * Binds an account-settings screen to a User and to a fragment that handles clicks. Setting either
 * one records a dirty bit and requests a rebind. executeBindings then writes the user name, plus a
 * masked real name and ID-card number, or a placeholder string when the real name is empty. It
 * also attaches click listeners that forward to the fragment. The User is observed through slot 0,
 * so its own change notifications redraw the texts too. Listener objects are created once per
 * binding and pointed at each new fragment.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.fragment.asset.assetMyAccount.AssetMyAccountFragment;

public class AssetMyAccountBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions and fill slots 9 to 12 of the 13-entry
        // bindings array. Slots 0 to 8 hold the views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 9);
        sViewsWithIds.put(R.id.scroller, 10);
        sViewsWithIds.put(R.id.user_edit, 11);
        sViewsWithIds.put(R.id.bankcard_mannerger, 12);
    }
    // views
    public final android.widget.LinearLayout bankcardMannerger;
    public final android.widget.LinearLayout changerPassword;
    public final android.widget.LinearLayout changerTradPassword;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView userNameText;
    private final android.widget.LinearLayout realNameLayout;
    private final android.widget.TextView realNameText;
    private final android.widget.LinearLayout identityCardLayout;
    private final android.widget.TextView identityCardText;
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    public final com.quatefen.qed.ui.QedScrollView.QedScrollView scroller;
    public final android.widget.CheckBox settingCheckbox1;
    public final android.widget.TextView userEdit;
    // variables
    private User mUser;
    private AssetMyAccountFragment mClick;
    /**
     * These listener wrappers are created on first use and then reused, so a new fragment only
     * updates the reference each one holds.
     */
    private OnClickListenerImpl mChangerPasswordListener;
    private OnClickListenerImpl1 mSettingCheckboxListener;
    private OnClickListenerImpl2 mChangerTradPasswordListener;
    private OnClickListenerImpl3 mSendApproveListener;
    /**
     * Bits: 0x1 user, 0x2 click handler, 0x4 full refresh. Bits 0x8 to 0x40 are only ever set on
     * the local copy inside executeBindings. Starting at -1 reports pending bindings until the
     * first pass.
     */
    private long mDirtyFlags = -1;

    public AssetMyAccountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, numbered 0, is used for the User.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.bankcardMannerger = (android.widget.LinearLayout) bindings[12];
        this.changerPassword = (android.widget.LinearLayout) bindings[6];
        this.changerPassword.setTag(null);
        this.changerTradPassword = (android.widget.LinearLayout) bindings[7];
        this.changerTradPassword.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[1];
        this.userNameText.setTag(null);
        this.realNameLayout = (android.widget.LinearLayout) bindings[2];
        this.realNameLayout.setTag(null);
        this.realNameText = (android.widget.TextView) bindings[3];
        this.realNameText.setTag(null);
        this.identityCardLayout = (android.widget.LinearLayout) bindings[4];
        this.identityCardLayout.setTag(null);
        this.identityCardText = (android.widget.TextView) bindings[5];
        this.identityCardText.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[9];
        this.scroller = (com.quatefen.qed.ui.QedScrollView.QedScrollView) bindings[10];
        this.settingCheckbox1 = (android.widget.CheckBox) bindings[8];
        this.settingCheckbox1.setTag(null);
        this.userEdit = (android.widget.TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both the 0x5 (user) and 0x6 (click) masks, so a full refresh rewrites
                // the texts and the listeners together.
                mDirtyFlags = 0x4L;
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
            // Id 63 routes to setUser and id 12 to setClick. Any other id returns false and leaves
            // the binding unchanged.
            if (63 == variableId) {
                setUser((User) variable);
            }
            else if (12 == variableId) {
                setClick((AssetMyAccountFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setUser(User User) {
        // Registration in slot 0 lets the User's change notifications reach onChangeUser. Passing
        // null removes the listener from the previous user.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public User getUser() {
        return mUser;
    }
    public void setClick(AssetMyAccountFragment Click) {
        // The fragment is not observed, so only calling this setter again points the listeners at
        // a different fragment.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public AssetMyAccountFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // Only fieldId 0 marks the user dirty; other property ids return false and schedule no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock leaves any bit set by a concurrent setter for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String realNameTextValue = null;
        java.lang.String identityCardTextValue = null;
        java.lang.String userUser_name = null;
        java.lang.String userIdentityCard = null;
        java.lang.String replaceID_CardToXingUserIdentityCard = null;
        java.lang.String replaceRealNameToXingUserRealName = null;
        android.view.View.OnClickListener changerPasswordClickListener = null;
        android.view.View.OnClickListener settingCheckboxClickListener = null;
        android.view.View.OnClickListener changerTradPasswordClickListener = null;
        android.view.View.OnClickListener sendApproveClickListener = null;
        boolean StringUtilsIsEmptyRealName = false;
        java.lang.String realName = null;
        User user = mUser;
        AssetMyAccountFragment click = mClick;

        // 0x5 is the user bit 0x1 plus the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (user != null) {
                        // read user.user_name
                        userUser_name = user.getUser_name();
                        // read user.real_name
                        realName = user.getReal_name();
                    }
                // read StringUtils.isEmpty(user.real_name)
                StringUtilsIsEmptyRealName = com.quatefen.qed.utils.StringUtils.isEmpty(realName);

                        // These bits steer the rest of the pass. 0x8 and 0x20 (name not empty)
                        // enable the ID-card and real-name masking blocks below, while 0x10 and
                        // 0x40 (empty) leave both skipped. Example: if StringUtils.isEmpty reports
                        // true, flags become 0x1 | 0x50, neither Utils call runs, and both texts
                        // get R.string.appvoer.
                        if((dirtyFlags & 0x5L) != 0) {
                                if(StringUtilsIsEmptyRealName) {
                                        dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                                }
                                else {
                                        dirtyFlags |= 0x8L;
                                    dirtyFlags |= 0x20L;
                                }
                        }
        }
        // 0x6 is the click bit plus the full-refresh bit. With a null fragment all four listeners
        // stay null, and the views below are given null listeners.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (click != null) {
                        // read click::changer_password_Click(android.view.View)
                        changerPasswordClickListener = (mChangerPasswordListener == null) ? (mChangerPasswordListener = new OnClickListenerImpl()).setValue(click) : mChangerPasswordListener.setValue(click);
                        // read click::setting_checkbox_Click(android.view.View)
                        settingCheckboxClickListener = (mSettingCheckboxListener == null) ? (mSettingCheckboxListener = new OnClickListenerImpl1()).setValue(click) : mSettingCheckboxListener.setValue(click);
                        // read click::changer_trad_password_Click(android.view.View)
                        changerTradPasswordClickListener = (mChangerTradPasswordListener == null) ? (mChangerTradPasswordListener = new OnClickListenerImpl2()).setValue(click) : mChangerTradPasswordListener.setValue(click);
                        // read click::sendappove(android.view.View)
                        sendApproveClickListener = (mSendApproveListener == null) ? (mSendApproveListener = new OnClickListenerImpl3()).setValue(click) : mSendApproveListener.setValue(click);
                    }
        }
        // Runs only when the real name is non-empty, so the identity card is read and masked only
        // in that case.
        if ((dirtyFlags & 0x8L) != 0) {

                    if (user != null) {
                        // read user.identity_card
                        userIdentityCard = user.getIdentity_card();
                    }
                // read Utils.replaceID_CardToXing(user.identity_card)
                replaceID_CardToXingUserIdentityCard = com.quatefen.qed.utils.Utils.replaceID_CardToXing(userIdentityCard);
        }
        // Masks the realName read in the 0x5 block, without reading the User again.
        if ((dirtyFlags & 0x20L) != 0) {

                // read Utils.replaceRealNameToXing(user.real_name)
                replaceRealNameToXingUserRealName = com.quatefen.qed.utils.Utils.replaceRealNameToXing(realName);
        }
        // For an empty real name both texts fall back to the appvoer string, and the masked
        // values, which stay null, are not used.
        if ((dirtyFlags & 0x5L) != 0) {

                // read StringUtils.isEmpty(user.real_name) ? @string/appvoer : Utils.replaceID_CardToXing(user.identity_card)
                identityCardTextValue = StringUtilsIsEmptyRealName? getRoot().getResources().getString(R.string.appvoer) : replaceID_CardToXingUserIdentityCard;
                // read StringUtils.isEmpty(user.real_name) ? @string/appvoer : Utils.replaceRealNameToXing(user.real_name)
                realNameTextValue = StringUtilsIsEmptyRealName? getRoot().getResources().getString(R.string.appvoer) : replaceRealNameToXingUserRealName;
        }
        // Uses the same mask as the listener block, so listeners are replaced only on a pass that
        // recomputed them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.changerPassword.setOnClickListener(changerPasswordClickListener);
            this.changerTradPassword.setOnClickListener(changerTradPasswordClickListener);
            // The real-name row and the ID-card row share one listener, and both call sendappove.
            this.realNameLayout.setOnClickListener(sendApproveClickListener);
            this.identityCardLayout.setOnClickListener(sendApproveClickListener);
            this.settingCheckbox1.setOnClickListener(settingCheckboxClickListener);
        }
        // Uses the same mask as the user read block. Without it, a click-only pass would blank the
        // texts with the null locals.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, userUser_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.realNameText, realNameTextValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.identityCardText, identityCardTextValue);
        }
    }

    public static AssetMyAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AssetMyAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates asset_my_account under root, attaching it only when
        // attachToRoot is true.
        return (AssetMyAccountBinding) DataBindingUtil.inflate(inflater, R.layout.asset_my_account, root, attachToRoot, bindingComponent);
    }
    public static AssetMyAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AssetMyAccountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root view to bind for the tag check.
        return bind(inflater.inflate(R.layout.asset_my_account, null, false), bindingComponent);
    }
    public static AssetMyAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AssetMyAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name the asset_my_account layout; otherwise a RuntimeException reports
        // the tag found.
        if (!"layout/asset_my_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AssetMyAccountBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment this listener forwards to, replaced by each setValue call.
         */
        private AssetMyAccountFragment value;
        /**
         * Returns null for a null fragment, so the caller attaches no listener rather than one
         * whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(AssetMyAccountFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to the fragment; this wrapper is attached to
            // changerPassword.
            this.value.changer_password_Click(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to setting_checkbox_Click; it is attached to
     * settingCheckbox1.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AssetMyAccountFragment value;
        public OnClickListenerImpl1 setValue(AssetMyAccountFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.setting_checkbox_Click(arg0); 
        }
    }
    /**
     * Forwards to sendappove and is attached to both realNameLayout and identityCardLayout.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private AssetMyAccountFragment value;
        public OnClickListenerImpl3 setValue(AssetMyAccountFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.sendappove(arg0); 
        }
    }
    /**
     * Forwards to changer_trad_password_Click and is attached to changerTradPassword.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AssetMyAccountFragment value;
        public OnClickListenerImpl2 setValue(AssetMyAccountFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.changer_trad_password_Click(arg0); 
        }
    }
}
