/*
 * Connects the asset_recharge_layout views to four variables: an error flag, a User, a
 * SinaBankInfo record and an AssetReChargeFragment that receives clicks. Each setter sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, computes only the values whose bit is set, and writes them into the views. The error flag
 * and the User are observed, so a whole-object change inside either one sets its bit again through
 * onFieldChange. Instances come from the inflate or bind factories, which check the root tag
 * before calling the constructor.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankInfo;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.fragment.asset.sina.AssetReChargeFragment;
import com.quatefen.qed.ui.KeyBoard.MyKeyboard;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.utils.Utils;

public class AssetRechargeLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views with no binding expression to their slot in the bindings array. The
     * bound views take slots 0 to 9 and these take 10 to 22, which gives the 23 slots requested in
     * the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navigation, 10);
        sViewsWithIds.put(R.id.scroll, 11);
        sViewsWithIds.put(R.id.delete_message, 12);
        sViewsWithIds.put(R.id.bank_message, 13);
        sViewsWithIds.put(R.id.imageView1, 14);
        sViewsWithIds.put(R.id.credit, 15);
        sViewsWithIds.put(R.id.bank_card, 16);
        sViewsWithIds.put(R.id.verification_code, 17);
        sViewsWithIds.put(R.id.card_phone_code, 18);
        sViewsWithIds.put(R.id.getcode, 19);
        sViewsWithIds.put(R.id.confirm_commit, 20);
        sViewsWithIds.put(R.id.recharege_tip, 21);
        sViewsWithIds.put(R.id.textView1, 22);
    }
    // views
    public final LinearLayout bankCard;
    public final TextView bankMessage;
    public final TextView bankNameCard;
    public final Button btnBankReplace;
    public final MyKeyboard cardPhoneCode;
    public final TextView confirmCommit;
    public final MyKeyboard credit;
    public final ImageView deleteMessage;
    public final TextView firstTimeLimitMoney;
    public final TextView getcode;
    public final ImageView imageView1;
    /**
     * These views carry binding expressions but have no id of their own, so they are kept private
     * and reached only by their slot.
     */
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final TextView mboundView9;
    public final TextView myIDcard;
    public final NavigationLayout navigation;
    public final TextView oneDayLimitMoney;
    public final TextView oneTimeLimitMoney;
    public final TextView recharegeTip;
    public final TextView rechargeName;
    public final ScrollView scroll;
    public final TextView textView1;
    public final LinearLayout verificationCode;
    // variables
    private ObservableBoolean mIsError;
    private User mUser;
    private SinaBankInfo mSinabankinfo;
    private AssetReChargeFragment mClick;
    /**
     * Both listener objects are created on the first bind that has a click handler, then reused;
     * later binds only swap the fragment they forward to.
     */
    private OnClickListenerImpl mTransferListener;
    private OnClickListenerImpl1 mReplaceListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public AssetRechargeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed-field slots: slot 0 for the error flag and slot 1 for the
        // User, matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the view tree from root once and fills a 23-entry array. Each entry is
        // either a tagged bound view or an id listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.bankCard = (LinearLayout) bindings[16];
        this.bankMessage = (TextView) bindings[13];
        this.bankNameCard = (TextView) bindings[4];
        // Once mapBindings has located this view, the tag it used is cleared.
        this.bankNameCard.setTag(null);
        this.btnBankReplace = (Button) bindings[5];
        this.btnBankReplace.setTag(null);
        this.cardPhoneCode = (MyKeyboard) bindings[18];
        this.confirmCommit = (TextView) bindings[20];
        this.credit = (MyKeyboard) bindings[15];
        this.deleteMessage = (ImageView) bindings[12];
        this.firstTimeLimitMoney = (TextView) bindings[6];
        this.firstTimeLimitMoney.setTag(null);
        this.getcode = (TextView) bindings[19];
        this.imageView1 = (ImageView) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.myIDcard = (TextView) bindings[3];
        this.myIDcard.setTag(null);
        this.navigation = (NavigationLayout) bindings[10];
        this.oneDayLimitMoney = (TextView) bindings[8];
        this.oneDayLimitMoney.setTag(null);
        this.oneTimeLimitMoney = (TextView) bindings[7];
        this.oneTimeLimitMoney.setTag(null);
        this.recharegeTip = (TextView) bindings[21];
        this.rechargeName = (TextView) bindings[2];
        this.rechargeName.setTag(null);
        this.scroll = (ScrollView) bindings[11];
        this.textView1 = (TextView) bindings[22];
        this.verificationCode = (LinearLayout) bindings[17];
        // Stores this binding on the root view so the same binding can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules the first full bind, so every view is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough because every test in executeBindings includes that
                // bit. For example, 0x10 & 0x14 = 0x10, which is not zero, so the bank block runs;
                // the same holds for the masks 0x11, 0x12 and 0x18.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still set, whether from a setter, a field change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An unknown id returns false and changes
        // nothing, while an object of the wrong type fails at the cast with ClassCastException.
        switch(variableId) {
            case 31 :
                setIsError((ObservableBoolean) variable);
                break;
            case 63 :
                setUser((User) variable);
                break;
            case 58 :
                setSinabankinfo((SinaBankInfo) variable);
                break;
            case 12 :
                setClick((com.quatefen.qed.fragment.asset.sina.AssetReChargeFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setIsError(ObservableBoolean IsError) {
        // Moves the slot-0 change listener from the previous ObservableBoolean to this one, so
        // that later changes to the flag arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, IsError);
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public ObservableBoolean getIsError() {
        return mIsError;
    }
    public void setUser(User User) {
        // Registers the User in slot 1, so that its change notifications reach onChangeUser.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public User getUser() {
        return mUser;
    }
    public void setSinabankinfo(SinaBankInfo Sinabankinfo) {
        // Unlike the first two variables, the bank record is not registered. A change inside it
        // shows on screen only after this setter is called again.
        this.mSinabankinfo = Sinabankinfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public SinaBankInfo getSinabankinfo() {
        return mSinabankinfo;
    }
    public void setClick(AssetReChargeFragment Click) {
        // The fragment is also not observed; replacing it takes effect on the next bind, when both
        // cached listeners are pointed at it.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public AssetReChargeFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(ObservableBoolean IsError, int fieldId) {
        // Only field id 0 marks the flag dirty; any other field id returns false and triggers no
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
    private boolean onChangeUser(User User, int fieldId) {
        // As with the flag, a User change reported under any field id other than 0 is ignored
        // here.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // the bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String idCardReplaceUser = null;
        java.lang.String bankInfoAccountInfo = null;
        android.view.View.OnClickListener transferClickListener = null;
        ObservableBoolean isError = mIsError;
        java.lang.String bankInfoRechargeBank = null;
        boolean isErrorGet = false;
        android.view.View.OnClickListener replaceClickListener = null;
        java.lang.String bankMoneyFist = null;
        java.lang.String userIdentity_card = null;
        com.quatefen.qed.db.model.User user = mUser;
        java.lang.String bankInfoBankName = null;
        com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankInfo sinabankinfo = mSinabankinfo;
        java.lang.String realNameReplaceRealNameUser = null;
        java.lang.String bankInfoBankMoneyDay = null;
        com.quatefen.qed.fragment.asset.sina.AssetReChargeFragment click = mClick;
        int isErrorVisibility = 0;
        java.lang.String bankInfoBankMoneyFist2 = null;
        java.lang.String realName = null;

        // After only setIsError, dirtyFlags is 0x1, so this block and the visibility write further
        // down run while the user, bank and listener blocks are skipped. A null flag leaves
        // isErrorGet false, which gives GONE.
        if ((dirtyFlags & 0x11L) != 0) { //0x11L
            if (isError != null) {
                // read isError.get()
                isErrorGet = isError.get();
            }

            if ((dirtyFlags & 0x11L) != 0) {
                if(isErrorGet) {
                        // read (dirtyFlags) | (0x40L)
                    dirtyFlags |= 0x40L;
                }
                else {
                        // read (dirtyFlags) | (0x20L)
                    dirtyFlags |= 0x20L;
                }
            }
            // read isError.get()? View.VISIBLE:View.GONE
            isErrorVisibility = ((isErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null user, both strings stay null and are still passed to the masking helpers in
        // Utils; the result of those helpers becomes the text of myIDcard and rechargeName.
        if ((dirtyFlags & 0x12L) != 0) { //0x12L
            if (user != null) {
                // read user.identity_card
                userIdentity_card = user.getIdentity_card();
                // read user.real_name
                realName = user.getReal_name();
            }


                // read Utils.replaceID_CardToXing(user.identity_card)
            idCardReplaceUser = Utils.replaceID_CardToXing(userIdentity_card);
                // read Utils.replaceRealNameToXing(user.real_name)
            realNameReplaceRealNameUser = Utils.replaceRealNameToXing(realName);
        }
        // With a null record, all five fields stay null. The bank-name line shown in bankNameCard
        // is built by Utils.rechargeBank from the bank name and the account info together.
        if ((dirtyFlags & 0x14L) != 0) { //0x14L
            if (sinabankinfo != null) {
                // read sinabankinfo.account_info
                bankInfoAccountInfo = sinabankinfo.getAccount_info();
                // read sinabankinfo.first_time_limit_money
                bankMoneyFist = sinabankinfo.getFirst_time_limit_money();
                // read sinabankinfo.bank_name
                bankInfoBankName = sinabankinfo.getBank_name();
                // read sinabankinfo.one_day_limit_money
                bankInfoBankMoneyDay = sinabankinfo.getOne_day_limit_money();
                // read sinabankinfo.one_time_limit_money
                bankInfoBankMoneyFist2 = sinabankinfo.getOne_time_limit_money();
            }


                // read Utils.rechargeBank(sinabankinfo.bank_name, sinabankinfo.account_info)
            bankInfoRechargeBank = Utils.rechargeBank(bankInfoBankName, bankInfoAccountInfo);
        }
        // When click is null, both listeners stay null, so the write further down removes the
        // click listeners from btnBankReplace and mboundView9.
        if ((dirtyFlags & 0x18L) != 0 && click != null) {
            // listeners are cached and rebound to the current click handler
            OnClickListenerImpl transferImpl;
            if (mTransferListener == null) {
                transferImpl = new OnClickListenerImpl();
                mTransferListener = transferImpl;
            } else {
                transferImpl = mTransferListener;
            }
            transferClickListener = transferImpl.setValue(click);
            OnClickListenerImpl1 replaceImpl;
            if (mReplaceListener == null) {
                replaceImpl = new OnClickListenerImpl1();
                mReplaceListener = replaceImpl;
            } else {
                replaceImpl = mReplaceListener;
            }
            replaceClickListener = replaceImpl.setValue(click);
        }
        // Writes the four bank texts together, because they all depend on the same 0x4 bit.
        if ((dirtyFlags & 0x14L) != 0) {
            // read Utils.rechargeBank(sinabankinfo.bank_name, sinabankinfo.account_info)
            TextViewBindingAdapter.setText(this.bankNameCard, bankInfoRechargeBank);
            // read sinabankinfo.first_time_limit_money
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstTimeLimitMoney, bankMoneyFist);
            // read sinabankinfo.one_day_limit_money
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oneDayLimitMoney, bankInfoBankMoneyDay);
            // read sinabankinfo.one_time_limit_money
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oneTimeLimitMoney, bankInfoBankMoneyFist2);
        }
        // Runs whenever the fragment changed, even when it became null, so a stale handler is
        // never left on either view.
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnBankReplace.setOnClickListener(replaceClickListener);
            this.mboundView9.setOnClickListener(transferClickListener);
        }
        // Shows the error container when the flag is true and removes it from layout when the flag
        // is false.
        if ((dirtyFlags & 0x11L) != 0) {
            // read isError.get()? View.VISIBLE:View.GONE
            this.mboundView1.setVisibility(isErrorVisibility);
        }
        // Fills the masked real name and identity card number computed in the user block.
        if ((dirtyFlags & 0x12L) != 0) {
            // read Utils.replaceID_CardToXing(user.identity_card)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myIDcard, idCardReplaceUser);
            // read Utils.replaceRealNameToXing(user.real_name)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeName, realNameReplaceRealNameUser);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.asset.sina.AssetReChargeFragment value;
        /**
         * Returns null when no fragment is given, so the view receives no listener rather than one
         * that would call a null target.
         */
        public OnClickListenerImpl setValue(com.quatefen.qed.fragment.asset.sina.AssetReChargeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a tap on mboundView9 to the fragment's remittance_transfer_Click.
            this.value.remittance_transfer_Click(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.asset.sina.AssetReChargeFragment value;
        public OnClickListenerImpl1 setValue(com.quatefen.qed.fragment.asset.sina.AssetReChargeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a tap on btnBankReplace to the fragment's btn_bank_replace_Click.
            this.value.btn_bank_replace_Click(arg0); 
        }
    }
    public static AssetRechargeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AssetRechargeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching it to root when
        // attachToRoot is true.
        return (AssetRechargeLayoutBinding)DataBindingUtil.<AssetRechargeLayoutBinding>inflate(inflater, R.layout.asset_recharge_layout, root, attachToRoot, bindingComponent);
    }
    public static AssetRechargeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AssetRechargeLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag is checked the same way
        // as for an existing view.
        return bind(inflater.inflate(R.layout.asset_recharge_layout, null, false), bindingComponent);
    }
    public static AssetRechargeLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AssetRechargeLayoutBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, including none, throws with
        // the actual tag in the message.
        if (!"layout/asset_recharge_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AssetRechargeLayoutBinding(bindingComponent, view);
    }
}
