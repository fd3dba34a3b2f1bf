/*
 * Ties the home index screen layout to a HomeIndexModel that supplies six label strings and to a
 * HomeIndexFragment that receives seven click callbacks. The constructor takes views out of the
 * inflated hierarchy by slot number and calls invalidateAll, so the first executeBindings pass
 * fills every label and listener. setHome and setClick store their value, raise a bit in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits under the
 * same lock and updates only the labels or listeners whose inputs changed. The static inflate and
 * bind methods are the ways to get an instance.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.db.model.Level;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.fragment.home.HomeIndexFragment;
import com.quatefen.qed.ui.AdBanner.viewpagerswitchanimation.SliderLayout;
import com.quatefen.qed.ui.AdBanner.viewpagerswitchanimation.indicators.PagerIndicator;
import com.quatefen.qed.ui.PullToRefresh.XRefreshView;
import com.quatefen.qed.ui.PullToRefresh.XScrollView;
import com.quatefen.qed.ui.model.home.HomeIndexModel;

/**
 * Keeps a final reference to each exposed view, the two bound variables, and one reusable listener
 * object per click target.
 */
public class QedHomeIndexFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the array that mapBindings fills; these views have no binding
     * expressions and take slots 14 to 30, while slots 0 to 13 hold the bound views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invest_xrefresh, 14);
        sViewsWithIds.put(R.id.asset_scroll, 15);
        sViewsWithIds.put(R.id.rl_root, 16);
        sViewsWithIds.put(R.id.slider, 17);
        sViewsWithIds.put(R.id.custom_indicator, 18);
        sViewsWithIds.put(R.id.first_floor, 19);
        sViewsWithIds.put(R.id.ic_investment_product, 20);
        sViewsWithIds.put(R.id.ic_appointment_to_finance, 21);
        sViewsWithIds.put(R.id.ic_investment_experience, 22);
        sViewsWithIds.put(R.id.second_floor, 23);
        sViewsWithIds.put(R.id.ic_cash_experience, 24);
        sViewsWithIds.put(R.id.ic_financial_advisor, 25);
        sViewsWithIds.put(R.id.ic_invite, 26);
        sViewsWithIds.put(R.id.project_list, 27);
        sViewsWithIds.put(R.id.ic_more, 28);
        sViewsWithIds.put(R.id.img_more, 29);
        sViewsWithIds.put(R.id.cover, 30);
    }
    // views
    public final XScrollView assetScroll;
    public final RelativeLayout cover;
    public final PagerIndicator customIndicator;
    public final RelativeLayout financeAppointment;
    public final RelativeLayout financeLayout;
    public final LinearLayout firstFloor;
    public final LinearLayout fund;
    public final ImageView icAppointmentToFinance;
    public final ImageView icCashExperience;
    public final ImageView icFinancialAdvisor;
    public final RelativeLayout icInvestmentExperience;
    public final ImageView icInvestmentProduct;
    public final ImageView icInvite;
    public final RelativeLayout icMore;
    public final ImageView imgMore;
    public final XRefreshView investXrefresh;
    public final LinearLayout projectList;
    public final RelativeLayout relaCashExperience;
    public final RelativeLayout relaFinancialAdvisor;
    public final RelativeLayout relaInvestmentExperience;
    public final RelativeLayout relaInvite;
    public final RelativeLayout rlRoot;
    public final RelativeLayout root;
    public final LinearLayout secondFloor;
    public final SliderLayout slider;
    public final TextView texAppointmentToFinance;
    public final TextView texCashExperience;
    public final TextView texFinancialAdvisor;
    public final TextView texInvestmentExperience;
    public final TextView texInvestmentProduct;
    public final TextView texInvite;
    // variables
    private HomeIndexModel mHome;
    /**
     * Target of the seven click callbacks, reached through the listener objects below rather than
     * directly.
     */
    private HomeIndexFragment mClick;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    private OnClickListenerImpl3 mAndroidViewViewOnCl3;
    private OnClickListenerImpl4 mAndroidViewViewOnCl4;
    private OnClickListenerImpl5 mAndroidViewViewOnCl5;
    private OnClickListenerImpl6 mAndroidViewViewOnCl6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QedHomeIndexFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed local fields, matching the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // 31 is the number of view slots, 0 to 30, and the returned array is indexed by slot, so
        // each cast below relies on the layout placing that view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.assetScroll = (XScrollView) bindings[15];
        this.cover = (RelativeLayout) bindings[30];
        this.customIndicator = (PagerIndicator) bindings[18];
        this.financeAppointment = (RelativeLayout) bindings[4];
        // Clearing the tag removes the marker that let mapBindings find this bound view, which
        // leaves the tag free for other use.
        this.financeAppointment.setTag(null);
        this.financeLayout = (RelativeLayout) bindings[2];
        this.financeLayout.setTag(null);
        this.firstFloor = (LinearLayout) bindings[19];
        this.fund = (LinearLayout) bindings[1];
        this.fund.setTag(null);
        this.icAppointmentToFinance = (ImageView) bindings[21];
        this.icCashExperience = (ImageView) bindings[24];
        this.icFinancialAdvisor = (ImageView) bindings[25];
        this.icInvestmentExperience = (RelativeLayout) bindings[22];
        this.icInvestmentProduct = (ImageView) bindings[20];
        this.icInvite = (ImageView) bindings[26];
        this.icMore = (RelativeLayout) bindings[28];
        this.imgMore = (ImageView) bindings[29];
        this.investXrefresh = (XRefreshView) bindings[14];
        this.projectList = (LinearLayout) bindings[27];
        this.relaCashExperience = (RelativeLayout) bindings[8];
        this.relaCashExperience.setTag(null);
        this.relaFinancialAdvisor = (RelativeLayout) bindings[10];
        this.relaFinancialAdvisor.setTag(null);
        this.relaInvestmentExperience = (RelativeLayout) bindings[6];
        this.relaInvestmentExperience.setTag(null);
        this.relaInvite = (RelativeLayout) bindings[12];
        this.relaInvite.setTag(null);
        this.rlRoot = (RelativeLayout) bindings[16];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.secondFloor = (LinearLayout) bindings[23];
        this.slider = (SliderLayout) bindings[17];
        this.texAppointmentToFinance = (TextView) bindings[5];
        this.texAppointmentToFinance.setTag(null);
        this.texCashExperience = (TextView) bindings[9];
        this.texCashExperience.setTag(null);
        this.texFinancialAdvisor = (TextView) bindings[11];
        this.texFinancialAdvisor.setTag(null);
        this.texInvestmentExperience = (TextView) bindings[7];
        this.texInvestmentExperience.setTag(null);
        this.texInvestmentProduct = (TextView) bindings[3];
        this.texInvestmentProduct.setTag(null);
        this.texInvite = (TextView) bindings[13];
        this.texInvite.setTag(null);
        // Stores this binding on the root view so the library can later find the binding from the
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills labels and listeners even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough because executeBindings tests the masks 0x28 and 0x30, and
                // both contain 0x20; assigning instead of OR-ing drops pending bits, but those
                // blocks run anyway.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it now, so several changes can share one
        // pass.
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
            switch(variableId)
            {
                case 12 :
                    setClick((HomeIndexFragment) variable);
                        break;
                case 20 :
                    setHome((HomeIndexModel) variable);
                        break;
                // accepted without being stored
                case 31 :
                case 34 :
                case 63 :
                        break;
                default:
                        variableSet = false;
            }
            return variableSet;
    }

    public void setIsError(ObservableBoolean IsError) {
    }
    public ObservableBoolean getIsError() {
        return null;
    }
    public void setLevel(Level Level) {
    }
    public Level getLevel() {
        return null;
    }
    public void setUser(User User) {
    }
    public User getUser() {
        return null;
    }
    /**
     * Stores the model and raises 0x8; the strings are read on the next executeBindings pass, not
     * here, and 20 is the same id that setVariable maps to this setter.
     */
    public void setHome(HomeIndexModel Home) {
        this.mHome = Home;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public HomeIndexModel getHome() {
        return mHome;
    }
    /**
     * Stores the click target and raises 0x10; the listeners pick it up on the next pass, and 12
     * matches the id that setVariable maps here.
     */
    public void setClick(HomeIndexFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public HomeIndexFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLevel((Level) object, fieldId);
            case 2 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the bit; any other id returns false and causes no rebind.
     */
    private boolean onChangeIsError(ObservableBoolean IsError, int fieldId) {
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
     * Handles field id 0 the same way, setting bit 0x2.
     */
    private boolean onChangeLevel(Level Level, int fieldId) {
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
    /**
     * Handles field id 0 the same way, setting bit 0x4.
     */
    private boolean onChangeUser(User User, int fieldId) {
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
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass raises fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeTexAppointmentToFinance = null;
        android.view.View.OnClickListener clickRecommendedClick = null;
        java.lang.String homeTexInvite = null;
        java.lang.String homeTexCashExperience = null;
        android.view.View.OnClickListener clickCashVolumeExperienceClick = null;
        java.lang.String homeTexInvestmentExperience = null;
        java.lang.String homeTexFinancialAdvisor = null;
        android.view.View.OnClickListener clickProjectClick = null;
        // Local copies make the whole pass work from one home and one click value even if a setter
        // replaces them meanwhile.
        com.quatefen.qed.ui.model.home.HomeIndexModel home = mHome;
        java.lang.String homeTexInvestmentProduct = null;
        android.view.View.OnClickListener clickFinancingClick = null;
        android.view.View.OnClickListener clickNewbieExperienceClick = null;
        com.quatefen.qed.fragment.home.HomeIndexFragment click = mClick;
        android.view.View.OnClickListener clickSubscribeFinancialClick = null;
        android.view.View.OnClickListener clickMoneySafeClick = null;

        // 0x28 combines home (0x8) and full refresh (0x20). For example, after only setHome the
        // flags are 0x8: 0x8 & 0x28 is nonzero, so the labels are read, while 0x8 & 0x30 is zero,
        // so the listeners stay as they were.
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null home the six strings stay null, and the labels below receive null
                // text.
                if (home != null) {
                    // read home.tex_appointment_to_finance
                    homeTexAppointmentToFinance = home.getTex_appointment_to_finance();
                    // read home.tex_invite
                    homeTexInvite = home.getTex_invite();
                    // read home.tex_cash_experience
                    homeTexCashExperience = home.getTex_cash_experience();
                    // read home.tex_investment_experience
                    homeTexInvestmentExperience = home.getTex_investment_experience();
                    // read home.tex_financial_advisor
                    homeTexFinancialAdvisor = home.getTex_financial_advisor();
                    // read home.tex_investment_product
                    homeTexInvestmentProduct = home.getTex_investment_product();
                }
        }
        // 0x30 combines click (0x10) and full refresh (0x20), so a home-only change skips this
        // block.
        if ((dirtyFlags & 0x30L) != 0) {



                // setValue returns the listener itself for a non-null target, so each local gets a
                // listener here; with a null click every local stays null and the views below lose
                // their listeners.
                if (click != null) {
                    // read click::recommended_click
                    clickRecommendedClick = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(click));
                    // read click::project_click
                    clickProjectClick = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(click));
                    // read click::financing_click
                    clickFinancingClick = (((mAndroidViewViewOnCl2 == null) ? (mAndroidViewViewOnCl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnCl2).setValue(click));
                    // read click::Newbie_experience_click
                    clickNewbieExperienceClick = (((mAndroidViewViewOnCl3 == null) ? (mAndroidViewViewOnCl3 = new OnClickListenerImpl3()) : mAndroidViewViewOnCl3).setValue(click));
                    // read click::Cash_volume_experience_click
                    clickCashVolumeExperienceClick = (((mAndroidViewViewOnCl4 == null) ? (mAndroidViewViewOnCl4 = new OnClickListenerImpl4()) : mAndroidViewViewOnCl4).setValue(click));
                    // read click::subscribe_financial_click
                    clickSubscribeFinancialClick = (((mAndroidViewViewOnCl5 == null) ? (mAndroidViewViewOnCl5 = new OnClickListenerImpl5()) : mAndroidViewViewOnCl5).setValue(click));
                    // read click::Money_safe_Click
                    clickMoneySafeClick = (((mAndroidViewViewOnCl6 == null) ? (mAndroidViewViewOnCl6 = new OnClickListenerImpl6()) : mAndroidViewViewOnCl6).setValue(click));
                }
        }
        // Uses the same mask as the block above, so listeners are reassigned only when they were
        // recomputed; each view's pairing with a callback is fixed here, e.g. financeAppointment
        // goes to project_click.
        if ((dirtyFlags & 0x30L) != 0) {

            this.financeAppointment.setOnClickListener(clickProjectClick);
            this.financeLayout.setOnClickListener(clickNewbieExperienceClick);
            this.fund.setOnClickListener(clickMoneySafeClick);
            this.relaCashExperience.setOnClickListener(clickSubscribeFinancialClick);
            this.relaFinancialAdvisor.setOnClickListener(clickRecommendedClick);
            this.relaInvestmentExperience.setOnClickListener(clickCashVolumeExperienceClick);
            this.relaInvite.setOnClickListener(clickFinancingClick);
        }
        // Runs only together with the matching read block, so a click-only pass never overwrites
        // the labels with the null defaults.
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.texAppointmentToFinance, homeTexAppointmentToFinance);
            TextViewBindingAdapter.setText(this.texCashExperience, homeTexCashExperience);
            TextViewBindingAdapter.setText(this.texFinancialAdvisor, homeTexFinancialAdvisor);
            TextViewBindingAdapter.setText(this.texInvestmentExperience, homeTexInvestmentExperience);
            TextViewBindingAdapter.setText(this.texInvestmentProduct, homeTexInvestmentProduct);
            TextViewBindingAdapter.setText(this.texInvite, homeTexInvite);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment this listener forwards to; one object serves every click on the view it is
         * attached to.
         */
        private com.quatefen.qed.fragment.home.HomeIndexFragment value;
        /**
         * Returning null for a null target lets the caller pass the result straight to
         * setOnClickListener, which clears the listener.
         */
        public OnClickListenerImpl setValue(com.quatefen.qed.fragment.home.HomeIndexFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             // Passes the clicked view, relaFinancialAdvisor, unchanged to recommended_click.
             this.value.recommended_click(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.home.HomeIndexFragment value;
        public OnClickListenerImpl1 setValue(com.quatefen.qed.fragment.home.HomeIndexFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             // Passes the clicked view, financeAppointment, to project_click.
             this.value.project_click(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.home.HomeIndexFragment value;
        public OnClickListenerImpl2 setValue(com.quatefen.qed.fragment.home.HomeIndexFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             // Passes the clicked view, relaInvite, to financing_click.
             this.value.financing_click(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.home.HomeIndexFragment value;
        public OnClickListenerImpl3 setValue(com.quatefen.qed.fragment.home.HomeIndexFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             // Passes the clicked view, financeLayout, to Newbie_experience_click.
             this.value.Newbie_experience_click(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.home.HomeIndexFragment value;
        public OnClickListenerImpl4 setValue(com.quatefen.qed.fragment.home.HomeIndexFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             // Passes the clicked view, relaInvestmentExperience, to Cash_volume_experience_click.
             this.value.Cash_volume_experience_click(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.home.HomeIndexFragment value;
        public OnClickListenerImpl5 setValue(com.quatefen.qed.fragment.home.HomeIndexFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             // Passes the clicked view, relaCashExperience, to subscribe_financial_click.
             this.value.subscribe_financial_click(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.home.HomeIndexFragment value;
        public OnClickListenerImpl6 setValue(com.quatefen.qed.fragment.home.HomeIndexFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             // Passes the clicked view, fund, to Money_safe_Click.
             this.value.Money_safe_Click(arg0); 
        }
    }
    /**
     * Uses the default binding component and delegates to the four-argument form.
     */
    public static QedHomeIndexFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QedHomeIndexFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, adding the view to root only
        // when attachToRoot is true.
        return (QedHomeIndexFragmentBinding)android.databinding.DataBindingUtil.<QedHomeIndexFragmentBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_home_index_fragment, root, attachToRoot, bindingComponent);
    }
    public static QedHomeIndexFragmentBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the default binding component for the parentless inflate below.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QedHomeIndexFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then passes the result
        // through the tag check in bind.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_home_index_fragment, null, false), bindingComponent);
    }
    public static QedHomeIndexFragmentBinding bind(android.view.View view) {
        // Uses the default binding component and delegates to the checking bind below.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QedHomeIndexFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout root must carry exactly this tag; a view from another layout, or one whose
        // tag was changed, throws here instead of having wrong view types cast into the slots.
        if (!"layout/qed_home_index_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedHomeIndexFragmentBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): isError
        flag 1 (0x2L): level
        flag 2 (0x4L): user
        flag 3 (0x8L): home
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
