/*
 * Binds a card-management screen's views to a User, a SinaBankInfo and an
 * AssetMyCardManageFragment click target. Each setter sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, then updates only the views whose
 * inputs changed. Whether account_info is empty decides the layout: when it is empty the bind-card
 * row shows and the card, edit button and limit rows hide, and otherwise the reverse. The static
 * inflate and bind methods build an instance from the asset_my_card_manage layout.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankInfo;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.fragment.asset.sina.AssetMyCardManageFragment;
import com.quatefen.qed.utils.StringUtils;
import com.quatefen.qed.utils.Utils;

/**
 * Holds final references to all 22 views, indexed 0 to 21 in the array from mapBindings. Indices 0
 * to 10 are tagged views, while 11 to 21 are located through sViewsWithIds.
 */
public class AssetMyCardManageBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no bound expressions to indices 11 through 21 so that
     * mapBindings can place them. Changing an index here means changing the matching cast in the
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navigation, 11);
        sViewsWithIds.put(R.id.bankcard_stuats, 12);
        sViewsWithIds.put(R.id.bankcard_stuats_text, 13);
        sViewsWithIds.put(R.id.bankcard_detail, 14);
        sViewsWithIds.put(R.id.img_card, 15);
        sViewsWithIds.put(R.id.tv_bank_card_stuats, 16);
        sViewsWithIds.put(R.id.danbi, 17);
        sViewsWithIds.put(R.id.textView1, 18);
        sViewsWithIds.put(R.id.recharege_tip, 19);
        sViewsWithIds.put(R.id.recharege_tip1, 20);
        sViewsWithIds.put(R.id.unbundling, 21);
    }
    // views
    public final android.widget.TextView bankCard;
    public final android.widget.RelativeLayout bankcardDetail;
    public final android.widget.ImageView bankcardStuats;
    public final android.widget.TextView bankcardStuatsText;
    public final android.widget.LinearLayout bondCard;
    public final android.widget.Button cardEdit;
    public final android.widget.TextView danbi;
    public final android.widget.ImageView imgCard;
    private final android.widget.LinearLayout rootLayout;
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    public final android.widget.TextView oneDayLimitMoney;
    public final android.widget.TextView oneTimeLimitMoney;
    public final android.widget.RelativeLayout raOneDayLimitMoney;
    public final android.widget.RelativeLayout raOneTimeLimitMoney;
    public final android.widget.TextView recharegeTip;
    public final android.widget.TextView recharegeTip1;
    public final android.widget.RelativeLayout rtCard;
    public final android.widget.TextView textView1;
    public final android.widget.TextView tvBankCardStuats;
    public final android.widget.TextView tvBankcard;
    public final android.widget.RelativeLayout unbundling;
    public final android.widget.TextView userName;
    // variables
    private User mUser;
    private SinaBankInfo mSinabankinfo;
    private AssetMyCardManageFragment mClick;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;

    public AssetMyCardManageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observable slots; only slot 0 is used, by setUser.
        super(bindingComponent, root, 1);
        // 22 is the size of the binding array, one entry per view referenced below.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.bankCard = (android.widget.TextView) bindings[4];
        // Views at indices 0 to 10 have their tag cleared once mapped. Views found only through
        // sViewsWithIds, such as bankcardDetail, keep their tag.
        this.bankCard.setTag(null);
        this.bankcardDetail = (android.widget.RelativeLayout) bindings[14];
        this.bankcardStuats = (android.widget.ImageView) bindings[12];
        this.bankcardStuatsText = (android.widget.TextView) bindings[13];
        this.bondCard = (android.widget.LinearLayout) bindings[1];
        this.bondCard.setTag(null);
        this.cardEdit = (android.widget.Button) bindings[10];
        this.cardEdit.setTag(null);
        this.danbi = (android.widget.TextView) bindings[17];
        this.imgCard = (android.widget.ImageView) bindings[15];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[11];
        this.oneDayLimitMoney = (android.widget.TextView) bindings[9];
        this.oneDayLimitMoney.setTag(null);
        this.oneTimeLimitMoney = (android.widget.TextView) bindings[7];
        this.oneTimeLimitMoney.setTag(null);
        this.raOneDayLimitMoney = (android.widget.RelativeLayout) bindings[8];
        this.raOneDayLimitMoney.setTag(null);
        this.raOneTimeLimitMoney = (android.widget.RelativeLayout) bindings[6];
        this.raOneTimeLimitMoney.setTag(null);
        this.recharegeTip = (android.widget.TextView) bindings[19];
        this.recharegeTip1 = (android.widget.TextView) bindings[20];
        this.rtCard = (android.widget.RelativeLayout) bindings[2];
        this.rtCard.setTag(null);
        this.textView1 = (android.widget.TextView) bindings[18];
        this.tvBankCardStuats = (android.widget.TextView) bindings[16];
        this.tvBankcard = (android.widget.TextView) bindings[3];
        this.tvBankcard.setTag(null);
        this.unbundling = (android.widget.RelativeLayout) bindings[21];
        this.userName = (android.widget.TextView) bindings[5];
        this.userName.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass fills every bound view, whichever variables have
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing replaces all pending bits with 0x8. Every mask
                // tested in executeBindings (0x9, 0xa, 0xc) includes this bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        // The ids 63, 58 and 12 match those each setter passes to notifyPropertyChanged. Any other
        // id returns false, and an object of the wrong type throws ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case 63 :
                setUser((User) variable);
                break;
            case 58 :
                setSinabankinfo((SinaBankInfo) variable);
                break;
            case 12 :
                setClick((AssetMyCardManageFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }            return variableSet;    }

    public void setUser(User User) {
        // Puts this user in observable slot 0 so that its change notifications reach
        // onFieldChange.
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
    public void setSinabankinfo(SinaBankInfo Sinabankinfo) {
        // No observable registration is made here, unlike setUser. Changes inside a SinaBankInfo
        // are therefore not picked up until this setter is called again.
        this.mSinabankinfo = Sinabankinfo;
        synchronized(this) {
            // Bit 0x2 covers every bank-info view: card number, bank name, both limits and six
            // visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public SinaBankInfo getSinabankinfo() {
        return mSinabankinfo;
    }
    public void setClick(AssetMyCardManageFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public AssetMyCardManageFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered; notifications for any other slot are
                // ignored.
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the user dirty. Any other field id returns false, so userName
            // is not rebound.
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
            // Copying and clearing under the lock means a setter running during binding sets fresh
            // bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userRealName = null;
        java.lang.String utilsReplaceRealNameToXingUserRealName = null;
        java.lang.String sinabankinfoAccount_info = null;
        boolean sinabankinfoAccount_infoIsEmpty = false;
        java.lang.String sinabankinfoOne_day_limit_money = null;
        android.view.View.OnClickListener clickBindCard_clickAndroidViewView = null;
        int sinabankinfoAccount_infoIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String utilsFillBankNumSpeaceStrSinabankinfoAccount_info = null;
        int sinabankinfoAccount_infoIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String sinabankinfoBank_name = null;
        com.quatefen.qed.fragment.asset.sina.AssetMyCardManageFragment click = mClick;
        java.lang.String sinabankinfoOne_time_limit_money = null;
        com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankInfo sinabankinfo = mSinabankinfo;
        com.quatefen.qed.db.model.User user = mUser;

        // 0x9 is the user bit 0x1 plus the invalidate bit 0x8. With a null user,
        // replaceRealNameToXing is still called, with null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (user != null) {
                    // read user.real_name
                    userRealName = user.getReal_name();
                }


                // read Utils.replaceRealNameToXing(user.real_name)
                utilsReplaceRealNameToXingUserRealName = Utils.replaceRealNameToXing(userRealName);
        }
        // 0xa is the bank-info bit 0x2 plus 0x8. With a null sinabankinfo the four strings stay
        // null and isEmpty receives null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (sinabankinfo != null) {
                    // read sinabankinfo.account_info
                    sinabankinfoAccount_info = sinabankinfo.getAccount_info();
                    // read sinabankinfo.bank_name
                    sinabankinfoBank_name = sinabankinfo.getBank_name();
                    // read sinabankinfo.one_day_limit_money
                    sinabankinfoOne_day_limit_money = sinabankinfo.getOne_day_limit_money();
                    // read sinabankinfo.one_time_limit_money
                    sinabankinfoOne_time_limit_money = sinabankinfo.getOne_time_limit_money();
                }
                // read StringUtils.isEmpty(sinabankinfo.account_info)
                sinabankinfoAccount_infoIsEmpty = StringUtils.isEmpty(sinabankinfoAccount_info);
            // Records in the local flags which way the emptiness test went. Of these bits only
            // 0x100, set when account_info is non-empty, is tested below.
            if((dirtyFlags & 0xaL) != 0) {
                if(sinabankinfoAccount_infoIsEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read StringUtils.isEmpty(sinabankinfo.account_info) ? View.VISIBLE : View.GONE
                sinabankinfoAccount_infoIsEmptyViewVISIBLEViewGONE = ((sinabankinfoAccount_infoIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read StringUtils.isEmpty(sinabankinfo.account_info) ? View.GONE : View.VISIBLE
                sinabankinfoAccount_infoIsEmptyViewGONEViewVISIBLE = ((sinabankinfoAccount_infoIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null click leaves the listener local null, so bondCard's listener is cleared
                // below.
                if (click != null) {
                    // reuse the cached listener and point it at click.bindCard_click
                    if (mAndroidViewViewOnCl == null) {
                        mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }
                    // Returns the cached instance itself, since click is non-null here.
                    clickBindCard_clickAndroidViewView = mAndroidViewViewOnCl.setValue(click);
                }
        }
        // Runs only when account_info was non-empty in this pass, so fillBankNumSpeaceStr never
        // sees an empty value.
        if ((dirtyFlags & 0x100L) != 0) {



                // read Utils.fillBankNumSpeaceStr(sinabankinfo.account_info)
                utilsFillBankNumSpeaceStrSinabankinfoAccount_info = Utils.fillBankNumSpeaceStr(sinabankinfoAccount_info);
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // read StringUtils.isEmpty(sinabankinfo.account_info) ? null : Utils.fillBankNumSpeaceStr(sinabankinfo.account_info)
                sinabankinfoAccount_info = ((sinabankinfoAccount_infoIsEmpty) ? (null) : (utilsFillBankNumSpeaceStrSinabankinfoAccount_info));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bankCard, sinabankinfoAccount_info);
            this.bondCard.setVisibility(sinabankinfoAccount_infoIsEmptyViewVISIBLEViewGONE);
            this.cardEdit.setVisibility(sinabankinfoAccount_infoIsEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oneDayLimitMoney, sinabankinfoOne_day_limit_money);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oneTimeLimitMoney, sinabankinfoOne_time_limit_money);
            this.raOneDayLimitMoney.setVisibility(sinabankinfoAccount_infoIsEmptyViewGONEViewVISIBLE);
            this.raOneTimeLimitMoney.setVisibility(sinabankinfoAccount_infoIsEmptyViewGONEViewVISIBLE);
            this.rtCard.setVisibility(sinabankinfoAccount_infoIsEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankcard, sinabankinfoBank_name);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only when the click bit or a full invalidate is pending, so other passes keep
            // the current listener.
            this.bondCard.setOnClickListener(clickBindCard_clickAndroidViewView);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, utilsReplaceRealNameToXingUserRealName);
        }
    }

    public static AssetMyCardManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil attaches the view to root when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AssetMyCardManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AssetMyCardManageBinding) DataBindingUtil.inflate(inflater, R.layout.asset_my_card_manage, root, attachToRoot, bindingComponent);
    }
    public static AssetMyCardManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AssetMyCardManageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag-checked bind.
        return bind(inflater.inflate(R.layout.asset_my_card_manage, null, false), bindingComponent);
    }
    public static AssetMyCardManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AssetMyCardManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag. A view from another layout fails here with a
        // RuntimeException rather than with a cast error later.
        if (!"layout/asset_my_card_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AssetMyCardManageBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AssetMyCardManageFragment value;
        public OnClickListenerImpl setValue(AssetMyCardManageFragment value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the listener instead of
            // installing one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings
            // installs it only after a setValue with a non-null click.
            this.value.bindCard_click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
