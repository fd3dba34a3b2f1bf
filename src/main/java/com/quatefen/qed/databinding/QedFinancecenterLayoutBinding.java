/*
 * Connects the finance-center screen to a FinanceHomeFragment so that taps on six rows call six
 * handler methods on that fragment. The constructor maps the inflated view tree into an array
 * once, keeps the widgets as public fields, and then marks the binding dirty through
 * invalidateAll. setClick, or setVariable with id 12, stores the fragment and sets dirty bit 0x1.
 * executeBindings then reads and clears the flags under the lock, reuses or creates one listener
 * object per row, and attaches it. The static inflate and bind methods are the entry points, and
 * bind rejects a root whose tag is not this layout's tag.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.fragment.financing.FinanceHomeFragment;

public class QedFinancecenterLayoutBinding extends ViewDataBinding {

    /**
     * Null because the layout maps no included sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings returns, and covers slots 7 to 21.
        // Slots 0 to 6 do not appear here, and those are the views whose tags the constructor
        // clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 7);
        sViewsWithIds.put(R.id.first_floor, 8);
        sViewsWithIds.put(R.id.ic_home_mortgage, 9);
        sViewsWithIds.put(R.id.tex_investment_product, 10);
        sViewsWithIds.put(R.id.ic_shops_mortgage, 11);
        sViewsWithIds.put(R.id.tex_appointment_to_finance, 12);
        sViewsWithIds.put(R.id.second_floor, 13);
        sViewsWithIds.put(R.id.ic_office_building_mortgage, 14);
        sViewsWithIds.put(R.id.tex_investment_experience, 15);
        sViewsWithIds.put(R.id.ic_other_mortgage, 16);
        sViewsWithIds.put(R.id.tex_cash_experience, 17);
        sViewsWithIds.put(R.id.ic_financsae, 18);
        sViewsWithIds.put(R.id.ifinancsae, 19);
        sViewsWithIds.put(R.id.ic_finan_detail, 20);
        sViewsWithIds.put(R.id.ifinandatail, 21);
    }
    // views
    public final android.widget.LinearLayout firstFloor;
    public final android.widget.RelativeLayout homeMortgage;
    public final android.widget.ImageView icFinanDetail;
    public final android.widget.ImageView icFinancsae;
    public final android.widget.ImageView icHomeMortgage;
    public final android.widget.ImageView icOfficeBuildingMortgage;
    public final android.widget.ImageView icOtherMortgage;
    public final android.widget.ImageView icShopsMortgage;
    public final android.widget.ImageView ifinancsae;
    public final android.widget.ImageView ifinandatail;
    // variables
    private com.quatefen.qed.fragment.financing.FinanceHomeFragment mClick;
    // listeners
    private OnClickListenerImpl mFinancaseListener;
    /**
     * Each cached listener lives as long as the binding, so a later bind only changes the fragment
     * it points to.
     */
    private OnClickListenerImpl1 mOtherMortgageListener;
    private OnClickListenerImpl2 mHomeMortgageListener;
    private OnClickListenerImpl3 mOfficeBuildingMortgageListener;
    private OnClickListenerImpl4 mShopsMortgageListener;
    private OnClickListenerImpl5 mFinanDetailListener;
    /**
     * Bit 0x1 means the click fragment changed, and 0x2 means a full invalidation. The starting
     * value of -1 sets every bit, and the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout in slot 0, which is kept private.
     */
    private final android.widget.LinearLayout mboundView0;

    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    public final android.widget.RelativeLayout officeBuildingMortgage;
    public final android.widget.RelativeLayout otherMortgage;
    public final android.widget.RelativeLayout rlFinanDetail;
    public final android.widget.RelativeLayout rlFinancsae;
    public final android.widget.LinearLayout secondFloor;
    public final android.widget.RelativeLayout shopsMortgage;
    public final android.widget.TextView texAppointmentToFinance;
    public final android.widget.TextView texCashExperience;
    public final android.widget.TextView texInvestmentExperience;
    public final android.widget.TextView texInvestmentProduct;

    /**
     * The third argument of 0 tells the base class that no observable fields are registered, which
     * matches onFieldChange always returning false.
     */
    public QedFinancecenterLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 22 is the size of the slot array, one slot for each index from 0 to 21 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.firstFloor = (android.widget.LinearLayout) bindings[8];
        this.homeMortgage = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag after mapping, so the tag no longer holds the value used to find this
        // view.
        this.homeMortgage.setTag(null);
        this.icFinanDetail = (android.widget.ImageView) bindings[20];
        this.icFinancsae = (android.widget.ImageView) bindings[18];
        this.icHomeMortgage = (android.widget.ImageView) bindings[9];
        this.icOfficeBuildingMortgage = (android.widget.ImageView) bindings[14];
        this.icOtherMortgage = (android.widget.ImageView) bindings[16];
        this.icShopsMortgage = (android.widget.ImageView) bindings[11];
        this.ifinancsae = (android.widget.ImageView) bindings[19];
        this.ifinandatail = (android.widget.ImageView) bindings[21];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[7];
        this.officeBuildingMortgage = (android.widget.RelativeLayout) bindings[3];
        this.officeBuildingMortgage.setTag(null);
        this.otherMortgage = (android.widget.RelativeLayout) bindings[4];
        this.otherMortgage.setTag(null);
        this.rlFinanDetail = (android.widget.RelativeLayout) bindings[6];
        this.rlFinanDetail.setTag(null);
        this.rlFinancsae = (android.widget.RelativeLayout) bindings[5];
        this.rlFinancsae.setTag(null);
        this.secondFloor = (android.widget.LinearLayout) bindings[13];
        this.shopsMortgage = (android.widget.RelativeLayout) bindings[2];
        this.shopsMortgage.setTag(null);
        this.texAppointmentToFinance = (android.widget.TextView) bindings[12];
        this.texCashExperience = (android.widget.TextView) bindings[17];
        this.texInvestmentExperience = (android.widget.TextView) bindings[15];
        this.texInvestmentProduct = (android.widget.TextView) bindings[10];
        // Stores this binding on the root view so that the library can later find the binding from
        // the view.
        setRootTag(root);
        // Schedules the first bind. mClick is still null here, so that pass sets a null listener
        // on all six rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 falls inside the 0x3 mask that executeBindings
                // tests, so every listener is applied again.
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
     * Accepts only variable id 12 and returns false for any other id, so the caller can tell that
     * the variable was not used. A value that is not a FinanceHomeFragment fails the cast with
     * ClassCastException, while null passes the cast and goes on to setClick.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 12 :
                setClick((com.quatefen.qed.fragment.financing.FinanceHomeFragment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The fragment is stored before the dirty bit is set, so any bind the bit triggers reads the
     * new value. Passing null is allowed, and the next bind then removes all six row listeners.
     */
    public void setClick(com.quatefen.qed.fragment.financing.FinanceHomeFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.quatefen.qed.fragment.financing.FinanceHomeFragment getClick() {
        return mClick;
    }

    /**
     * Nothing is observed, so no field change can ever make this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener financaseClick = null;
        View.OnClickListener otherMortgageClick = null;
        View.OnClickListener homeMortgageClick = null;
        View.OnClickListener officeBuildingMortgageClick = null;
        View.OnClickListener shopsMortgageClick = null;
        View.OnClickListener finanDetailClick = null;
        FinanceHomeFragment click = mClick;
        // Listeners are built only when the fragment is non-null. For example, setClick(null) sets
        // the flags to 0x1, and 0x1 & 0x3 is non-zero, but this block is skipped. All six locals
        // therefore stay null, and the block below clears each row's listener.
        if ((dirtyFlags & 0x3L) != 0 && click != null) {
            // click::financase_click
            OnClickListenerImpl financaseListener;
            // Lazily creates the listener on the first non-null bind, and later binds reuse the
            // same object.
            if (mFinancaseListener == null) {
                financaseListener = new OnClickListenerImpl();
                mFinancaseListener = financaseListener;
            }
            else {
                financaseListener = mFinancaseListener;
            }
            // setValue returns the listener itself here, because click was checked to be non-null.
            financaseClick = financaseListener.setValue(click);

            // click::other_mortgage_click
            OnClickListenerImpl1 otherMortgageListener;
            if (mOtherMortgageListener == null) {
                otherMortgageListener = new OnClickListenerImpl1();
                mOtherMortgageListener = otherMortgageListener;
            }
            else {
                otherMortgageListener = mOtherMortgageListener;
            }
            otherMortgageClick = otherMortgageListener.setValue(click);

            // click::home_mortgage_click
            OnClickListenerImpl2 homeMortgageListener;
            if (mHomeMortgageListener == null) {
                homeMortgageListener = new OnClickListenerImpl2();
                mHomeMortgageListener = homeMortgageListener;
            }
            else {
                homeMortgageListener = mHomeMortgageListener;
            }
            homeMortgageClick = homeMortgageListener.setValue(click);

            // click::office_building_mortgage_click
            OnClickListenerImpl3 officeBuildingMortgageListener;
            if (mOfficeBuildingMortgageListener == null) {
                officeBuildingMortgageListener = new OnClickListenerImpl3();
                mOfficeBuildingMortgageListener = officeBuildingMortgageListener;
            }
            else {
                officeBuildingMortgageListener = mOfficeBuildingMortgageListener;
            }
            officeBuildingMortgageClick = officeBuildingMortgageListener.setValue(click);

            // click::shops_mortgage_click
            OnClickListenerImpl4 shopsMortgageListener;
            if (mShopsMortgageListener == null) {
                shopsMortgageListener = new OnClickListenerImpl4();
                mShopsMortgageListener = shopsMortgageListener;
            }
            else {
                shopsMortgageListener = mShopsMortgageListener;
            }
            shopsMortgageClick = shopsMortgageListener.setValue(click);

            // click::finan_detail_click
            OnClickListenerImpl5 finanDetailListener;
            if (mFinanDetailListener == null) {
                finanDetailListener = new OnClickListenerImpl5();
                mFinanDetailListener = finanDetailListener;
            }
            else {
                finanDetailListener = mFinanDetailListener;
            }
            finanDetailClick = finanDetailListener.setValue(click);
        }
        // Checked apart from the null test above, so a null fragment still reaches
        // setOnClickListener and clears the old listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // Row-to-handler pairing: homeMortgage gets home_mortgage_click,
            // officeBuildingMortgage gets office_building_mortgage_click, otherMortgage gets
            // other_mortgage_click, rlFinanDetail gets finan_detail_click, rlFinancsae gets
            // financase_click, and shopsMortgage gets shops_mortgage_click.
            this.homeMortgage.setOnClickListener(homeMortgageClick);
            this.officeBuildingMortgage.setOnClickListener(officeBuildingMortgageClick);
            this.otherMortgage.setOnClickListener(otherMortgageClick);
            this.rlFinanDetail.setOnClickListener(finanDetailClick);
            this.rlFinancsae.setOnClickListener(financaseClick);
            this.shopsMortgage.setOnClickListener(shopsMortgageClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.financing.FinanceHomeFragment value;
        /**
         * Returns null for a null fragment, so the caller attaches no listener instead of one with
         * no target. Otherwise it returns this same reused instance.
         */
        public OnClickListenerImpl setValue(com.quatefen.qed.fragment.financing.FinanceHomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment. executeBindings attaches this listener only
            // after setting a non-null value.
            this.value.financase_click(arg0); 
        }
    }
    /**
     * Forwards taps on the otherMortgage row to the fragment's other_mortgage_click, using the
     * same setValue rule as above.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.financing.FinanceHomeFragment value;
        public OnClickListenerImpl1 setValue(com.quatefen.qed.fragment.financing.FinanceHomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.other_mortgage_click(arg0); 
        }
    }
    /**
     * Forwards taps on the homeMortgage row to the fragment's home_mortgage_click.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.financing.FinanceHomeFragment value;
        public OnClickListenerImpl2 setValue(com.quatefen.qed.fragment.financing.FinanceHomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.home_mortgage_click(arg0); 
        }
    }
    /**
     * Forwards taps on the officeBuildingMortgage row to the fragment's
     * office_building_mortgage_click.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.financing.FinanceHomeFragment value;
        public OnClickListenerImpl3 setValue(com.quatefen.qed.fragment.financing.FinanceHomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.office_building_mortgage_click(arg0); 
        }
    }
    /**
     * Forwards taps on the shopsMortgage row to the fragment's shops_mortgage_click.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.financing.FinanceHomeFragment value;
        public OnClickListenerImpl4 setValue(com.quatefen.qed.fragment.financing.FinanceHomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.shops_mortgage_click(arg0); 
        }
    }
    /**
     * Forwards taps on the rlFinanDetail row to the fragment's finan_detail_click.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.financing.FinanceHomeFragment value;
        public OnClickListenerImpl5 setValue(com.quatefen.qed.fragment.financing.FinanceHomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.finan_detail_click(arg0); 
        }
    }
    /**
     * Uses the process-wide default binding component.
     */
    public static QedFinancecenterLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, optionally attaches it to root, and returns the binding
     * it builds for this layout.
     */
    public static QedFinancecenterLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (QedFinancecenterLayoutBinding)android.databinding.DataBindingUtil.<QedFinancecenterLayoutBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_financecenter_layout, root, attachToRoot, bindingComponent);
    }
    public static QedFinancecenterLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, which checks the root
     * tag.
     */
    public static QedFinancecenterLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_financecenter_layout, null, false), bindingComponent);
    }
    public static QedFinancecenterLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QedFinancecenterLayoutBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/qed_financecenter_layout_0". Any other tag,
        // including null, throws a RuntimeException whose message holds the tag it found. Because
        // equals is called on the literal, a null tag causes no NullPointerException.
        if (!"layout/qed_financecenter_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedFinancecenterLayoutBinding(bindingComponent, view);
    }
}
