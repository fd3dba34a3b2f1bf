/*
 * Binds a cash-out screen's views to two variables, a User and a bank-info object, and keeps the
 * views in step with them. Each setter stores its variable, sets a bit in mDirtyFlags and requests
 * a rebind. The later executeBindings call takes and clears those bits under the object lock. It
 * reads only the inputs whose bits are set, formats them through Utils and writes the results to
 * the views. Only the User is observed, so a change that it reports marks the user bit again
 * without a setter call. The static inflate and bind methods build an instance from the
 * asset_cashout_layout layout.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.db.model.Assets;
import com.quatefen.qed.db.model.User;

public class AssetCashoutLayoutBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no included layouts, so null is handed to mapBindings for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots in the 18-entry
        // bindings array. Slots 9 to 17 hold these id-only views, and slots 0 to 8 hold the views
        // whose text or visibility is bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 9);
        sViewsWithIds.put(R.id.imageView1, 10);
        sViewsWithIds.put(R.id.msg, 11);
        sViewsWithIds.put(R.id.bank_card, 12);
        sViewsWithIds.put(R.id.extract_money, 13);
        sViewsWithIds.put(R.id.qe_cash_out, 14);
        sViewsWithIds.put(R.id.poundage, 15);
        sViewsWithIds.put(R.id.Traders_Password, 16);
        sViewsWithIds.put(R.id.forget_the_password, 17);
    }
    // views
    public final android.widget.EditText TradersPassword;
    public final android.widget.LinearLayout bankCard;
    public final android.widget.TextView bankname;
    public final android.widget.LinearLayout bindingCardIf;
    public final android.widget.TextView cash;
    public final com.quatefen.qed.ui.KeyBoard.MyKeyboard extractMoney;
    public final android.widget.TextView firstTimeLimitMoney;
    public final android.widget.TextView forgetThePassword;
    public final android.widget.TextView goCashout;
    public final android.widget.ImageView imageView1;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView msg;
    public final android.widget.TextView myName;
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    public final android.widget.TextView oneTimeLimitMoney;
    public final android.widget.TextView poundage;
    public final android.widget.Button qeCashOut;
    public final android.widget.TextView userCard;
    // variables
    private com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankInfo mSinabankinfo;
    private User mUser;
    /**
     * Starts with every bit set, so hasPendingBindings is true from the moment the object exists.
     * Bits: 0x1 IsError, 0x2 Asset, 0x4 user, 0x8 bank info, 0x10 full refresh.
     */
    private long mDirtyFlags = -1;

    public AssetCashoutLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots: 0 for IsError, 1 for Asset and 2 for User,
        // matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.TradersPassword = (android.widget.EditText) bindings[16];
        this.bankCard = (android.widget.LinearLayout) bindings[12];
        this.bankname = (android.widget.TextView) bindings[5];
        // Each bound view (slots 0 to 8) has its tag cleared after lookup, while the id-only views
        // are left untouched.
        this.bankname.setTag(null);
        this.bindingCardIf = (android.widget.LinearLayout) bindings[4];
        this.bindingCardIf.setTag(null);
        this.cash = (android.widget.TextView) bindings[3];
        this.cash.setTag(null);
        this.extractMoney = (com.quatefen.qed.ui.KeyBoard.MyKeyboard) bindings[13];
        this.firstTimeLimitMoney = (android.widget.TextView) bindings[6];
        this.firstTimeLimitMoney.setTag(null);
        this.forgetThePassword = (android.widget.TextView) bindings[17];
        this.goCashout = (android.widget.TextView) bindings[8];
        this.goCashout.setTag(null);
        this.imageView1 = (android.widget.ImageView) bindings[10];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msg = (android.widget.TextView) bindings[11];
        this.myName = (android.widget.TextView) bindings[1];
        this.myName.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[9];
        this.oneTimeLimitMoney = (android.widget.TextView) bindings[7];
        this.oneTimeLimitMoney.setTag(null);
        this.poundage = (android.widget.TextView) bindings[15];
        this.qeCashOut = (android.widget.Button) bindings[14];
        this.userCard = (android.widget.TextView) bindings[2];
        this.userCard.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is in both the 0x14 (user) and 0x18 (bank info)
                // masks in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the IsError and Asset bits that only
            // onFieldChange sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stays true for ids this layout accepts, and becomes false otherwise so the caller learns
        // the variable was not taken.
        boolean variableSet = true;
            // Ids 6 and 31 are reported as set without storing anything, so any value passed for
            // them is dropped.
            if (6 == variableId || 31 == variableId) {
                // accepted, but not bound by this layout
            }
            else if (58 == variableId) {
                setSinabankinfo((com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankInfo) variable);
            }
            else if (63 == variableId) {
                setUser((User) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setIsError(ObservableBoolean IsError) {
    }
    public ObservableBoolean getIsError() {
        return null;
    }
    public void setAsset(Assets Asset) {
    }
    public Assets getAsset() {
        return null;
    }
    public void setUser(User User) {
        // Registers the new User in slot 2 so its change notifications reach onFieldChange.
        // Passing null removes the listener from the previous user.
        updateRegistration(2, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x4 selects only the name and ID-card texts. Example: after setUser alone, flags
            // are 0x4, so 0x4 & 0x18 is 0 and the bank block is skipped.
            mDirtyFlags |= 0x4L;
        }
        // 63 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public User getUser() {
        return mUser;
    }
    public void setSinabankinfo(com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankInfo Sinabankinfo) {
        // Unlike setUser, this does not call updateRegistration, so edits inside the same
        // bank-info object are not seen. Only calling this setter again refreshes the bank views.
        this.mSinabankinfo = Sinabankinfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankInfo getSinabankinfo() {
        return mSinabankinfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot number given to updateRegistration. Returning false tells the
        // framework the change needs no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAsset((Assets) object, fieldId);
            case 2 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(ObservableBoolean IsError, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other property id returns false and schedules
        // nothing.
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
    private boolean onChangeAsset(Assets Asset, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // Bit 0x4 is shared with setUser, so a reported change and a newly set User redraw the
        // same two texts.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int idCardViewVisibility = 0;
        java.lang.String replaceID_CardToXingDataUserIdentityCard = null;
        java.lang.String stringRechargeBankSinabankinfoAccountInfoSinabankinfoBankName = null;
        java.lang.String sinabankinfoOneDayMaxMoney = null;
        java.lang.String sinabankinfoAvailableBalance = null;
        java.lang.String numberSubThreeSinabankinfoAvailableBalance = null;
        boolean replaceIS_VerifiedToStringSinabankinfoIs_VerifiedBoolean = false;
        java.lang.String replaceID_CardToXingDataUser = null;
        // The fields are copied to locals once, so the whole pass works from one pair of inputs
        // even if a setter replaces them meanwhile.
        User dataUser = mUser;
        com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankInfo sinabankinfo = mSinabankinfo;
        java.lang.String replaceRealNameToXingDataUserRealName = null;
        java.lang.String sinabankinfoOneTimeMaxMoney = null;
        java.lang.String goCashoutAndroidStringCashoutSinabankinfoIsVerifiedResourcesGetStringRIdStringTobinding = null;
        java.lang.String replaceRealNameToXingDataUser = null;
        java.lang.String sinabankinfoIsVerified = null;
        java.lang.String sinabankinfoBankName = null;
        java.lang.String sinabankinfoAccountInfo = null;

        // 0x14 is the user bit 0x4 plus the full-refresh bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

                    // With a null User both strings stay null and are still passed to the Utils
                    // masking calls.
                    if (dataUser != null) {
                        // read user.identity_card
                        replaceID_CardToXingDataUserIdentityCard = dataUser.getIdentity_card();
                        // read user.real_name
                        replaceRealNameToXingDataUserRealName = dataUser.getReal_name();
                    }
                // read Utils.replaceID_CardToXing(user.identity_card)
                replaceID_CardToXingDataUser = com.quatefen.qed.utils.Utils.replaceID_CardToXing(replaceID_CardToXingDataUserIdentityCard);
                // read Utils.replaceRealNameToXing(user.real_name)
                replaceRealNameToXingDataUser = com.quatefen.qed.utils.Utils.replaceRealNameToXing(replaceRealNameToXingDataUserRealName);
        }
        // 0x18 is the bank-info bit 0x8 plus the full-refresh bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

                    // With null bank info every field stays null, and the three Utils calls below
                    // receive null arguments.
                    if (sinabankinfo != null) {
                        // read sinabankinfo.account_info
                        sinabankinfoAccountInfo = sinabankinfo.getAccount_info();
                        // read sinabankinfo.available_balance
                        sinabankinfoAvailableBalance = sinabankinfo.getAvailable_balance();
                        // read sinabankinfo.OneTimeMaxMoney
                        sinabankinfoOneTimeMaxMoney = sinabankinfo.getOneTimeMaxMoney();
                        // read sinabankinfo.is_verified
                        sinabankinfoIsVerified = sinabankinfo.getIs_verified();
                        // read sinabankinfo.OneDayMaxMoney
                        sinabankinfoOneDayMaxMoney = sinabankinfo.getOneDayMaxMoney();
                        // read sinabankinfo.bank_name
                        sinabankinfoBankName = sinabankinfo.getBank_name();
                    }
                // read Utils.numberSubThree(sinabankinfo.available_balance)
                numberSubThreeSinabankinfoAvailableBalance = com.quatefen.qed.utils.Utils.numberSubThree(sinabankinfoAvailableBalance);
                // read Utils.Is_Verified(sinabankinfo.is_verified)
                replaceIS_VerifiedToStringSinabankinfoIs_VerifiedBoolean = com.quatefen.qed.utils.Utils.Is_Verified(sinabankinfoIsVerified);
                // read Utils.rechargeBank(sinabankinfo.bank_name, sinabankinfo.account_info)
                stringRechargeBankSinabankinfoAccountInfoSinabankinfoBankName = com.quatefen.qed.utils.Utils.rechargeBank(sinabankinfoBankName, sinabankinfoAccountInfo);

            // Records which side of the verified test was taken by setting the extra bits 0x20 to
            // 0x100 on the local copy only.
            if((dirtyFlags & 0x18L) != 0) {
                if(replaceIS_VerifiedToStringSinabankinfoIs_VerifiedBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read Is_Verified(sinabankinfo.is_verified) ? View.VISIBLE : View.GONE
                idCardViewVisibility = replaceIS_VerifiedToStringSinabankinfoIs_VerifiedBoolean ? View.VISIBLE : View.GONE;
                // read Is_Verified(sinabankinfo.is_verified) ? @string/cashout : @string/tobinding
                goCashoutAndroidStringCashoutSinabankinfoIsVerifiedResourcesGetStringRIdStringTobinding = replaceIS_VerifiedToStringSinabankinfoIs_VerifiedBoolean? getRoot().getResources().getString(R.string.cashout) : getRoot().getResources().getString(R.string.tobinding);
        }

        // Uses the same mask as the read block. The bank views are written only when their values
        // were recomputed; otherwise the locals are still null and would blank the texts.
        if ((dirtyFlags & 0x18L) != 0) {

            // bankname gets the combined text that Utils.rechargeBank builds from bank_name and
            // account_info.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bankname, stringRechargeBankSinabankinfoAccountInfoSinabankinfoBankName);
            this.bindingCardIf.setVisibility(idCardViewVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cash, numberSubThreeSinabankinfoAvailableBalance);
            // firstTimeLimitMoney shows OneTimeMaxMoney, and oneTimeLimitMoney on the next lines
            // shows OneDayMaxMoney.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstTimeLimitMoney, sinabankinfoOneTimeMaxMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goCashout, goCashoutAndroidStringCashoutSinabankinfoIsVerifiedResourcesGetStringRIdStringTobinding);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oneTimeLimitMoney, sinabankinfoOneDayMaxMoney);
        }
        // Uses the same mask as the user read block, for the same reason: a bank-only pass must
        // not overwrite the name texts with null.
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.myName, replaceRealNameToXingDataUser);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userCard, replaceID_CardToXingDataUser);
        }
    }

    public static AssetCashoutLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a DataBindingComponent use the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AssetCashoutLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns this binding type for it.
        return (AssetCashoutLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.asset_cashout_layout, root, attachToRoot, bindingComponent);
    }
    public static AssetCashoutLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AssetCashoutLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks and binds the resulting root view.
        return bind(inflater.inflate(R.layout.asset_cashout_layout, null, false), bindingComponent);
    }
    public static AssetCashoutLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AssetCashoutLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name the asset_cashout_layout layout. A view from any other layout
        // fails with a RuntimeException that reports the tag found, rather than having its views
        // mismapped.
        if (!"layout/asset_cashout_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AssetCashoutLayoutBinding(bindingComponent, view);
    }
}
