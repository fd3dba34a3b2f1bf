/*
 * Binds the views of the qed_asset_new_layout layout to five variables: an error flag, a level, a
 * user, an asset model and a fragment that receives clicks. Each setter stores its variable, sets
 * that variable's bit in mDirtyFlags and requests a rebind. The error flag, level and user are
 * also registered, so their own change notifications come back through onFieldChange and set bits
 * as well. executeBindings takes and clears the bits under the lock, computes texts, visibilities
 * and click listeners only for groups whose bits are set, and then writes them to the views. The
 * static inflate and bind methods create the binding; the constructor finds all 37 views once and
 * schedules a first full pass with bit 0x80.
 */
package com.quatefen.qed.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.quatefen.qed.R;

/**
 * Holds the view references and the five bound variables; ViewDataBinding supplies the rebind
 * scheduling, the observable listener slots and the root tagging that this class calls into.
 */
public class QedAssetNewLayoutBinding extends android.databinding.ViewDataBinding {
    /**
     * The layout has no included sub-layouts, so mapBindings gets null here and resolves no nested
     * bindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array built by mapBindings. Only views without binding
     * expressions are found this way, at slots 23 through 36; slots 0 through 22 are found through
     * their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once in the static initializer and only read afterwards by every instance.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.asset, 23);
        sViewsWithIds.put(R.id.navigation, 24);
        sViewsWithIds.put(R.id.invest_xrefresh, 25);
        sViewsWithIds.put(R.id.asset_scroll, 26);
        sViewsWithIds.put(R.id.viewPager, 27);
        sViewsWithIds.put(R.id.asset_progress_img1, 28);
        sViewsWithIds.put(R.id.asset_progress_img2, 29);
        sViewsWithIds.put(R.id.asset_progress_img3, 30);
        sViewsWithIds.put(R.id.ic_user, 31);
        sViewsWithIds.put(R.id.ic_user_level, 32);
        sViewsWithIds.put(R.id.imageView1, 33);
        sViewsWithIds.put(R.id.login, 34);
        sViewsWithIds.put(R.id.log_btn, 35);
        sViewsWithIds.put(R.id.log_rig, 36);
    }

    // views
    public final android.widget.LinearLayout asset;
    public final android.widget.ImageView assetProgressImg1;
    public final android.widget.ImageView assetProgressImg2;
    public final android.widget.ImageView assetProgressImg3;
    public final com.quatefen.qed.ui.PullToRefresh.XScrollView assetScroll;
    public final android.widget.ImageView icUser;
    public final android.widget.ImageView icUserLevel;
    public final android.widget.ImageView imageView1;
    public final com.quatefen.qed.ui.PullToRefresh.XRefreshView investXrefresh;
    public final android.widget.Button logBtn;
    public final android.widget.Button logRig;
    public final android.widget.LinearLayout login;
    /**
     * Shows the authentication string or the isloging string, and its visibility is always the
     * opposite of userDetail; both are set in executeBindings.
     */
    public final android.widget.TextView loging;
    /**
     * The root view, at slot 0; its tag is cleared in the constructor, and setRootTag then ties
     * the root to this binding.
     */
    private final android.widget.LinearLayout mContainer;
    /**
     * This field and the seven after it, up to mCashOutText, get their text only from the asset
     * model; being private, they are written only by executeBindings.
     */
    private final android.widget.TextView mOnlineRechargeText;
    private final android.widget.TextView mMyAccountText;
    private final android.widget.TextView mMyInvestmentText;
    private final android.widget.TextView mQedGiftText;
    private final android.widget.TextView mSaveMoneyText;
    private final android.widget.TextView mInvestmentPerformanceText;
    private final android.widget.TextView mHelpCenterText;
    private final android.widget.TextView mCashOutText;
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    public final android.widget.RelativeLayout rlBankcard;
    public final android.widget.RelativeLayout rlGift;
    public final android.widget.RelativeLayout rlHelpCenter;
    public final android.widget.RelativeLayout rlInvestmentPerformance;
    public final android.widget.RelativeLayout rlMine;
    public final android.widget.RelativeLayout rlOrderlist;
    public final android.widget.RelativeLayout rlRecharge;
    public final android.widget.RelativeLayout rlWithdrawals;
    public final android.widget.TextView userDescription;
    public final android.widget.RelativeLayout userDetail;
    public final android.widget.RelativeLayout userLevel;
    public final android.widget.TextView userName;
    public final android.widget.TextView userRecommend;
    public final android.support.v4.view.ViewPager viewPager;
    /**
     * Cached listener objects, one per clickable row. Each is created the first time a non-null
     * fragment is bound and reused after that, and each only forwards a click to one fragment
     * method.
     */
    private OnClickListenerImpl1 mUtilsInvestmentPerformance;
    private OnClickListenerImpl mUtilsHelpCenter;
    private OnClickListenerImpl2 mUtilsUserLevel;
    private OnClickListenerImpl3 mUtilsRecharge;
    private OnClickListenerImpl4 mUtilsGift;
    private OnClickListenerImpl5 mUtilsMine;
    private OnClickListenerImpl6 mUtilsWithdrawals;
    private OnClickListenerImpl7 mUtilsBankcard;
    private OnClickListenerImpl8 mUtilsOrderlist;
    // variables
    private com.quatefen.qed.ui.model.asstes.AssetIndexModel mAsset;
    /**
     * Observed in slot 2; its real name drives userName.
     */
    private com.quatefen.qed.db.model.User mUser;
    /**
     * Observed in slot 0; when true, loging shows the authentication string instead of isloging.
     */
    private android.databinding.ObservableBoolean mIsError;
    /**
     * Observed in slot 1; drives the description text, the recommendation text and the two
     * visibilities.
     */
    private com.quatefen.qed.db.model.Level mLevel;
    /**
     * Not observed, so only setClick refreshes the listeners that point at it.
     */
    private com.quatefen.qed.fragment.asset.AssetFragment mClick;
    // bits of pending changes, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QedAssetNewLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots: 0 for isError, 1 for level, 2 for user, matching
        // the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings walks the inflated tree once and fills a 37-slot array, using binding tags
        // for slots 0 to 22 and sViewsWithIds for slots 23 to 36; the casts below rely on the
        // layout putting these view types in these slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.asset = (android.widget.LinearLayout) bindings[23];
        this.assetProgressImg1 = (android.widget.ImageView) bindings[28];
        this.assetProgressImg2 = (android.widget.ImageView) bindings[29];
        this.assetProgressImg3 = (android.widget.ImageView) bindings[30];
        this.assetScroll = (com.quatefen.qed.ui.PullToRefresh.XScrollView) bindings[26];
        this.icUser = (android.widget.ImageView) bindings[31];
        this.icUserLevel = (android.widget.ImageView) bindings[32];
        this.imageView1 = (android.widget.ImageView) bindings[33];
        this.investXrefresh = (com.quatefen.qed.ui.PullToRefresh.XRefreshView) bindings[25];
        this.logBtn = (android.widget.Button) bindings[35];
        this.logRig = (android.widget.Button) bindings[36];
        this.login = (android.widget.LinearLayout) bindings[34];
        this.loging = (android.widget.TextView) bindings[6];
        // The binding tag has done its job once the view is found, so it is cleared; every view
        // that carries a bound expression gets the same treatment below.
        this.loging.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mOnlineRechargeText = (android.widget.TextView) bindings[10];
        this.mOnlineRechargeText.setTag(null);
        this.mMyAccountText = (android.widget.TextView) bindings[12];
        this.mMyAccountText.setTag(null);
        this.mMyInvestmentText = (android.widget.TextView) bindings[14];
        this.mMyInvestmentText.setTag(null);
        this.mQedGiftText = (android.widget.TextView) bindings[16];
        this.mQedGiftText.setTag(null);
        this.mSaveMoneyText = (android.widget.TextView) bindings[18];
        this.mSaveMoneyText.setTag(null);
        this.mInvestmentPerformanceText = (android.widget.TextView) bindings[20];
        this.mInvestmentPerformanceText.setTag(null);
        this.mHelpCenterText = (android.widget.TextView) bindings[22];
        this.mHelpCenterText.setTag(null);
        this.mCashOutText = (android.widget.TextView) bindings[8];
        this.mCashOutText.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[24];
        this.rlBankcard = (android.widget.RelativeLayout) bindings[17];
        this.rlBankcard.setTag(null);
        this.rlGift = (android.widget.RelativeLayout) bindings[15];
        this.rlGift.setTag(null);
        this.rlHelpCenter = (android.widget.RelativeLayout) bindings[21];
        this.rlHelpCenter.setTag(null);
        this.rlInvestmentPerformance = (android.widget.RelativeLayout) bindings[19];
        this.rlInvestmentPerformance.setTag(null);
        this.rlMine = (android.widget.RelativeLayout) bindings[11];
        this.rlMine.setTag(null);
        this.rlOrderlist = (android.widget.RelativeLayout) bindings[13];
        this.rlOrderlist.setTag(null);
        this.rlRecharge = (android.widget.RelativeLayout) bindings[9];
        this.rlRecharge.setTag(null);
        this.rlWithdrawals = (android.widget.RelativeLayout) bindings[7];
        this.rlWithdrawals.setTag(null);
        this.userDescription = (android.widget.TextView) bindings[4];
        this.userDescription.setTag(null);
        this.userDetail = (android.widget.RelativeLayout) bindings[2];
        this.userDetail.setTag(null);
        this.userLevel = (android.widget.RelativeLayout) bindings[1];
        this.userLevel.setTag(null);
        this.userName = (android.widget.TextView) bindings[3];
        this.userName.setTag(null);
        this.userRecommend = (android.widget.TextView) bindings[5];
        this.userRecommend.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[27];
        // Stores this binding on the root view so that a later lookup from the view can find it.
        setRootTag(root);
        // Schedules the first pass; without it the views would keep their layout defaults until
        // some setter ran.
        invalidateAll();
    }

    /**
     * Every view-writing test in executeBindings includes 0x80 in its mask, so one pass with only
     * this bit recomputes and rewrites everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bits already pending are dropped because 0x80
                // covers all of them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the full-pass bit 0x80; the read takes the same
     * lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids as generated in BR
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are generated BR constants: 6 asset, 63 user, 31 isError, 34 level, 12 click. A
        // value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        switch(variableId) {
            case 6 :
                setAsset((com.quatefen.qed.ui.model.asstes.AssetIndexModel) variable);
                break;
            case 63 :
                setUser((com.quatefen.qed.db.model.User) variable);
                break;
            case 31 :
                setIsError((android.databinding.ObservableBoolean) variable);
                break;
            case 34 :
                setLevel((com.quatefen.qed.db.model.Level) variable);
                break;
            case 12 :
                setClick((com.quatefen.qed.fragment.asset.AssetFragment) variable);
                break;
            default:
                // An unknown id returns false, so a caller that sets variables generically can
                // tell that this layout has no such variable.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Registers the new flag in slot 0, which drops the listener on any earlier flag, then marks
     * bit 0x1 so the next pass recomputes loging's text.
     */
    public void setIsError(android.databinding.ObservableBoolean isError) {
        updateRegistration(0, isError);
        this.mIsError = isError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding object itself that this variable changed; the views
        // are not touched here.
        notifyPropertyChanged(31);
        // Schedules executeBindings instead of running it here, so several setter calls in a row
        // are handled by one pass over the accumulated bits.
        super.requestRebind();
    }
    public android.databinding.ObservableBoolean getIsError() {
        return mIsError;
    }
    /**
     * Same pattern in slot 1 with bit 0x2; a new Level marks the description, the recommendation
     * and both visibilities for recompute.
     */
    public void setLevel(com.quatefen.qed.db.model.Level level) {
        updateRegistration(1, level);
        this.mLevel = level;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public com.quatefen.qed.db.model.Level getLevel() {
        return mLevel;
    }
    /**
     * The asset is stored without updateRegistration, so changes inside the model never reach this
     * binding; only another setAsset call sets bit 0x8 and refreshes the eight texts.
     */
    public void setAsset(com.quatefen.qed.ui.model.asstes.AssetIndexModel asset) {
        this.mAsset = asset;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.quatefen.qed.ui.model.asstes.AssetIndexModel getAsset() {
        return mAsset;
    }
    /**
     * Slot 2 and bit 0x4; registering lets a whole-object change of the user refresh userName
     * without another set call.
     */
    public void setUser(com.quatefen.qed.db.model.User user) {
        updateRegistration(2, user);
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public com.quatefen.qed.db.model.User getUser() {
        return mUser;
    }
    /**
     * Bit 0x10 rebuilds the nine click listeners; the fragment itself is not observed.
     */
    public void setClick(com.quatefen.qed.fragment.asset.AssetFragment click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.quatefen.qed.fragment.asset.AssetFragment getClick() {
        return mClick;
    }

    /**
     * Called by the base class when a registered observable reports a change. localFieldId is the
     * slot given to updateRegistration, and fieldId is the property id reported. Returning true
     * asks for a rebind, and slots outside 0 to 2 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLevel((com.quatefen.qed.db.model.Level) object, fieldId);
            case 2 :
                return onChangeUser((com.quatefen.qed.db.model.User) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object notification, is handled; ObservableBoolean reports value
     * changes with that id, and any other id returns false.
     */
    private boolean onChangeIsError(android.databinding.ObservableBoolean isError, int fieldId) {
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
    /**
     * Id 0 means the whole Level changed and sets 0x2, which redoes every level-derived output.
     * Ids 4 and 45 set narrower bits: 0x20 passes only the 0xa2 test for the description, and 0x40
     * passes only the 0xc2 test for the recommendation. Example: a notification with id 45 leaves
     * 0x40; 0x40 & 0xc2 is non-zero, while 0x40 & 0xa2 and 0x40 & 0x82 are zero, so only
     * userRecommend is rewritten.
     */
    private boolean onChangeLevel(com.quatefen.qed.db.model.Level level, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 45: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only whole-object changes of the User, id 0, mark bit 0x4; notifications for single user
     * properties return false and cause no rebind.
     */
    private boolean onChangeUser(com.quatefen.qed.db.model.User user, int fieldId) {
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

    /**
     * First computes every needed value into locals, then writes the views, so each view is
     * written at most once per pass from a single read of the variables.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a setter that runs during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assetMyAccountText = null;
        java.lang.String assetSaveMoney = null;
        java.lang.String userDescriptionConcatUnit = null;
        android.view.View.OnClickListener utilsHelpCenter = null;
        int userDetailVisibility = 0;
        java.lang.String assetInvestmentPerformance = null;
        java.lang.String userNameText = null;
        java.lang.String logingText = null;
        java.lang.String assetCashOut = null;
        // Each variable field is read only once into a local, and all later steps use that local.
        android.databinding.ObservableBoolean isError = mIsError;
        android.view.View.OnClickListener utilsInvestmentPerformance = null;
        android.view.View.OnClickListener utilsUserLevel = null;
        boolean isErrorValue = false;
        android.view.View.OnClickListener utilsRecharge = null;
        java.lang.String assetHelpCenter = null;
        com.quatefen.qed.db.model.Level level1 = mLevel;
        android.view.View.OnClickListener utilsGift = null;
        android.view.View.OnClickListener utilsMine = null;
        android.view.View.OnClickListener utilsWithdrawals = null;
        java.lang.String assetOnlineRecharge = null;
        java.lang.String assetQedGift = null;
        com.quatefen.qed.ui.model.asstes.AssetIndexModel asset = mAsset;
        android.view.View.OnClickListener utilsBankcard = null;
        com.quatefen.qed.db.model.User user = mUser;
        java.lang.String levelGetAmountPerDay = null;
        java.lang.String replacedRealName = null;
        boolean realNameEmpty = false;
        boolean levelIsshowStuats = false;
        int logingVisibility = 0;
        com.quatefen.qed.fragment.asset.AssetFragment clickClickListener = mClick;
        java.lang.String userRecommendText = null;
        java.lang.String assetMyInvestment = null;
        java.lang.String realName = null;
        java.lang.String levelGetPickedUserCount = null;
        android.view.View.OnClickListener utilsOrderlist = null;

        // Bit 0x1 or the full-pass bit 0x80 recomputes loging's text.
        if ((dirtyFlags & 0x81L) != 0) {

                // A null flag leaves isErrorValue false, which selects the isloging string.
                if (isError != null) {
                    // read isError.get()
                    isErrorValue = isError.get();
                }
            // Branch bits are set only on the local copy, never on mDirtyFlags, so they last for
            // this pass alone.
            if((dirtyFlags & 0x81L) != 0) {
                if(isErrorValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read isError ? @string/authentication : @string/isloging
                logingText = (isErrorValue) ? getRoot().getResources().getString(R.string.authentication) : getRoot().getResources().getString(R.string.isloging);
        }
        // 0xe2 covers the whole Level (0x2), its two property bits 0x20 and 0x40, and the full
        // pass; the three inner tests then narrow to the outputs each bit affects.
        if ((dirtyFlags & 0xe2L) != 0) {

            // 0xa2 means the whole Level, property id 4, or the full pass.
            if ((dirtyFlags & 0xa2L) != 0) {

                // With a null Level the amount stays null, and StringBuilder appends a null as the
                // text null between the description string and the unit string.
                if (level1 != null) {
                    // read Level.amount_per_day
                    levelGetAmountPerDay = level1.getAmount_per_day();
                }

                // read @string/user_user_description_text + Level.amount_per_day
                userDescriptionConcatUnit = new java.lang.StringBuilder().append(getRoot().getResources().getString(R.string.user_user_description_text)).append(levelGetAmountPerDay).toString();
                // read @string/user_user_description_text + Level.amount_per_day + @string/unit
                userDescriptionConcatUnit = new java.lang.StringBuilder().append(userDescriptionConcatUnit).append(getRoot().getResources().getString(R.string.unit)).toString();
            }
            // Only a whole-Level change or the full pass recomputes visibility; notifications with
            // ids 4 and 45 never reach this block.
            if ((dirtyFlags & 0x82L) != 0) {

                // A null Level reads as false: userDetail becomes GONE and loging VISIBLE. Both
                // values come from the same boolean, so the two views always get opposite
                // visibility.
                if (level1 != null) {
                    // read Level.isshowStuats()
                    levelIsshowStuats = level1.isshowStuats();
                }
                if((dirtyFlags & 0x82L) != 0) {
                    if(levelIsshowStuats) {
                            dirtyFlags = dirtyFlags | 0x200L | 0x8000L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x100L | 0x4000L;
                    }
                }

                // read Level.isshowStuats() ? View.VISIBLE : View.GONE
                userDetailVisibility = ((levelIsshowStuats) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Level.isshowStuats() ? View.GONE : View.VISIBLE
                logingVisibility = ((levelIsshowStuats) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xc2 means the whole Level, property id 45, or the full pass; the recommendation
            // string is followed by the picked user count, and a null count is appended as text in
            // the same way as the amount.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (level1 != null) {
                    // read Level.picked_user_count
                    levelGetPickedUserCount = level1.getPicked_user_count();
                }

                // read @string/user_recommend_text + Level.picked_user_count
                userRecommendText = new java.lang.StringBuilder().append(getRoot().getResources().getString(R.string.user_recommend_text)).append(levelGetPickedUserCount).toString();
            }
        }
        // Asset bit 0x8 or the full pass; with a null asset all eight strings stay null and are
        // passed as null to setText below.
        if ((dirtyFlags & 0x88L) != 0) {


                if (asset != null) {
                    // read Asset.asset_my_account
                    assetMyAccountText = asset.getAsset_my_account();
                    // read Asset.asset_save_money
                    assetSaveMoney = asset.getAsset_save_money();
                    // read Asset.asset_investment_performance
                    assetInvestmentPerformance = asset.getAsset_investment_performance();
                    // read Asset.asset_cash_out
                    assetCashOut = asset.getAsset_cash_out();
                    // read Asset.asset_help_center
                    assetHelpCenter = asset.getAsset_help_center();
                    // read Asset.asset_online_recharge
                    assetOnlineRecharge = asset.getAsset_online_recharge();
                    // read Asset.asset_qed_gift
                    assetQedGift = asset.getAsset_qed_gift();
                    // read Asset.asset_my_investment
                    assetMyInvestment = asset.getAsset_my_investment();
                }
        }
        // User bit 0x4 or the full pass; a null User leaves realName null, and that null is what
        // StringUtils.isEmpty receives.
        if ((dirtyFlags & 0x84L) != 0) {


                if (user != null) {
                    // read User.real_name
                    realName = user.getReal_name();
                }


                // read StringUtils.isEmpty(User.real_name)
                realNameEmpty = com.quatefen.qed.utils.StringUtils.isEmpty(realName);
            // The branch is recorded in the local bits: 0x800 when StringUtils.isEmpty is true,
            // 0x400 otherwise. 0x400 is the bit tested further down to decide whether the name is
            // passed through replaceRealNameToXing.
            if((dirtyFlags & 0x84L) != 0) {
                if(realNameEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

        }
        // Click bit 0x10 or the full pass. With a null fragment every listener local stays null,
        // so the rows lose their listeners below.
        if ((dirtyFlags & 0x90L) != 0) {

                // Each listener object is created on first use and kept in its field; setValue
                // points it at the current fragment and returns it, so rebinding to another
                // fragment reuses the same nine objects.
                if (clickClickListener != null) {
                    // read Click::myAccount
                    utilsMine = (mUtilsMine == null ?
                            (mUtilsMine = new OnClickListenerImpl5()) :
                            mUtilsMine).setValue(clickClickListener);
                    // read Click::click
                    utilsUserLevel = (mUtilsUserLevel == null ?
                            (mUtilsUserLevel = new OnClickListenerImpl2()) :
                            mUtilsUserLevel).setValue(clickClickListener);
                    // read Click::helpCenter
                    utilsHelpCenter = (mUtilsHelpCenter == null ?
                            (mUtilsHelpCenter = new OnClickListenerImpl()) :
                            mUtilsHelpCenter).setValue(clickClickListener);
                    // read Click::myGift
                    utilsGift = (mUtilsGift == null ?
                            (mUtilsGift = new OnClickListenerImpl4()) :
                            mUtilsGift).setValue(clickClickListener);
                    // read Click::investment_performance
                    utilsInvestmentPerformance = (mUtilsInvestmentPerformance == null ?
                            (mUtilsInvestmentPerformance = new OnClickListenerImpl1()) :
                            mUtilsInvestmentPerformance).setValue(clickClickListener);
                    // read Click::saveMoney
                    utilsBankcard = (mUtilsBankcard == null ?
                            (mUtilsBankcard = new OnClickListenerImpl7()) :
                            mUtilsBankcard).setValue(clickClickListener);
                    // read Click::cash_out
                    utilsWithdrawals = (mUtilsWithdrawals == null ?
                            (mUtilsWithdrawals = new OnClickListenerImpl6()) :
                            mUtilsWithdrawals).setValue(clickClickListener);
                    // read Click::recharge
                    utilsRecharge = (mUtilsRecharge == null ?
                            (mUtilsRecharge = new OnClickListenerImpl3()) :
                            mUtilsRecharge).setValue(clickClickListener);
                    // read Click::myInvestment
                    utilsOrderlist = (mUtilsOrderlist == null ?
                            (mUtilsOrderlist = new OnClickListenerImpl8()) :
                            mUtilsOrderlist).setValue(clickClickListener);
                }

        }
        // 0x400 is set only in the user block above, and only when StringUtils.isEmpty was false,
        // so replaceRealNameToXing never sees a name that check accepted and is skipped entirely
        // when the user bit is clear.
        if ((dirtyFlags & 0x400L) != 0) {


                // read Utils.replaceRealNameToXing(User.real_name)
                replacedRealName = com.quatefen.qed.utils.Utils.replaceRealNameToXing(realName);
        }
        // An empty name selects the appvoer string, otherwise the result of the 0x400 block is
        // used. Example: setUser with a present name gives bits 0x84 plus 0x400, so both blocks
        // run and the replaced name is shown.
        if ((dirtyFlags & 0x84L) != 0) {


                // read StringUtils.isEmpty(User.real_name) ? @string/appvoer : Utils.replaceRealNameToXing(User.real_name)
                userNameText = ((realNameEmpty) ? (getRoot().getResources().getString(R.string.appvoer)) : (replacedRealName));
        }
        // The write phase starts here; each test repeats a mask from the computation phase, so a
        // view is written only when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x81L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.loging, logingText);
        }
        // The two visibilities are written together, so loging and userDetail are never both shown
        // or both hidden.
        if ((dirtyFlags & 0x82L) != 0) {

                this.loging.setVisibility(logingVisibility);
                this.userDetail.setVisibility(userDetailVisibility);
        }
        // All eight texts come from the same asset snapshot and are rewritten together, even when
        // only one of them changed.
        if ((dirtyFlags & 0x88L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mOnlineRechargeText, assetOnlineRecharge);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mMyAccountText, assetMyAccountText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mMyInvestmentText, assetMyInvestment);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mQedGiftText, assetQedGift);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mSaveMoneyText, assetSaveMoney);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mInvestmentPerformanceText, assetInvestmentPerformance);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mHelpCenterText, assetHelpCenter);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mCashOutText, assetCashOut);
        }
        // Nine clickable views: eight RelativeLayout rows plus userLevel. A null listener, from a
        // null fragment, removes any listener set earlier.
        if ((dirtyFlags & 0x90L) != 0) {

                this.rlBankcard.setOnClickListener(utilsBankcard);
                this.rlGift.setOnClickListener(utilsGift);
                this.rlHelpCenter.setOnClickListener(utilsHelpCenter);
                this.rlInvestmentPerformance.setOnClickListener(utilsInvestmentPerformance);
                this.rlMine.setOnClickListener(utilsMine);
                this.rlOrderlist.setOnClickListener(utilsOrderlist);
                this.rlRecharge.setOnClickListener(utilsRecharge);
                this.rlWithdrawals.setOnClickListener(utilsWithdrawals);
                this.userLevel.setOnClickListener(utilsUserLevel);
        }
        // The description text also follows property id 4 of the Level, through bit 0x20.
        if ((dirtyFlags & 0xa2L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.userDescription, userDescriptionConcatUnit);
        }
        // userName is rewritten only for a user change or the full pass, never for a level change.
        if ((dirtyFlags & 0x84L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userNameText);
        }
        // The recommendation text also follows property id 45 of the Level, through bit 0x40.
        if ((dirtyFlags & 0xc2L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.userRecommend, userRecommendText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are sent to; setValue sets it before the listener is handed to
         * a view.
         */
        private com.quatefen.qed.fragment.asset.AssetFragment value;
        /**
         * Returning null for a null fragment makes the caller install no listener, rather than one
         * whose click would call a method on null.
         */
        public OnClickListenerImpl1 setValue(com.quatefen.qed.fragment.asset.AssetFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment's investment_performance method; this
            // listener is set on rlInvestmentPerformance.
            this.value.investment_performance(arg0); 
        }
    }
    /**
     * Same forwarding, to helpCenter; set on rlHelpCenter.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.asset.AssetFragment value;
        public OnClickListenerImpl setValue(com.quatefen.qed.fragment.asset.AssetFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.helpCenter(arg0); 
        }
    }
    /**
     * Same forwarding, to click; set on userLevel.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.asset.AssetFragment value;
        public OnClickListenerImpl2 setValue(com.quatefen.qed.fragment.asset.AssetFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0); 
        }
    }
    /**
     * Same forwarding, to recharge; set on rlRecharge.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.asset.AssetFragment value;
        public OnClickListenerImpl3 setValue(com.quatefen.qed.fragment.asset.AssetFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.recharge(arg0); 
        }
    }
    /**
     * Same forwarding, to myGift; set on rlGift.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.asset.AssetFragment value;
        public OnClickListenerImpl4 setValue(com.quatefen.qed.fragment.asset.AssetFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.myGift(arg0); 
        }
    }
    /**
     * Same forwarding, to myAccount; set on rlMine.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.asset.AssetFragment value;
        public OnClickListenerImpl5 setValue(com.quatefen.qed.fragment.asset.AssetFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.myAccount(arg0); 
        }
    }
    /**
     * Same forwarding, to cash_out; set on rlWithdrawals.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.asset.AssetFragment value;
        public OnClickListenerImpl6 setValue(com.quatefen.qed.fragment.asset.AssetFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cash_out(arg0); 
        }
    }
    /**
     * Same forwarding, to saveMoney; set on rlBankcard.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.asset.AssetFragment value;
        public OnClickListenerImpl7 setValue(com.quatefen.qed.fragment.asset.AssetFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.saveMoney(arg0); 
        }
    }
    /**
     * Same forwarding, to myInvestment; set on rlOrderlist.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.asset.AssetFragment value;
        public OnClickListenerImpl8 setValue(com.quatefen.qed.fragment.asset.AssetFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.myInvestment(arg0); 
        }
    }
    /**
     * Uses the default binding component and delegates to the four-argument form.
     */
    public static QedAssetNewLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout under root, attaching it when attachToRoot is true, and
     * creates the binding; the cast relies on that binding being this class.
     */
    public static QedAssetNewLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (QedAssetNewLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_asset_new_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default binding component.
     */
    public static QedAssetNewLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the root tag check
     * applies here too.
     */
    public static QedAssetNewLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_asset_new_layout, null, false), bindingComponent);
    }
    /**
     * Uses the default binding component.
     */
    public static QedAssetNewLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QedAssetNewLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose plain tag equals this layout's marker string; any other view,
        // including one with a null tag, throws RuntimeException with the tag in the message.
        if (!"layout/qed_asset_new_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call creates a new binding, which scans the view tree again in the constructor and
        // schedules its own full pass.
        return new QedAssetNewLayoutBinding(bindingComponent, view);
    }
}
