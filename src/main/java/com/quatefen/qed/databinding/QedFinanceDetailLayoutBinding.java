/*
 * Connects the finance detail layout's views to three variables: an ApplyFinanModel that supplies
 * titles, contents and color flags, a User whose name and telephone are shown through masking
 * helpers, and a FinanDetailOne that receives clicks. Setters and observable change callbacks do
 * not touch views; they OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, recomputes only the groups they select, and writes text, colors
 * and listeners. The static inflate and bind methods create instances, and the constructor maps
 * the views and invalidates everything so the first pass fills every bound view.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;

/**
 * Instances come from the constructor, reached through bind or inflate, which hand over an
 * inflated qed_finance_detail_layout root.
 */
public class QedFinanceDetailLayoutBinding extends ViewDataBinding {
    /**
     * A null value means the layout includes no other bound layouts, so mapBindings creates no
     * nested bindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 17 through 28 of the bindings array. These views have ids but no
        // binding expressions, so the constructor only casts them and leaves their tags alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 17);
        sViewsWithIds.put(R.id.status, 18);
        sViewsWithIds.put(R.id.mortgage_type, 19);
        sViewsWithIds.put(R.id.response_info_textsize_layout, 20);
        sViewsWithIds.put(R.id.addimg1, 21);
        sViewsWithIds.put(R.id.addimg2, 22);
        sViewsWithIds.put(R.id.addimg3, 23);
        sViewsWithIds.put(R.id.addimg4, 24);
        sViewsWithIds.put(R.id.deleteimg1, 25);
        sViewsWithIds.put(R.id.deleteimg2, 26);
        sViewsWithIds.put(R.id.deleteimg3, 27);
        sViewsWithIds.put(R.id.deleteimg4, 28);
    }
    // views
    public final android.widget.TextView LoanPeriod;
    public final android.widget.TextView LoanPeriodContent;
    public final android.widget.ImageView addimg1;
    public final android.widget.ImageView addimg2;
    public final android.widget.ImageView addimg3;
    public final android.widget.ImageView addimg4;
    /**
     * executeBindings uses mboundView1, mboundView3 and mboundView9 only as click targets, and the
     * constructor only clears mboundView0's tag.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.RelativeLayout mboundView9;
    public final android.widget.TextView commit;
    public final android.widget.TextView content;
    public final android.widget.ImageView deleteimg1;
    public final android.widget.ImageView deleteimg2;
    public final android.widget.ImageView deleteimg3;
    public final android.widget.ImageView deleteimg4;
    public final android.widget.EditText etFinance;
    public final android.widget.TextView finanMoneyTitle;
    public final android.widget.TextView mortgageAddress;
    public final android.widget.TextView mortgageAddressContent;
    public final android.widget.EditText mortgageName;
    public final android.widget.TextView mortgageNameTitle;
    public final android.widget.EditText mortgageTel;
    public final android.widget.TextView mortgageTelTitle;
    public final android.widget.TextView mortgageType;
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    public final android.widget.TextView prove;
    public final android.widget.RelativeLayout responseInfoTextsizeLayout;
    public final android.widget.ImageView status;
    // variables
    private com.quatefen.qed.ui.model.finanmodel.ApplyFinanModel mApplymodel;
    private com.quatefen.qed.db.model.User mUser;
    /**
     * mApplymodel and mUser are registered as observables, but mClick is not; it changes only
     * through setClick.
     */
    private com.quatefen.qed.fragment.financing.FinanDetailOne mClick;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * The four listeners are created on the first pass that sees a non-null click. Later passes
     * reuse them, and setValue swaps in the current handler.
     */
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    private OnClickListenerImpl3 mAndroidViewViewOnCl3;
    // dirty flags: 0x1 applymodel, 0x2 user, 0x4 click, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 2 as the number of observable slots, matching local field ids 0 and 1 used by
     * updateRegistration. mapBindings fills 29 slots: 0 to 16 for views with binding expressions,
     * 17 to 28 from sViewsWithIds.
     */
    public QedFinanceDetailLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.LoanPeriod = (android.widget.TextView) bindings[10];
        // Each view in slots 0 to 16 has its tag cleared once it has been mapped. Views from
        // sViewsWithIds, such as addimg1, keep their tags.
        this.LoanPeriod.setTag(null);
        this.LoanPeriodContent = (android.widget.TextView) bindings[11];
        this.LoanPeriodContent.setTag(null);
        this.addimg1 = (android.widget.ImageView) bindings[21];
        this.addimg2 = (android.widget.ImageView) bindings[22];
        this.addimg3 = (android.widget.ImageView) bindings[23];
        this.addimg4 = (android.widget.ImageView) bindings[24];
        this.commit = (android.widget.TextView) bindings[16];
        this.commit.setTag(null);
        this.content = (android.widget.TextView) bindings[2];
        this.content.setTag(null);
        this.deleteimg1 = (android.widget.ImageView) bindings[25];
        this.deleteimg2 = (android.widget.ImageView) bindings[26];
        this.deleteimg3 = (android.widget.ImageView) bindings[27];
        this.deleteimg4 = (android.widget.ImageView) bindings[28];
        this.etFinance = (android.widget.EditText) bindings[8];
        this.etFinance.setTag(null);
        this.finanMoneyTitle = (android.widget.TextView) bindings[7];
        this.finanMoneyTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mortgageAddress = (android.widget.TextView) bindings[4];
        this.mortgageAddress.setTag(null);
        this.mortgageAddressContent = (android.widget.TextView) bindings[5];
        this.mortgageAddressContent.setTag(null);
        this.mortgageName = (android.widget.EditText) bindings[13];
        this.mortgageName.setTag(null);
        this.mortgageNameTitle = (android.widget.TextView) bindings[12];
        this.mortgageNameTitle.setTag(null);
        this.mortgageTel = (android.widget.EditText) bindings[15];
        this.mortgageTel.setTag(null);
        this.mortgageTelTitle = (android.widget.TextView) bindings[14];
        this.mortgageTelTitle.setTag(null);
        this.mortgageType = (android.widget.TextView) bindings[19];
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[17];
        this.prove = (android.widget.TextView) bindings[6];
        this.prove.setTag(null);
        this.responseInfoTextsizeLayout = (android.widget.RelativeLayout) bindings[20];
        this.status = (android.widget.ImageView) bindings[18];
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // pass with every group dirty.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x8, replacing the all-ones initial value and any
                // pending bits. 0x8 lies inside each group mask (0x9, 0xa, 0xc), so the next pass
                // rewrites the model, user and click output together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a setter, a model notification or invalidateAll has flagged work
            // that executeBindings has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a generic variable id to the typed setter; each id matches the one that setter
        // passes to notifyPropertyChanged. An unknown id changes nothing and returns false. A
        // known id given an object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setApplymodel((com.quatefen.qed.ui.model.finanmodel.ApplyFinanModel) variable);
        }
        else if (63 == variableId) {
            setUser((com.quatefen.qed.db.model.User) variable);
        }
        else if (12 == variableId) {
            setClick((com.quatefen.qed.fragment.financing.FinanDetailOne) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApplymodel(com.quatefen.qed.ui.model.finanmodel.ApplyFinanModel Applymodel) {
        // updateRegistration at slot 0 moves change tracking from the previous model to this one,
        // so the model's later notifications reach onFieldChange with localFieldId 0. The views
        // are not written here; the 0x1 bit defers that to executeBindings.
        updateRegistration(0, Applymodel);
        this.mApplymodel = Applymodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.quatefen.qed.ui.model.finanmodel.ApplyFinanModel getApplymodel() {
        return mApplymodel;
    }
    public void setUser(com.quatefen.qed.db.model.User User) {
        // Follows setApplymodel but uses slot 1 and bit 0x2. Calling setUser alone leaves
        // mDirtyFlags at 0x2, so the next pass rewrites only mortgageName and mortgageTel.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public com.quatefen.qed.db.model.User getUser() {
        return mUser;
    }
    public void setClick(com.quatefen.qed.fragment.financing.FinanDetailOne Click) {
        // There is no registration step, so this only marks bit 0x4. The next pass then attaches
        // the four click listeners for this handler, or removes them if it is null.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.quatefen.qed.fragment.financing.FinanDetailOne getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the model and 1 for the
        // user. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeApplymodel((com.quatefen.qed.ui.model.finanmodel.ApplyFinanModel) object, fieldId);
            case 1 :
                return onChangeUser((com.quatefen.qed.db.model.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplymodel(com.quatefen.qed.ui.model.finanmodel.ApplyFinanModel Applymodel, int fieldId) {
        // Only fieldId 0 marks the model dirty. Any other field id returns false, so no rebind
        // follows from it here.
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
    private boolean onChangeUser(com.quatefen.qed.db.model.User User, int fieldId) {
        // The same rule applies to the user, with bit 0x2.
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
        // Copies and clears the flags under the lock. A setter that runs during this pass sets
        // fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String applymodelMortgageAddressContent = null;
        java.lang.String userTelephone = null;
        boolean applymodelLoanPeriodContentColor = false;
        int applymodelLoanPeriodContentTextColor = 0;
        // The variables are read into locals once, so every group in this pass works with the same
        // objects even if a setter runs meanwhile.
        com.quatefen.qed.ui.model.finanmodel.ApplyFinanModel applymodel = mApplymodel;
        com.quatefen.qed.db.model.User user = mUser;
        com.quatefen.qed.fragment.financing.FinanDetailOne click = mClick;
        java.lang.String applymodelMortgageSecurities = null;
        java.lang.String applymodelMortgageNameTitle = null;
        boolean applymodelMortgageAddressContentColor = false;
        int applymodelMortgageAddressContentTextColor = 0;
        int applymodelMortgageContentTextColor = 0;
        java.lang.String applymodelMortgageContent = null;
        java.lang.String applymodelFinanMoneyTitle = null;
        java.lang.String applymodelMortgageAddress = null;
        android.view.View.OnClickListener clickCommitNextClick = null;
        java.lang.String applymodelLoanPeriod = null;
        java.lang.String applymodelFinanMoenyContent = null;
        java.lang.String userRealName = null;
        android.view.View.OnClickListener clickMortgageTypeClick = null;
        java.lang.String applymodelLoanPeriodContent = null;
        java.lang.String applymodelMortgageTelTitle = null;
        java.lang.String userTelephoneMasked = null;
        boolean applymodelMortgageContentColor = false;
        java.lang.String applymodelLoanPeriodContentFormatted = null;
        java.lang.String applymodelLoanPeriodContentText = null;
        android.view.View.OnClickListener clickLoanPeriodClick = null;
        java.lang.String userRealNameMasked = null;
        android.view.View.OnClickListener clickMortgageAddressClick = null;


        // Mask 0x9 means the model changed (0x1) or everything was invalidated (0x8). With a null
        // model every string stays null and every color flag stays false, so the views are blanked
        // and use the second color resource.
        if ((dirtyFlags & 0x9L) != 0) {



                if (applymodel != null) {
                    // read applymodel.mortgage_address_content
                    applymodelMortgageAddressContent = applymodel.getMortgage_address_content();
                    // read applymodel.loan_period_content_color
                    applymodelLoanPeriodContentColor = applymodel.isLoan_period_content_color();
                    // read applymodel.mortgage_securities
                    applymodelMortgageSecurities = applymodel.getMortgage_securities();
                    // read applymodel.mortgage_name_title
                    applymodelMortgageNameTitle = applymodel.getMortgage_name_title();
                    // read applymodel.mortgage_address
                    applymodelMortgageAddress = applymodel.getMortgage_address();
                    // read applymodel.mortgage_tel_title
                    applymodelMortgageTelTitle = applymodel.getMortgage_tel_title();
                    // read applymodel.mortgage_content
                    applymodelMortgageContent = applymodel.getMortgage_content();
                    // read applymodel.finan_money_title
                    applymodelFinanMoneyTitle = applymodel.getFinan_money_title();
                    // read applymodel.finan_moeny_content
                    applymodelFinanMoenyContent = applymodel.getFinan_moeny_content();
                    // read applymodel.mortgage_content_color
                    applymodelMortgageContentColor = applymodel.isMortgage_content_color();
                    // read applymodel.mortgage_address_content_color
                    applymodelMortgageAddressContentColor = applymodel.isMortgage_address_content_color();
                    // read applymodel.loan_period
                    applymodelLoanPeriod = applymodel.getLoan_period();
                }


                // These branches add bits only to the local dirtyFlags copy, recording which side
                // of each color flag was taken. A true loan_period_content_color adds 0x80 and
                // 0x200; a false one adds 0x40 and 0x100. Later steps read 0x100 and 0x200.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (applymodelLoanPeriodContentColor) {
                            dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (applymodelMortgageContentColor) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (applymodelMortgageAddressContentColor) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read applymodel.loan_period_content_color ? @color/C1_RGB52_52_52 : @color/C15_RGB153_153_153
                applymodelLoanPeriodContentTextColor = applymodelLoanPeriodContentColor ? DynamicUtil.getColorFromResource(getRoot(), R.color.C1_RGB52_52_52) : DynamicUtil.getColorFromResource(getRoot(), R.color.C15_RGB153_153_153);
                // read applymodel.mortgage_content_color ? @color/C1_RGB52_52_52 : @color/C15_RGB153_153_153
                applymodelMortgageContentTextColor = applymodelMortgageContentColor ? DynamicUtil.getColorFromResource(getRoot(), R.color.C1_RGB52_52_52) : DynamicUtil.getColorFromResource(getRoot(), R.color.C15_RGB153_153_153);
                // read applymodel.mortgage_address_content_color ? @color/C1_RGB52_52_52 : @color/C15_RGB153_153_153
                applymodelMortgageAddressContentTextColor = applymodelMortgageAddressContentColor ? DynamicUtil.getColorFromResource(getRoot(), R.color.C1_RGB52_52_52) : DynamicUtil.getColorFromResource(getRoot(), R.color.C15_RGB153_153_153);
        }
        // Mask 0xa means the user changed or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null user both strings stay null, and the two Utils helpers below are
                // still called with null. Whatever those helpers return is what mortgageName and
                // mortgageTel show.
                if (user != null) {
                    // read user.telephone
                    userTelephone = user.getTelephone();
                    // read user.real_name
                    userRealName = user.getReal_name();
                }


                // mask the telephone and the real name for display
                userTelephoneMasked = com.quatefen.qed.utils.Utils.replaceTelToXing(userTelephone);
                userRealNameMasked = com.quatefen.qed.utils.Utils.replaceRealNameToXing(userRealName);
        }
        // Mask 0xc means the handler changed or everything was invalidated. A null handler leaves
        // all four listener locals null, so the views lose their listeners further down.
        if ((dirtyFlags & 0xcL) != 0) {



                // Each setValue call stores the handler in the cached listener and returns that
                // listener; the listener is created on first use.
                if (click != null) {
                    // read click::commit_next_click(android.view.View)
                    clickCommitNextClick = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(click));
                    // read click::mortgage_type_click(android.view.View)
                    clickMortgageTypeClick = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(click));
                    // read click::Loan_period_click(android.view.View)
                    clickLoanPeriodClick = (((mAndroidViewViewOnCl2 == null) ? (mAndroidViewViewOnCl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnCl2).setValue(click));
                    // read click::mortgage_address_click(android.view.View)
                    clickMortgageAddressClick = (((mAndroidViewViewOnCl3 == null) ? (mAndroidViewViewOnCl3 = new OnClickListenerImpl3()) : mAndroidViewViewOnCl3).setValue(click));
                }
        }
        // Either branch above set 0x100 or 0x200, so this block runs whenever the model group ran
        // and reads loan_period_content. Only 0x200, meaning the color flag is true, also passes
        // the content through Utils.loanperiodString.
        if ((dirtyFlags & 0x300L) != 0) {



                if (applymodel != null) {
                    // read applymodel.loan_period_content
                    applymodelLoanPeriodContent = applymodel.getLoan_period_content();
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    // read Utils.loanperiodString(applymodel.loan_period_content)
                    applymodelLoanPeriodContentFormatted = com.quatefen.qed.utils.Utils.loanperiodString(applymodelLoanPeriodContent);
                }
        }
        // When the color flag is true, LoanPeriodContent shows the formatted value. When it is
        // false, it shows the raw value and the formatter is never called.
        if ((dirtyFlags & 0x9L) != 0) {



                // read applymodel.loan_period_content_color ? Utils.loanperiodString(applymodel.loan_period_content) : applymodel.loan_period_content
                applymodelLoanPeriodContentText = applymodelLoanPeriodContentColor ? applymodelLoanPeriodContentFormatted : applymodelLoanPeriodContent;
        }

        // Writes every model-driven text and the three colors. TextViewBindingAdapter.setText
        // skips the update when the view already shows equal text.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.LoanPeriod, applymodelLoanPeriod);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.LoanPeriodContent, applymodelLoanPeriodContentText);
            this.LoanPeriodContent.setTextColor(applymodelLoanPeriodContentTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, applymodelMortgageContent);
            this.content.setTextColor(applymodelMortgageContentTextColor);
            // etFinance is an EditText, so a model pass here replaces whatever the user has typed
            // with finan_moeny_content.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFinance, applymodelFinanMoenyContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.finanMoneyTitle, applymodelFinanMoneyTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mortgageAddress, applymodelMortgageAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mortgageAddressContent, applymodelMortgageAddressContent);
            this.mortgageAddressContent.setTextColor(applymodelMortgageAddressContentTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mortgageNameTitle, applymodelMortgageNameTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mortgageTelTitle, applymodelMortgageTelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.prove, applymodelMortgageSecurities);
        }
        // commit gets the next handler. mboundView1, mboundView3 and mboundView9 get the mortgage
        // type, mortgage address and loan period handlers respectively.
        if ((dirtyFlags & 0xcL) != 0) {

            this.commit.setOnClickListener(clickCommitNextClick);
            this.mboundView1.setOnClickListener(clickMortgageTypeClick);
            this.mboundView3.setOnClickListener(clickMortgageAddressClick);
            this.mboundView9.setOnClickListener(clickLoanPeriodClick);
        }
        // Only the masked values reach these two EditTexts; the raw telephone and real name are
        // never written to a view.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mortgageName, userRealNameMasked
            );
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mortgageTel, userTelephoneMasked
            );
        }
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    public static QedFinanceDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QedFinanceDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding for this layout and attaches the view to
        // root only when attachToRoot is true.
        return (QedFinanceDetailLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.qed_finance_detail_layout, root, attachToRoot, bindingComponent);
    }
    public static QedFinanceDetailLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static QedFinanceDetailLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root tag before
        // constructing.
        return bind(inflater.inflate(R.layout.qed_finance_detail_layout, null, false), bindingComponent);
    }
    public static QedFinanceDetailLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QedFinanceDetailLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, such as a root from a
        // different layout, throws RuntimeException instead of producing a binding whose slots
        // point at the wrong views.
        if (!"layout/qed_finance_detail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedFinanceDetailLayoutBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * value is the current handler, replaced on each pass that sees a changed click variable.
         */
        private com.quatefen.qed.fragment.financing.FinanDetailOne value;
        public OnClickListenerImpl setValue(com.quatefen.qed.fragment.financing.FinanDetailOne value) {
            this.value = value;
            // Returns null for a null handler so that setOnClickListener(null) removes the
            // listener. Otherwise a listener would be attached whose onClick dereferences null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to commit_next_click on the stored handler.
            this.value.commit_next_click(arg0); 
        }
}
    /**
     * Same pattern as OnClickListenerImpl, forwarding to mortgage_type_click; it is attached to
     * mboundView1.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.financing.FinanDetailOne value;
        public OnClickListenerImpl1 setValue(com.quatefen.qed.fragment.financing.FinanDetailOne value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.mortgage_type_click(arg0); 
        }
}
    /**
     * Same pattern, forwarding to Loan_period_click; it is attached to mboundView9.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.financing.FinanDetailOne value;
        public OnClickListenerImpl2 setValue(com.quatefen.qed.fragment.financing.FinanDetailOne value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.Loan_period_click(arg0); 
        }
}
    /**
     * Same pattern, forwarding to mortgage_address_click; it is attached to mboundView3.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.financing.FinanDetailOne value;
        public OnClickListenerImpl3 setValue(com.quatefen.qed.fragment.financing.FinanDetailOne value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.mortgage_address_click(arg0); 
        }
}
}
