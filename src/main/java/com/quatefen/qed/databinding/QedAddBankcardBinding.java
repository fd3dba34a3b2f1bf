/*
 * Binds the add-bank-card form of layout qed_add_bankcard to a User and an
 * AssetAddBankCardFragment. The user supplies a masked real name and an ID-card line, and the
 * fragment receives clicks from four views through small listener objects. Setters set bits in
 * mDirtyFlags (0x1 user, 0x4 click, 0x8 invalidate) and request a rebind. executeBindings then
 * adds a derived bit, 0x10 or 0x20, depending on whether the real name is empty, and applies only
 * the parts whose bits are set. The User is also observed, so its change notifications set bit 0x1
 * again through onFieldChange.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankInfo;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.fragment.asset.sina.BudingCard.first.AssetAddBankCardFragment;
import com.quatefen.qed.ui.KeyBoard.MyKeyboard;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.utils.StringUtils;
import com.quatefen.qed.utils.Utils;

public class QedAddBankcardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are looked up by id only, in slots 7–16. They get no bound values, so the
     * constructor leaves their tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navigation, 7);
        sViewsWithIds.put(R.id.scroll, 8);
        sViewsWithIds.put(R.id.bankname, 9);
        sViewsWithIds.put(R.id.card_phone_number, 10);
        sViewsWithIds.put(R.id.cityname, 11);
        sViewsWithIds.put(R.id.card_bankfiliale, 12);
        sViewsWithIds.put(R.id.card_number, 13);
        sViewsWithIds.put(R.id.ll_cardnum_confirm, 14);
        sViewsWithIds.put(R.id.cardnum_confirm, 15);
        sViewsWithIds.put(R.id.ll_hide, 16);
    }
    // views
    @NonNull
    public final LinearLayout bankCitySelect;
    @NonNull
    public final LinearLayout bankSelect;
    @NonNull
    public final Button bankcardCommit;
    @NonNull
    public final LinearLayout bankfilialeSelect;
    @NonNull
    public final TextView bankname;
    @NonNull
    public final TextView cardBankfiliale;
    @NonNull
    public final TextView cardIdcard;
    @NonNull
    public final MyKeyboard cardNumber;
    @NonNull
    public final MyKeyboard cardPhoneNumber;
    @NonNull
    public final TextView cardUsername;
    @NonNull
    public final TextView cardnumConfirm;
    @NonNull
    public final TextView cityname;
    @NonNull
    public final LinearLayout llCardnumConfirm;
    @NonNull
    public final LinearLayout llHide;
    private final LinearLayout mboundView0;
    @NonNull
    public final NavigationLayout navigation;
    @NonNull
    public final ScrollView scroll;
    // variables
    private User mUser;
    /**
     * This fragment is the target of all four listeners. While it is null, executeBindings gives
     * the views null listeners.
     */
    private AssetAddBankCardFragment mClick;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    private OnClickListenerImpl3 mAndroidViewViewOnCl3;

    public QedAddBankcardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 reserves one observer slot, which setUser fills through updateRegistration(0, …).
        super(bindingComponent, root, 1);
        // There are 17 slots, indices 0–16. Tagged views take slots 0–6 and sViewsWithIds fills
        // the rest.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.bankCitySelect = (LinearLayout) bindings[4];
        this.bankCitySelect.setTag(null);
        this.bankSelect = (LinearLayout) bindings[3];
        this.bankSelect.setTag(null);
        this.bankcardCommit = (Button) bindings[6];
        this.bankcardCommit.setTag(null);
        this.bankfilialeSelect = (LinearLayout) bindings[5];
        this.bankfilialeSelect.setTag(null);
        this.bankname = (TextView) bindings[9];
        this.cardBankfiliale = (TextView) bindings[12];
        this.cardIdcard = (TextView) bindings[2];
        this.cardIdcard.setTag(null);
        this.cardNumber = (MyKeyboard) bindings[13];
        this.cardPhoneNumber = (MyKeyboard) bindings[10];
        this.cardUsername = (TextView) bindings[1];
        this.cardUsername.setTag(null);
        this.cardnumConfirm = (TextView) bindings[15];
        this.cityname = (TextView) bindings[11];
        this.llCardnumConfirm = (LinearLayout) bindings[14];
        this.llHide = (LinearLayout) bindings[16];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation = (NavigationLayout) bindings[7];
        this.scroll = (ScrollView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0x9 and 0xc masks, so the text and the listeners are both
                // redone.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 12 and 63 are the ids that setClick and setUser report through
            // notifyPropertyChanged. Unknown ids return false.
            case 12 :
                setClick((AssetAddBankCardFragment) variable);
                break;
            case 58 :
                // sinabankinfo is accepted but not bound
                break;
            case 63 :
                setUser((User) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSinabankinfo(@Nullable SinaBankInfo Sinabankinfo) {
    }
    @Nullable
    public SinaBankInfo getSinabankinfo() {
        return null;
    }

    public void setUser(@Nullable User User) {
        // Moves observer slot 0 from the previous user to this one, so later changes of this
        // object reach onFieldChange with localFieldId 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public User getUser() {
        return mUser;
    }

    public void setClick(@Nullable AssetAddBankCardFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public AssetAddBankCardFragment getClick() {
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
    /**
     * Only fieldId 0 counts here. It sets the user bit and returns true, which makes the base
     * class schedule a rebind; any other field is ignored with false.
     */
    private boolean onChangeUser(User UserObj, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnCli = null;
        android.view.View.OnClickListener androidViewViewOnCli1 = null;
        java.lang.String stringUtilsIsEmptySt = null;
        android.view.View.OnClickListener androidViewViewOnCli2 = null;
        java.lang.String utilsReplaceIDCardTo = null;
        java.lang.String utilsReplaceRealName = null;
        android.view.View.OnClickListener androidViewViewOnCli3 = null;
        java.lang.String identityCardUser = null;
        com.quatefen.qed.db.model.User user = mUser;
        java.lang.String realNameUser = null;
        boolean StringUtilsIsEmptySt = false;
        com.quatefen.qed.fragment.asset.sina.BudingCard.first.AssetAddBankCardFragment click = mClick;


        // 0x9 is the user bit plus the invalidate bit, the only inputs to the two text views.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null user, realNameUser stays null, and what StringUtils.isEmpty returns
                // for null decides the branch below.
                if (user != null) {
                    // read user.real_name
                    realNameUser = user.getReal_name();
                }


                // read Utils.replaceRealNameToXing(user.real_name)
                utilsReplaceRealName = Utils.replaceRealNameToXing(realNameUser);

                // read StringUtils.isEmpty(user.real_name)
                StringUtilsIsEmptySt = StringUtils.isEmpty(realNameUser);
            // For example, with the user bit set and an empty real name, dirtyFlags becomes 0x1 |
            // 0x20 = 0x21. Only the appvoer string is then used, and the identity card is never
            // read.
            if((dirtyFlags & 0x9L) != 0) {
                if(StringUtilsIsEmptySt) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0xc is the click bit plus the invalidate bit. With a null click the block is skipped,
        // the four locals stay null, and the views lose their listeners below.
        if ((dirtyFlags & 0xcL) != 0 && click != null) {



        if (mAndroidViewViewOnCl == null) {
            mAndroidViewViewOnCl = new com.quatefen.qed.databinding.QedAddBankcardBinding.OnClickListenerImpl();
        }
                        // setValue returns null only for a null fragment, which the guard above
                        // rules out, so the listener itself comes back here.
                        androidViewViewOnCli = mAndroidViewViewOnCl.setValue(click);
        if (mAndroidViewViewOnCl1 == null) {
            mAndroidViewViewOnCl1 = new com.quatefen.qed.databinding.QedAddBankcardBinding.OnClickListenerImpl1();
        }
                        androidViewViewOnCli1 = mAndroidViewViewOnCl1.setValue(click);
        if (mAndroidViewViewOnCl2 == null) {
            mAndroidViewViewOnCl2 = new com.quatefen.qed.databinding.QedAddBankcardBinding.OnClickListenerImpl2();
        }
                        androidViewViewOnCli2 = mAndroidViewViewOnCl2.setValue(click);
        if (mAndroidViewViewOnCl3 == null) {
            mAndroidViewViewOnCl3 = new com.quatefen.qed.databinding.QedAddBankcardBinding.OnClickListenerImpl3();
        }
                        androidViewViewOnCli3 = mAndroidViewViewOnCl3.setValue(click);
        }

        // Reached only when the real name is non-empty. The raw identity card is read only so that
        // Utils.replaceID_CardToXing can mask it.
        if ((dirtyFlags & 0x10L) != 0) {
            if (user != null) {
                // read user.identity_card
                identityCardUser = user.getIdentity_card();
            }


            // read Utils.replaceID_CardToXing(user.identity_card)
            utilsReplaceIDCardTo = Utils.replaceID_CardToXing(identityCardUser);
        }

        // Whenever 0x9 matched, exactly one of 0x10 and 0x20 was added, so cardIdcard gets either
        // the resource string or the masked ID.
        if ((dirtyFlags & 0x20L) != 0) {

                    // read getRoot().getResources().getString(R.string.appvoer)
                    stringUtilsIsEmptySt = getRoot().getResources().getString(R.string.appvoer);
        }
        else if ((dirtyFlags & 0x10L) != 0) {

                    // read Utils.replaceID_CardToXing(user.identity_card)
                    stringUtilsIsEmptySt = utilsReplaceIDCardTo;
        }
        // City row calls citySelect_Click, bank row calls selectBankClick, commit button calls
        // commit_next_Click and branch row calls bankfiliale_Click.
        if ((dirtyFlags & 0xcL) != 0) {

            this.bankCitySelect.setOnClickListener(androidViewViewOnCli3);
            this.bankSelect.setOnClickListener(androidViewViewOnCli);
            this.bankcardCommit.setOnClickListener(androidViewViewOnCli2);
            this.bankfilialeSelect.setOnClickListener(androidViewViewOnCli1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardIdcard, stringUtilsIsEmptySt);
            // The name always goes through Utils.replaceRealNameToXing before display.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardUsername, utilsReplaceRealName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AssetAddBankCardFragment value;
        /**
         * Returns itself for a non-null fragment and null otherwise, so the result can go straight
         * to setOnClickListener.
         */
        public OnClickListenerImpl setValue(AssetAddBankCardFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set only through setValue, which executeBindings calls only with a non-null
            // fragment.
            value.selectBankClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to bankfiliale_Click.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AssetAddBankCardFragment value;
        public OnClickListenerImpl1 setValue(AssetAddBankCardFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.bankfiliale_Click(arg0); 
        }
    }
    /**
     * Same pattern, but it forwards the commit button click to commit_next_Click.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AssetAddBankCardFragment value;
        public OnClickListenerImpl2 setValue(AssetAddBankCardFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.commit_next_Click(arg0); 
        }
    }
    /**
     * Same pattern, but it forwards to citySelect_Click.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private AssetAddBankCardFragment value;
        public OnClickListenerImpl3 setValue(AssetAddBankCardFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.citySelect_Click(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    @NonNull
    public static QedAddBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedAddBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (QedAddBankcardBinding)DataBindingUtil.<QedAddBankcardBinding>inflate(inflater, R.layout.qed_add_bankcard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QedAddBankcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedAddBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.qed_add_bankcard, null, false), bindingComponent);
    }
    @NonNull
    public static QedAddBankcardBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedAddBankcardBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from qed_add_bankcard fails here with a RuntimeException that
        // names the tag it found.
        if (!"layout/qed_add_bankcard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedAddBankcardBinding(bindingComponent, view);
    }
}
