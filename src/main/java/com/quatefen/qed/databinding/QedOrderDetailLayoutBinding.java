/*
 * Connects the order-detail layout to an AssetOrderDetailFragment, so that taps on four regions
 * call the fragment's repayplan, collectprotocol, transferprotocol and project methods. The
 * constructor maps the inflated view tree into one array, keeps typed references to the views and
 * schedules a first rebind. setClick stores the fragment, sets dirty bit 2 and requests a rebind.
 * executeBindings later reads and clears the dirty bits under the object lock, then attaches or
 * clears the four listeners. The static inflate and bind methods are the entry points, and bind
 * rejects any root whose tag does not match this layout.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.fragment.asset.assetMyInvest.AssetOrderDetailFragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

public class QedOrderDetailLayoutBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 5 to 21; slots 0 to 4 are found through tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnTransfer;
    public final TextView couponInterest;
    public final TextView dkcouponInterest;
    public final LinearLayout llCoupon;
    public final LinearLayout llOrderPay;
    private AssetOrderDetailFragment mClick;
    /**
     * The listener objects are created the first time a non-null fragment is bound, then kept and
     * reused on every later rebind.
     */
    private OnClickListenerImpl1 mCollectprotocolListener;
    /**
     * Bit 1 is set by an isError change, bit 2 by setClick and bit 4 by invalidateAll. It is read
     * and written inside synchronized (this) so executeBindings can copy and clear it in one step.
     */
    private long mDirtyFlags;
    private OnClickListenerImpl3 mProjectListener;
    private OnClickListenerImpl mRepayplanListener;
    private OnClickListenerImpl2 mTransferprotocolListener;
    private final LinearLayout mboundView0;
    public final NavigationLayout navigation;
    public final TextView orderDetailAdvancepayment;
    public final RelativeLayout orderDetailCollectprotocol;
    public final TextView orderDetailCoupon;
    public final TextView orderDetailDkcoupon;
    public final TextView orderDetailExpectearning;
    public final TextView orderDetailInvestamount;
    public final TextView orderDetailNormalrate;
    public final TextView orderDetailProductname;
    public final LinearLayout orderDetailProject;
    public final RelativeLayout orderDetailRepayplan;
    public final TextView orderDetailStatus;
    public final TextView orderDetailTime;
    public final TextView orderDetailTradeno;
    public final TextView orderDetailTradetime;
    public final RelativeLayout orderDetailTransferprotocol;

    /**
     * Forwards a tap to repayplan on the fragment it holds.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AssetOrderDetailFragment value;

        public OnClickListenerImpl setValue(AssetOrderDetailFragment viewModel) {
            this.value = viewModel;
            // A null fragment yields a null listener, so the caller ends up removing the click
            // handler rather than installing one that would dereference null.
            return viewModel == null ? null : this;
        }

        public void onClick(View arg0) {
            // value is non-null here, because executeBindings only calls setValue when the
            // fragment is non-null.
            this.value.repayplan(arg0);
        }
    }

    /**
     * Forwards a tap to collectprotocol on the held fragment; setValue follows the same null rule
     * as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private AssetOrderDetailFragment value;

        public OnClickListenerImpl1 setValue(AssetOrderDetailFragment viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.collectprotocol(arg0);
        }
    }

    /**
     * Forwards a tap to project on the held fragment.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private AssetOrderDetailFragment value;

        public OnClickListenerImpl3 setValue(AssetOrderDetailFragment viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.project(arg0);
        }
    }

    /**
     * Forwards a tap to transferprotocol on the held fragment.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private AssetOrderDetailFragment value;

        public OnClickListenerImpl2 setValue(AssetOrderDetailFragment viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.transferprotocol(arg0);
        }
    }

    public QedOrderDetailLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The count 1 reserves one observable-field slot, which onFieldChange addresses as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        // Marks every bit dirty; the invalidateAll call at the end then replaces this value with
        // 4.
        this.mDirtyFlags = -1;
        // Allocates 22 slots. Views 0 to 4 are located by their tags and views 5 to 21 by the ids
        // in sViewsWithIds, which is why the casts below use those indices.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btnTransfer = (Button) bindings[21];
        this.couponInterest = (TextView) bindings[17];
        this.dkcouponInterest = (TextView) bindings[19];
        this.llCoupon = (LinearLayout) bindings[15];
        this.llOrderPay = (LinearLayout) bindings[20];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag only served to locate this view during mapping, so it is cleared afterwards; the
        // same applies to the other setTag(null) calls.
        this.mboundView0.setTag(null);
        this.navigation = (NavigationLayout) bindings[5];
        this.orderDetailAdvancepayment = (TextView) bindings[12];
        this.orderDetailCollectprotocol = (RelativeLayout) bindings[3];
        this.orderDetailCollectprotocol.setTag(null);
        this.orderDetailCoupon = (TextView) bindings[16];
        this.orderDetailDkcoupon = (TextView) bindings[18];
        this.orderDetailExpectearning = (TextView) bindings[14];
        this.orderDetailInvestamount = (TextView) bindings[10];
        this.orderDetailNormalrate = (TextView) bindings[13];
        this.orderDetailProductname = (TextView) bindings[6];
        this.orderDetailProject = (LinearLayout) bindings[4];
        this.orderDetailProject.setTag(null);
        this.orderDetailRepayplan = (RelativeLayout) bindings[1];
        this.orderDetailRepayplan.setTag(null);
        this.orderDetailStatus = (TextView) bindings[7];
        this.orderDetailTime = (TextView) bindings[11];
        this.orderDetailTradeno = (TextView) bindings[8];
        this.orderDetailTradetime = (TextView) bindings[9];
        this.orderDetailTransferprotocol = (RelativeLayout) bindings[2];
        this.orderDetailTransferprotocol.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the listeners are set once a fragment has been
        // supplied.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 4. Because 4 falls
            // inside mask 6, the next pass rebinds all four listeners.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit, including bit 1, is still set.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 12 is routed to setClick; a value that is not an AssetOrderDetailFragment makes
            // the cast throw ClassCastException.
            case 12:
                setClick((AssetOrderDetailFragment) variable);
                return true;
            // Id 31 is accepted and reported as handled, but nothing is stored.
            case 31:
                return true;
            default:
                return false;
        }
    }

    /**
     * Ignores its argument, and getIsError always returns null, so no isError value is ever held
     * here.
     */
    public void setIsError(ObservableBoolean isError) {
    }

    public ObservableBoolean getIsError() {
        return null;
    }

    public void setClick(AssetOrderDetailFragment click) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mClick = click;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies property-change callbacks with the same id 12 that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public AssetOrderDetailFragment getClick() {
        return this.mClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observable slot reserved in the constructor.
                return onChangeIsError((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIsError(ObservableBoolean isError, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Sets bit 1, which lies outside mask 6. A change that only sets bit 1
                    // therefore makes executeBindings run without touching any listener.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        OnClickListenerImpl repayplanAndroidViewViewOnClickListener;
        OnClickListenerImpl1 collectprotocolAndroidViewViewOnClickListener;
        OnClickListenerImpl2 transferprotocolAndroidViewViewOnClickListener;
        OnClickListenerImpl3 projectAndroidViewViewOnClickListener;
        View.OnClickListener repayplanAndroidViewViewOnClickListener2 = null;
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. Bits set by calls that arrive during
        // this pass survive and cause another rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener collectprotocolAndroidViewViewOnClickListener2 = null;
        View.OnClickListener transferprotocolAndroidViewViewOnClickListener2 = null;
        View.OnClickListener projectAndroidViewViewOnClickListener2 = null;
        AssetOrderDetailFragment clickJavaLangObjectNull = this.mClick;
        // Builds listeners only when bit 2 or 4 is set and a fragment is present. For example,
        // after setClick(fragment) the flags are 2, and 2 & 6 = 2, so all four are prepared; after
        // an isError change alone the flags are 1, and 1 & 6 = 0, so nothing is built.
        if (!((dirtyFlags & 6) == 0 || clickJavaLangObjectNull == null)) {
            if (this.mRepayplanListener == null) {
                repayplanAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mRepayplanListener = repayplanAndroidViewViewOnClickListener;
            } else {
                repayplanAndroidViewViewOnClickListener = this.mRepayplanListener;
            }
            // Points the reused listener at the current fragment instead of allocating a new one
            // on every pass.
            OnClickListenerImpl repayplanAndroidViewViewOnClickListener3 = repayplanAndroidViewViewOnClickListener.setValue(clickJavaLangObjectNull);
            if (this.mCollectprotocolListener == null) {
                collectprotocolAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                this.mCollectprotocolListener = collectprotocolAndroidViewViewOnClickListener;
            } else {
                collectprotocolAndroidViewViewOnClickListener = this.mCollectprotocolListener;
            }
            collectprotocolAndroidViewViewOnClickListener2 = collectprotocolAndroidViewViewOnClickListener.setValue(clickJavaLangObjectNull);
            if (this.mTransferprotocolListener == null) {
                transferprotocolAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                this.mTransferprotocolListener = transferprotocolAndroidViewViewOnClickListener;
            } else {
                transferprotocolAndroidViewViewOnClickListener = this.mTransferprotocolListener;
            }
            transferprotocolAndroidViewViewOnClickListener2 = transferprotocolAndroidViewViewOnClickListener.setValue(clickJavaLangObjectNull);
            if (this.mProjectListener == null) {
                projectAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                this.mProjectListener = projectAndroidViewViewOnClickListener;
            } else {
                projectAndroidViewViewOnClickListener = this.mProjectListener;
            }
            projectAndroidViewViewOnClickListener2 = projectAndroidViewViewOnClickListener.setValue(clickJavaLangObjectNull);
            repayplanAndroidViewViewOnClickListener2 = repayplanAndroidViewViewOnClickListener3;
        }
        // When the mask matches but the fragment is null, all four locals are still null, so the
        // click handlers are removed from the four views.
        if ((dirtyFlags & 6) != 0) {
            this.orderDetailCollectprotocol.setOnClickListener(collectprotocolAndroidViewViewOnClickListener2);
            this.orderDetailProject.setOnClickListener(projectAndroidViewViewOnClickListener2);
            this.orderDetailRepayplan.setOnClickListener(repayplanAndroidViewViewOnClickListener2);
            this.orderDetailTransferprotocol.setOnClickListener(transferprotocolAndroidViewViewOnClickListener2);
        }
    }

    public static QedOrderDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static QedOrderDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate uses root as the parent, and attachToRoot decides whether the
        // new view is added to it.
        return (QedOrderDetailLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.qed_order_detail_layout, root, attachToRoot, bindingComponent);
    }

    public static QedOrderDetailLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static QedOrderDetailLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and wraps the result through bind.
        return bind(inflater.inflate(R.layout.qed_order_detail_layout, null, false), bindingComponent);
    }

    public static QedOrderDetailLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QedOrderDetailLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other root throws a
        // RuntimeException that reports the tag it found.
        if ("layout/qed_order_detail_layout_0".equals(view.getTag())) {
            return new QedOrderDetailLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The slot numbers must match the indices cast in the constructor; a mismatch would put
        // the wrong view into a field or fail the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 5);
        sViewsWithIds.put(R.id.order_detail_productname, 6);
        sViewsWithIds.put(R.id.order_detail_status, 7);
        sViewsWithIds.put(R.id.order_detail_tradeno, 8);
        sViewsWithIds.put(R.id.order_detail_tradetime, 9);
        sViewsWithIds.put(R.id.order_detail_investamount, 10);
        sViewsWithIds.put(R.id.order_detail_time, 11);
        sViewsWithIds.put(R.id.order_detail_advancepayment, 12);
        sViewsWithIds.put(R.id.order_detail_normalrate, 13);
        sViewsWithIds.put(R.id.order_detail_expectearning, 14);
        sViewsWithIds.put(R.id.ll_coupon, 15);
        sViewsWithIds.put(R.id.order_detail_coupon, 16);
        sViewsWithIds.put(R.id.coupon_interest, 17);
        sViewsWithIds.put(R.id.order_detail_dkcoupon, 18);
        sViewsWithIds.put(R.id.dkcoupon_interest, 19);
        sViewsWithIds.put(R.id.ll_order_pay, 20);
        sViewsWithIds.put(R.id.btn_transfer, 21);
    }
}
