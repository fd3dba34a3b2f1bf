/*
 * Binds the investment detail screen's view tree to three values: an InvestorData, an
 * InvestDetailBean and a QedInvestDetailFragment that receives clicks, using the Android data
 * binding runtime. The static inflate and bind methods create an instance. Its constructor pulls
 * every view out of the inflated tree into public fields and marks everything dirty. Each setter
 * stores its value, sets one bit in the shared mDirtyFlags word under the instance lock and asks
 * for a rebind. executeBindings later reads and clears those bits and pushes only the affected
 * texts and click listeners onto the views, through four small listener classes that forward to
 * the fragment.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.datamodel.invest.InvestDetailBean;
import com.quatefen.qed.datamodel.invest.InvestorData;
import com.quatefen.qed.fragment.project.QedInvestDetailFragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.PullToRefresh.XScrollView;

public class QedInvestDetailLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills, and the
     * constructor casts from those same slots, so an id and its index must stay paired in both
     * places. Slots 0 to 8 are absent here: they hold the root and the eight views this binding
     * writes to.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnDetailBuy;
    public final LinearLayout detailInvestor;
    public final LinearLayout detailRepayPlan;
    public final TextView firstInvestTime;
    public final TextView firstNormalRate;
    public final TextView firstProjectInsterestTime;
    public final TextView firstRepayStyle;
    public final TextView firstWhite;
    public final ImageView imgIconDhtzr;
    public final TextView investCount;
    public final TextView investDetailAddrate;
    public final TextView investDetailAvailable;
    public final TextView investDetailCollect;
    public final TextView investDetailEnddata;
    public final TextView investDetailInterste;
    public final TextView investDetailNormalrate;
    public final TextView investDetailPayment;
    public final TextView investDetailProductname;
    public final ProgressBar investDetailProgress;
    public final TextView investDetailRatio;
    public final TextView investDetailTimelimit;
    public final RecyclerView listInvestor;
    public final RecyclerView listPlan;
    public final RecyclerView listProjectFile;
    public final LinearLayout llInvest;
    public final LinearLayout llNewer;
    public final LinearLayout llRate;
    public final LinearLayout llRepaystyle;
    public final LinearLayout llTab;
    public final TextView maxFirstInvest;
    public final TextView maxTenInvest;
    private InvestDetailBean mInvestdetailbean;
    private InvestorData mInvestordata;
    /**
     * Listener instances kept across rebinds; executeBindings creates each one once and afterwards
     * only swaps the fragment it forwards to.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    private OnClickListenerImpl3 mAndroidViewViewOnCl3;
    /**
     * Dirty bits: 1 for the observable error flag, 2 for investor data, 4 for the detail bean, 8
     * for the click handler and 16 for a full refresh. Zero means nothing awaits binding. Setters
     * and executeBindings read and write it only inside synchronized (this).
     */
    private long mDirtyFlags;
    private QedInvestDetailFragment mClick;
    private final RelativeLayout mboundView0;
    public final NavigationLayout navigation;
    public final TextView projectDetailInformation;
    public final LinearLayout projectInformation;
    public final RelativeLayout rlAnswer;
    public final RelativeLayout rlGift;
    public final RelativeLayout rlInvestProgress;
    public final RelativeLayout rlOverdueDisposalCase;
    public final RelativeLayout rlProjectVideo;
    public final RelativeLayout rlTransferStatus;
    public final XScrollView scroll;
    public final TextView tag1;
    public final TextView tag2;
    public final TextView tag3;
    public final TextView transferPlatFee;
    public final TextView transferStatus;
    public final TextView tv1;
    public final TextView tvAvailable;
    public final TextView tvCollect;
    public final TextView tvEnddata;
    public final TextView tvInterste;
    public final TextView tvInvestor;
    public final TextView tvNormalrate;
    public final TextView tvOverdueDisposalStyle;
    public final TextView tvPayment;
    public final TextView tvProjectInformation;
    public final TextView tvRepayPlan;
    public final TextView tvRiskWarning;
    public final TextView tvTimelimit;

    public QedInvestDetailLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable-field slot, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll below narrows the word to the full-refresh bit 16,
        // which every mask in executeBindings includes.
        this.mDirtyFlags = -1L;
        // Fills a 60-element array, indices 0 to 59. Views with ids land at the index
        // sViewsWithIds gives them. Slots 0 to 8 hold the root and the views that receive text or
        // listeners, and each of those has its tag cleared right after the cast.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds);
        this.btnDetailBuy = (Button) bindings[8];
        // The tag is cleared after lookup, as for every view this binding writes text or listeners
        // to.
        this.btnDetailBuy.setTag(null);
        this.detailInvestor = (LinearLayout) bindings[56];
        this.detailRepayPlan = (LinearLayout) bindings[58];
        this.firstInvestTime = (TextView) bindings[42];
        this.firstNormalRate = (TextView) bindings[39];
        this.firstProjectInsterestTime = (TextView) bindings[43];
        this.firstRepayStyle = (TextView) bindings[41];
        this.firstWhite = (TextView) bindings[40];
        this.imgIconDhtzr = (ImageView) bindings[46];
        this.investCount = (TextView) bindings[7];
        this.investCount.setTag(null);
        this.investDetailAddrate = (TextView) bindings[16];
        this.investDetailAvailable = (TextView) bindings[27];
        this.investDetailCollect = (TextView) bindings[29];
        this.investDetailEnddata = (TextView) bindings[34];
        this.investDetailInterste = (TextView) bindings[36];
        this.investDetailNormalrate = (TextView) bindings[15];
        this.investDetailPayment = (TextView) bindings[32];
        this.investDetailProductname = (TextView) bindings[1];
        this.investDetailProductname.setTag(null);
        this.investDetailProgress = (ProgressBar) bindings[20];
        this.investDetailRatio = (TextView) bindings[19];
        this.investDetailTimelimit = (TextView) bindings[25];
        this.listInvestor = (RecyclerView) bindings[57];
        this.listPlan = (RecyclerView) bindings[59];
        this.listProjectFile = (RecyclerView) bindings[51];
        this.llInvest = (LinearLayout) bindings[24];
        this.llNewer = (LinearLayout) bindings[38];
        this.llRate = (LinearLayout) bindings[14];
        this.llRepaystyle = (LinearLayout) bindings[31];
        this.llTab = (LinearLayout) bindings[48];
        this.maxFirstInvest = (TextView) bindings[5];
        this.maxFirstInvest.setTag(null);
        this.maxTenInvest = (TextView) bindings[6];
        this.maxTenInvest.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation = (NavigationLayout) bindings[9];
        this.projectDetailInformation = (TextView) bindings[50];
        this.projectInformation = (LinearLayout) bindings[49];
        this.rlAnswer = (RelativeLayout) bindings[45];
        this.rlGift = (RelativeLayout) bindings[44];
        this.rlInvestProgress = (RelativeLayout) bindings[18];
        this.rlOverdueDisposalCase = (RelativeLayout) bindings[54];
        this.rlProjectVideo = (RelativeLayout) bindings[52];
        this.rlTransferStatus = (RelativeLayout) bindings[21];
        this.scroll = (XScrollView) bindings[10];
        this.tag1 = (TextView) bindings[11];
        this.tag2 = (TextView) bindings[12];
        this.tag3 = (TextView) bindings[13];
        this.transferPlatFee = (TextView) bindings[23];
        this.transferStatus = (TextView) bindings[22];
        this.tv1 = (TextView) bindings[47];
        this.tvAvailable = (TextView) bindings[28];
        this.tvCollect = (TextView) bindings[30];
        this.tvEnddata = (TextView) bindings[35];
        this.tvInterste = (TextView) bindings[37];
        this.tvInvestor = (TextView) bindings[3];
        this.tvInvestor.setTag(null);
        this.tvNormalrate = (TextView) bindings[17];
        this.tvOverdueDisposalStyle = (TextView) bindings[53];
        this.tvPayment = (TextView) bindings[33];
        this.tvProjectInformation = (TextView) bindings[2];
        this.tvProjectInformation.setTag(null);
        this.tvRepayPlan = (TextView) bindings[4];
        this.tvRepayPlan.setTag(null);
        this.tvRiskWarning = (TextView) bindings[55];
        this.tvTimelimit = (TextView) bindings[26];
        // Stores this binding on the root view so DataBindingUtil can retrieve it from that view
        // later.
        this.setRootTag(root);
        // Requests the first full bind; the bound texts and listeners stay unset until
        // executeBindings runs.
        this.invalidateAll();
    }

    /**
     * Replaces the flags with 16 instead of OR-ing them in. That bit alone matches all three masks
     * in executeBindings, so it redoes every text and listener and makes any other pending bit
     * redundant.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    /**
     * True while any dirty bit awaits executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Routes a variable by id to its typed setter and reports whether this layout accepts that id.
     * The cast throws ClassCastException if the object has the wrong type, and an unknown id
     * returns false without touching state.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case 12:
            this.setClick((QedInvestDetailFragment)variable);
            break;
        case 23:
            this.setInvestdetailbean((InvestDetailBean)variable);
            break;
        case 25:
            this.setInvestordata((InvestorData)variable);
            break;
        case 31:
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

    /**
     * Stores the investor data and sets bit 2, which matches mask 18 in executeBindings, so the
     * next rebind refreshes investCount, maxFirstInvest and maxTenInvest. The field is written
     * before the lock is taken. Null is accepted and reaches those three TextViews as null text.
     */
    public void setInvestordata(InvestorData Investordata) {
        this.mInvestordata = Investordata;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    public InvestorData getInvestordata() {
        return this.mInvestordata;
    }

    /**
     * Bit 4 matches only mask 20, so a new bean refreshes just the product name. For example, 4 &
     * 18 = 0 leaves the investor texts alone.
     */
    public void setInvestdetailbean(InvestDetailBean Investdetailbean) {
        this.mInvestdetailbean = Investdetailbean;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    public InvestDetailBean getInvestdetailbean() {
        return this.mInvestdetailbean;
    }

    /**
     * Bit 8 matches only mask 24, so a new fragment rewires the four click listeners and leaves
     * all text untouched. Passing null detaches those listeners on the next rebind.
     */
    public void setClick(QedInvestDetailFragment Click) {
        this.mClick = Click;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    public QedInvestDetailFragment getClick() {
        return this.mClick;
    }

    /**
     * The runtime calls this when a registered observable changes. Local field 0 is the only slot
     * and is treated as the error flag; any other slot returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return this.onChangeIsError((ObservableBoolean)object, fieldId);
        }
        return false;
    }

    /**
     * Only a change reported with field id 0 sets bit 1 and returns true, which tells the runtime
     * a rebind is needed. Other ids are ignored.
     */
    private boolean onChangeIsError(ObservableBoolean IsError, int fieldId) {
        switch (fieldId) {
        case 0:
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty word under the lock, so a setter that runs meanwhile sets a
     * fresh bit and causes another pass rather than being lost. Each mask pairs one variable's bit
     * with 16. After setInvestordata alone the snapshot is 2: 2 & 18 = 2 updates the investor
     * texts, while 2 & 20 and 2 & 24 are 0, so the product name and listeners stay as they were.
     * The first bind has 16, which matches all three masks.
     */
    protected void executeBindings() {
        String productNameInvestdet = null;
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String tenPercentInvestorda = null;
        String maxPercentInvestorda = null;
        String totalOrderInvestorda = null;
        InvestorData Investordata = this.mInvestordata;
        InvestDetailBean Investdetailbean = this.mInvestdetailbean;
        OnClickListenerImpl androidViewViewOnCl = null;
        OnClickListenerImpl1 androidViewViewOnCl1 = null;
        OnClickListenerImpl2 androidViewViewOnCl2 = null;
        OnClickListenerImpl3 androidViewViewOnCl3 = null;
        QedInvestDetailFragment Click = this.mClick;
        // With a null InvestorData the three strings stay null and are passed on as null text
        // below, rather than leaving the old values on screen.
        if ((dirtyFlags & 18L) != 0L) {
            if (Investordata != null) {
                tenPercentInvestorda = Investordata.getTenPercent();
                maxPercentInvestorda = Investordata.getMaxPercent();
                totalOrderInvestorda = Investordata.getTotalOrder();
            }
        }
        if ((dirtyFlags & 20L) != 0L) {
            if (Investdetailbean != null) {
                productNameInvestdet = Investdetailbean.getProduct_name();
            }
        }
        // Listeners are built only when a fragment is set. Each cached instance is created once,
        // and setValue points it at the current fragment and returns it. With Click null, all four
        // locals stay null.
        if ((dirtyFlags & 24L) != 0L) {
            if (Click != null) {
                if (this.mAndroidViewViewOnCl == null) {
                    this.mAndroidViewViewOnCl = new OnClickListenerImpl();
                }
                androidViewViewOnCl = this.mAndroidViewViewOnCl.setValue(Click);
                if (this.mAndroidViewViewOnCl1 == null) {
                    this.mAndroidViewViewOnCl1 = new OnClickListenerImpl1();
                }
                androidViewViewOnCl1 = this.mAndroidViewViewOnCl1.setValue(Click);
                if (this.mAndroidViewViewOnCl2 == null) {
                    this.mAndroidViewViewOnCl2 = new OnClickListenerImpl2();
                }
                androidViewViewOnCl2 = this.mAndroidViewViewOnCl2.setValue(Click);
                if (this.mAndroidViewViewOnCl3 == null) {
                    this.mAndroidViewViewOnCl3 = new OnClickListenerImpl3();
                }
                androidViewViewOnCl3 = this.mAndroidViewViewOnCl3.setValue(Click);
            }
        }
        // Uses the same mask as the block above, so a null fragment removes the listeners from all
        // four views. The project information text gets OnClickListenerImpl, the investor text
        // Impl1, the repay plan text Impl2 and the buy button Impl3.
        if ((dirtyFlags & 24L) != 0L) {
            this.btnDetailBuy.setOnClickListener(androidViewViewOnCl3);
            this.tvInvestor.setOnClickListener(androidViewViewOnCl1);
            this.tvProjectInformation.setOnClickListener(androidViewViewOnCl);
            this.tvRepayPlan.setOnClickListener(androidViewViewOnCl2);
        }
        if ((dirtyFlags & 18L) != 0L) {
            TextViewBindingAdapter.setText(this.investCount, totalOrderInvestorda);
            TextViewBindingAdapter.setText(this.maxFirstInvest, maxPercentInvestorda);
            TextViewBindingAdapter.setText(this.maxTenInvest, tenPercentInvestorda);
        }
        if ((dirtyFlags & 20L) != 0L) {
            TextViewBindingAdapter.setText(this.investDetailProductname, productNameInvestdet);
        }
    }

    /**
     * Uses the default DataBindingComponent; DataBindingUtil inflates the layout into root and
     * returns its binding.
     */
    public static QedInvestDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return QedInvestDetailLayoutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static QedInvestDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (QedInvestDetailLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.qed_invest_detail_layout, root, attachToRoot, bindingComponent);
    }

    public static QedInvestDetailLayoutBinding inflate(LayoutInflater inflater) {
        return QedInvestDetailLayoutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no container layout params apply to the root. bind then checks
     * the tag before building the binding.
     */
    public static QedInvestDetailLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return QedInvestDetailLayoutBinding.bind(inflater.inflate(R.layout.qed_invest_detail_layout, null, false), bindingComponent);
    }

    public static QedInvestDetailLayoutBinding bind(View view) {
        return QedInvestDetailLayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root view whose tag equals the layout marker string. Any other view,
     * including an untagged one, raises RuntimeException naming the tag it found.
     */
    public static QedInvestDetailLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/qed_invest_detail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedInvestDetailLayoutBinding(bindingComponent, view);
    }

    static {
        // Filled once at class load, before any instance maps its views. Indices 9 to 59 here,
        // plus slots 0 to 8, make up all 60 slots.
        sViewsWithIds = new SparseIntArray();
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.navigation, 9);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.scroll, 10);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.tag1, 11);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.tag2, 12);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.tag3, 13);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.ll_rate, 14);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.invest_detail_normalrate, 15);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.invest_detail_addrate, 16);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.tv_normalrate, 17);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.rl_invest_progress, 18);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.invest_detail_ratio, 19);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.invest_detail_progress, 20);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.rl_transfer_status, 21);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.transfer_status, 22);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.transfer_plat_fee, 23);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.ll_invest, 24);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.invest_detail_timelimit, 25);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.tv_timelimit, 26);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.invest_detail_available, 27);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.tv_available, 28);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.invest_detail_collect, 29);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.tv_collect, 30);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.ll_repaystyle, 31);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.invest_detail_payment, 32);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.tv_payment, 33);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.invest_detail_enddata, 34);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.tv_enddata, 35);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.invest_detail_interste, 36);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.tv_interste, 37);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.ll_newer, 38);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.first_normal_rate, 39);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.first_white, 40);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.first_repay_style, 41);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.first_invest_time, 42);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.first_project_insterest_time, 43);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.rl_gift, 44);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.rl_answer, 45);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.img_icon_dhtzr, 46);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.tv1, 47);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.ll_tab, 48);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.project_information, 49);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.project_detail_information, 50);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.list_project_file, 51);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.rl_project_video, 52);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.tv_overdue_disposal_style, 53);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.rl_overdue_disposal_case, 54);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.tv_risk_warning, 55);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.detail_investor, 56);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.list_investor, 57);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.detail_repay_plan, 58);
        QedInvestDetailLayoutBinding.sViewsWithIds.put(R.id.list_plan, 59);
    }

    /**
     * Forwards buy-button clicks to the fragment's detail_buy. setValue returns null for a null
     * fragment so that no listener is installed, which means onClick only runs with a non-null
     * value.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private QedInvestDetailFragment value;

        public OnClickListenerImpl3 setValue(QedInvestDetailFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        public void onClick(View arg0) {
            this.value.detail_buy(arg0);
        }
    }

    /**
     * Forwards repay-plan clicks to detail_repay_plan, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private QedInvestDetailFragment value;

        public OnClickListenerImpl2 setValue(QedInvestDetailFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        public void onClick(View arg0) {
            this.value.detail_repay_plan(arg0);
        }
    }

    /**
     * Forwards investor-tab clicks to detail_investor, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private QedInvestDetailFragment value;

        public OnClickListenerImpl1 setValue(QedInvestDetailFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        public void onClick(View arg0) {
            this.value.detail_investor(arg0);
        }
    }

    /**
     * Forwards project-information clicks to project_information, with the same null rule in
     * setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private QedInvestDetailFragment value;

        public OnClickListenerImpl setValue(QedInvestDetailFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        public void onClick(View arg0) {
            this.value.project_information(arg0);
        }
    }
}
