/*
 * Keeps the text views of the qed_asset_child_fragment3 layout in step with one ReceivedAmount
 * object. The constructor maps views into fields and queues a full first pass. Property changes
 * from the registered ReceivedAmount arrive through onFieldChange, and each sets one bit in the
 * shared mDirtyFlags mask. executeBindings takes and clears that mask under the lock. It then
 * computes only the strings whose bits are set and writes each to its view. Static inflate and
 * bind methods create the instance from the layout resource or from an inflated root view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.ui.model.finanmodel.ReceivedAmount;
import com.quatefen.qed.ui.progress.AssetProgress;

public class QedAssetChildFragment3Binding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 12 to 15, after slots 0 to 11, which the bound views use.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.asset_progress3, 12);
        sViewsWithIds.put(R.id.img_blue_2, 13);
        sViewsWithIds.put(R.id.img_red_2, 14);
        sViewsWithIds.put(R.id.img_yellow_2, 15);
    }
    // views
    public final TextView assetDetail2;
    /**
     * The progress view and the three image views are looked up by id only. executeBindings never
     * touches them, so callers drive them directly.
     */
    public final AssetProgress assetProgress3;
    public final TextView earnAmount;
    public final ImageView imgBlue2;
    public final TextView imgBlueAmount2;
    public final TextView imgBlueText2;
    public final ImageView imgRed2;
    public final TextView imgRedAmount2;
    public final TextView imgRedText2;
    public final ImageView imgYellow2;
    public final TextView imgYellowAmount2;
    public final TextView imgYellowText2;
    public final TextView progressNumber;
    public final TextView progressNumberDe;
    public final TextView totalText2;
    /**
     * Root LinearLayout in slot 0. It is kept only so its layout tag can be cleared.
     */
    private final LinearLayout mboundView0;
    // variables
    private ReceivedAmount mReceivedamount;

    // ObservableBoolean
    private static final int LOCAL_FIELD_1 = 1;

    // ReceivedAmount
    private static final int LOCAL_FIELD_0 = 0;


    /**
     * Pending-change bits: 0x1 the ReceivedAmount variable as a whole, 0x2 isError, 0x4
     * receivedAmount, 0x8 receivedPrincipalRatio, 0x10 receivedProceedsRatio, 0x20
     * receivedPrincipal, 0x40 receivedLuckyMoney, 0x80 receivedInterest, 0x100 full refresh. The
     * initial -1 sets every bit, so hasPendingBindings is true until the first pass clears it.
     */
    private long mDirtyFlags = -1;


    public QedAssetChildFragment3Binding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is ReceivedAmount and slot 1 is isError. This is the reverse of the order in
        // QedAssetChildFragment2Binding, so the bit numbers differ between the two classes.
        super(bindingComponent, root, 2 /* localFieldCount */);
        // Fills 16 slots: 0 to 11 from layout tags and 12 to 15 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);

        this.assetDetail2 = (TextView) bindings[3];
        // Clears each bound view's layout marker once it is mapped; setRootTag then links this
        // binding to the root.
        this.assetDetail2.setTag(null);
        this.assetProgress3 = (AssetProgress) bindings[12];
        this.earnAmount = (TextView) bindings[2];
        this.earnAmount.setTag(null);
        this.imgBlue2 = (ImageView) bindings[13];
        this.imgBlueAmount2 = (TextView) bindings[7];
        this.imgBlueAmount2.setTag(null);
        this.imgBlueText2 = (TextView) bindings[6];
        this.imgBlueText2.setTag(null);
        this.imgRed2 = (ImageView) bindings[14];
        this.imgRedAmount2 = (TextView) bindings[9];
        this.imgRedAmount2.setTag(null);
        this.imgRedText2 = (TextView) bindings[8];
        this.imgRedText2.setTag(null);
        this.imgYellow2 = (ImageView) bindings[15];
        this.imgYellowAmount2 = (TextView) bindings[11];
        this.imgYellowAmount2.setTag(null);
        this.imgYellowText2 = (TextView) bindings[10];
        this.imgYellowText2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressNumber = (TextView) bindings[4];
        this.progressNumber.setTag(null);
        this.progressNumberDe = (TextView) bindings[5];
        this.progressNumberDe.setTag(null);
        this.totalText2 = (TextView) bindings[1];
        this.totalText2.setTag(null);
        setRootTag(root);
        // Queues a full pass so every bound view gets a value the first time executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x100 is in every update mask, so the other bits are
                // covered.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2, which on its own writes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 57 is ReceivedAmount. Id 31 is accepted and its value dropped. Other ids
            // return false.
            if (57 == variableId) {
                setReceivedamount((ReceivedAmount) variable);
            }
            else if (31 == variableId) {
                // isError is accepted but not bound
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
    public void setReceivedamount(ReceivedAmount Receivedamount) {
        // Moves the change listener to the new object in slot 0. With null, only the old object's
        // listener is removed.
        updateRegistration(LOCAL_FIELD_0, Receivedamount);
        this.mReceivedamount = Receivedamount;
        synchronized(this) {
            // 0x1 is in every update mask, so a new object refreshes all eleven bound text views.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 57 that setVariable accepts, so observers of this binding hear about
        // it.
        notifyPropertyChanged(57);
        // Only schedules the pass. Views change when executeBindings runs.
        super.requestRebind();
    }
    public ReceivedAmount getReceivedamount() {
        return mReceivedamount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result asks the base class for a rebind. A false result changes nothing.
        switch (localFieldId) {
            case LOCAL_FIELD_0 :
                return onChangeReceivedamou((ReceivedAmount) object, fieldId);
            case LOCAL_FIELD_1 :
                return onChangeIsError((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReceivedamou(ReceivedAmount Receivedamou, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change to the whole object, treated like setting a new one.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

            // receivedAmount
            case 51: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // receivedInterest
            case 52: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // receivedLuckyMoney
            case 53: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // receivedPrincipal
            case 54: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // receivedPrincipalRatio
            case 55: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // receivedProceedsRatio
            case 56: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Property ids not listed here return false and trigger no rebind.
        return false;
    }
    private boolean onChangeIsError(ObservableBoolean IsError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x2 lies outside 0x1fd, so this bit keeps hasPendingBindings true but makes
                    // executeBindings write nothing.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default :return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that lands while views are being written
            // sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String receivedamounReceived_prize = null;
            java.lang.String receivedamounReceived_interest = null;
            java.lang.String receivedamounTv_receive_amount = null;
            java.lang.String receivedamounReceived_money = null;
            java.lang.String numberSubThreeReceivedamounReceivedInterest = null;
            java.lang.String numberSubThreeReceivedamounReceivedPrincipal = null;
            java.lang.String utilsProgressToValueReceivedamounReceivedProceedsRatio = null;
            com.quatefen.qed.ui.model.finanmodel.ReceivedAmount receivedamount = mReceivedamount;
            java.lang.String utilsProgressToValueReceivedamounReceivedPrincipalRatio = null;
            java.lang.String receivedamounCheck_details = null;
            java.lang.String receivedamounReceivedProceedsRatio = null;
            java.lang.String receivedamounReceivedLuckyMoney = null;
            java.lang.String receivedamounReceivedPrincipalRatio = null;
            java.lang.String numberSubThreeReceivedamounReceivedLuckyMoney = null;
            java.lang.String receivedamounReceivedPrincipal = null;
            java.lang.String numberSubThreeReceivedamounReceivedAmount = null;
            java.lang.String receivedamounReceivedAmount = null;
            java.lang.String receivedamounReceivedInterest = null;

        // 0x1fd covers every bit except isError's 0x2.
        if ((dirtyFlags & 0x1fdL) != 0) {


                // These five strings have no property bit of their own. They refresh only on 0x1
                // or 0x100, not when one ReceivedAmount property notifies.
                if ((dirtyFlags & 0x101L) != 0) {
                        // With a null object every getter is skipped and the strings stay null.
                        if (receivedamount != null) {
                            // read receivedamount.received_prize
                            receivedamounReceived_prize = receivedamount.getReceived_prize();
                            // read receivedamount.received_interest
                            receivedamounReceived_interest = receivedamount.getReceived_interest();
                            // read receivedamount.tv_receive_amount
                            receivedamounTv_receive_amount = receivedamount.getTv_receive_amount();
                            // read receivedamount.received_money
                            receivedamounReceived_money = receivedamount.getReceived_money();
                            // read receivedamount.check_details
                            receivedamounCheck_details = receivedamount.getCheck_details();
                        }
                }
                // Each block fires on its own property bit, 0x1 or 0x100. Example: a change to
                // receivedPrincipal (field id 54) sets 0x20. 0x20 & 0x121 is nonzero, while 0x105,
                // 0x111, 0x141, 0x181 and 0x109 give zero, so only imgBlueAmount2 is recomputed
                // and rewritten.
                if ((dirtyFlags & 0x105L) != 0) {
                        // If receivedamount is null, numberSubThree below is called with null.
                        if (receivedamount != null) {
                            // read receivedamount.receivedAmount
                            receivedamounReceivedAmount = receivedamount.getReceivedAmount();
                        }
                    // read Utils.numberSubThree(receivedamount.receivedAmount)
                    numberSubThreeReceivedamounReceivedAmount = com.quatefen.qed.utils.Utils.numberSubThree(receivedamounReceivedAmount);
                }
                // receivedProceedsRatio ends up in progressNumberDe, not progressNumber.
                if ((dirtyFlags & 0x111L) != 0) {
                        if (receivedamount != null) {
                            // read receivedamount.receivedProceedsRatio
                            receivedamounReceivedProceedsRatio = receivedamount.getReceivedProceedsRatio();
                        }
                    // read Utils.progressToValue(receivedamount.receivedProceedsRatio)
                    utilsProgressToValueReceivedamounReceivedProceedsRatio = com.quatefen.qed.utils.Utils.progressToValue(receivedamounReceivedProceedsRatio);
                }
                if ((dirtyFlags & 0x141L) != 0) {
                        if (receivedamount != null) {
                            // read receivedamount.receivedLuckyMoney
                            receivedamounReceivedLuckyMoney = receivedamount.getReceivedLuckyMoney();
                        }
                    // read Utils.numberSubThree(receivedamount.receivedLuckyMoney)
                    numberSubThreeReceivedamounReceivedLuckyMoney = com.quatefen.qed.utils.Utils.numberSubThree(receivedamounReceivedLuckyMoney);
                }
                if ((dirtyFlags & 0x181L) != 0) {
                        if (receivedamount != null) {
                            // read receivedamount.receivedInterest
                            receivedamounReceivedInterest = receivedamount.getReceivedInterest();
                        }
                    // read Utils.numberSubThree(receivedamount.receivedInterest)
                    numberSubThreeReceivedamounReceivedInterest = com.quatefen.qed.utils.Utils.numberSubThree(receivedamounReceivedInterest);
                }
                // receivedPrincipalRatio ends up in progressNumber.
                if ((dirtyFlags & 0x109L) != 0) {
                        if (receivedamount != null) {
                            // read receivedamount.receivedPrincipalRatio
                            receivedamounReceivedPrincipalRatio = receivedamount.getReceivedPrincipalRatio();
                        }
                    // read Utils.progressToValue(receivedamount.receivedPrincipalRatio)
                    utilsProgressToValueReceivedamounReceivedPrincipalRatio = com.quatefen.qed.utils.Utils.progressToValue(receivedamounReceivedPrincipalRatio);
                }
                if ((dirtyFlags & 0x121L) != 0) {
                        if (receivedamount != null) {
                            // read receivedamount.receivedPrincipal
                            receivedamounReceivedPrincipal = receivedamount.getReceivedPrincipal();
                        }
                    // read Utils.numberSubThree(receivedamount.receivedPrincipal)
                    numberSubThreeReceivedamounReceivedPrincipal = com.quatefen.qed.utils.Utils.numberSubThree(receivedamounReceivedPrincipal);
                }
        }
        // Each write mask equals its read mask, so a view is written only in a pass that computed
        // its string. With a null ReceivedAmount these five views receive null.
        if ((dirtyFlags & 0x101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.assetDetail2, receivedamounCheck_details);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.imgBlueText2, receivedamounReceived_money);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.imgRedText2, receivedamounReceived_prize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.imgYellowText2, receivedamounReceived_interest);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText2, receivedamounTv_receive_amount);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.earnAmount, numberSubThreeReceivedamounReceivedAmount);
        }
        // receivedPrincipal goes to imgBlueAmount2, receivedLuckyMoney to imgRedAmount2 and
        // receivedInterest to imgYellowAmount2.
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.imgBlueAmount2, numberSubThreeReceivedamounReceivedPrincipal);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.imgRedAmount2, numberSubThreeReceivedamounReceivedLuckyMoney);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.imgYellowAmount2, numberSubThreeReceivedamounReceivedInterest);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.progressNumber, utilsProgressToValueReceivedamounReceivedPrincipalRatio);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.progressNumberDe, utilsProgressToValueReceivedamounReceivedProceedsRatio);
        }
    }

    public static QedAssetChildFragment3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QedAssetChildFragment3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, honouring attachToRoot, and returns this binding.
        return DataBindingUtil.<QedAssetChildFragment3Binding>inflate(inflater, R.layout.qed_asset_child_fragment3, root, attachToRoot, bindingComponent);
    }
    public static QedAssetChildFragment3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static QedAssetChildFragment3Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.qed_asset_child_fragment3, null, false), bindingComponent);
    }
    public static QedAssetChildFragment3Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QedAssetChildFragment3Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Anything else throws RuntimeException
        // before any view is cast.
        if (!"layout/qed_asset_child_fragment3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedAssetChildFragment3Binding(bindingComponent, view);
    }
}
