/*
 * Keeps the text views of the qed_asset_child_fragment2 layout in step with one ExpectRecover
 * object. The constructor maps the layout's views into fields and marks everything for a first
 * full pass. setExpectrecover registers the object, and its later property changes come in through
 * onFieldChange; both paths set bits in the shared mDirtyFlags mask. executeBindings takes and
 * clears that mask under the object's lock, then recomputes and rewrites only the views whose bits
 * are set. The static inflate and bind methods build an instance from the layout resource or from
 * a view that is already inflated.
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
import com.quatefen.qed.ui.model.asstes.ExpectRecover;
import com.quatefen.qed.ui.progress.AssetProgress;

public class QedAssetChildFragment2Binding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression. The number is their slot in the array from
        // mapBindings, after slots 0 to 9, which the bound views take.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.asset_progress2, 10);
        sViewsWithIds.put(R.id.img_blue_3, 11);
        sViewsWithIds.put(R.id.img_yellow_3, 12);
    }
    // views
    public final TextView assetDetail3;
    /**
     * The progress view and the two image views are looked up by id only. executeBindings never
     * writes to them, so callers set them up directly.
     */
    public final AssetProgress assetProgress2;
    public final TextView dsAmount;
    public final ImageView imgBlue3;
    public final TextView imgBlueAmount3;
    public final TextView imgBlueText3;
    public final ImageView imgYellow3;
    public final TextView imgYellowAmount3;
    public final TextView imgYellowText3;
    public final TextView progressNumber;
    public final TextView progressNumberDe;
    public final TextView totalText3;
    /**
     * Root LinearLayout in slot 0. It is kept only so its layout tag can be cleared.
     */
    private final LinearLayout mboundView0;
    // variables
    private ExpectRecover mExpectrecover;

    // ExpectRecover
    private static final int LOCAL_FIELD_2 = 1;

    // ObservableBoolean
    private static final int LOCAL_FIELD_1 = 0;


    /**
     * Pending-change bits: 0x1 isError, 0x2 the ExpectRecover variable as a whole, 0x4
     * expectedAmount, 0x8 productingAmountRatio, 0x10 expectedInterestRatio, 0x20
     * productingAmount, 0x40 expectedInterest, 0x80 full refresh. It starts at -1 (every bit set),
     * so hasPendingBindings is true even before the constructor's invalidateAll replaces it with
     * 0x80.
     */
    private long mDirtyFlags = -1;


    public QedAssetChildFragment2Binding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: index 0 for isError and index 1 for ExpectRecover, matching the
        // LOCAL_FIELD constants that onFieldChange switches on.
        super(bindingComponent, root, 2 /* localFieldCount */);
        // Fills 13 slots: slots 0 to 9 from the views' layout tags, and the three id-only views
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);

        this.assetDetail3 = (TextView) bindings[3];
        // Once a view is mapped its layout marker tag is no longer needed; setRootTag then links
        // this binding to the root view.
        this.assetDetail3.setTag(null);
        this.assetProgress2 = (AssetProgress) bindings[10];
        this.dsAmount = (TextView) bindings[2];
        this.dsAmount.setTag(null);
        this.imgBlue3 = (ImageView) bindings[11];
        this.imgBlueAmount3 = (TextView) bindings[7];
        this.imgBlueAmount3.setTag(null);
        this.imgBlueText3 = (TextView) bindings[6];
        this.imgBlueText3.setTag(null);
        this.imgYellow3 = (ImageView) bindings[12];
        this.imgYellowAmount3 = (TextView) bindings[9];
        this.imgYellowAmount3.setTag(null);
        this.imgYellowText3 = (TextView) bindings[8];
        this.imgYellowText3.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressNumber = (TextView) bindings[4];
        this.progressNumber.setTag(null);
        this.progressNumberDe = (TextView) bindings[5];
        this.progressNumberDe.setTag(null);
        this.totalText3 = (TextView) bindings[1];
        this.totalText3.setTag(null);
        setRootTag(root);
        // The first executeBindings pass after this writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask instead of ORing into it. 0x80 is in every update mask of
                // executeBindings, so dropping the other pending bits loses nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, which on its own causes no view
            // update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 17 is ExpectRecover. Id 31 is reported as set, but its value is dropped.
            // Any other id returns false, telling the caller this layout has no such variable.
            if (17 == variableId) {
                setExpectrecover((ExpectRecover) variable);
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
    public void setExpectrecover(ExpectRecover Expectrecover) {
        // Registers the new object in slot 1 so its property notifications reach onFieldChange.
        // Passing null removes the listener from the previous object.
        updateRegistration(LOCAL_FIELD_2, Expectrecover);
        this.mExpectrecover = Expectrecover;
        synchronized(this) {
            // 0x2 is in every update mask, so a new object, or null, refreshes all nine bound text
            // views on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 17 that setVariable accepts, so observers of this binding see the
        // variable change.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public ExpectRecover getExpectrecover() {
        return mExpectrecover;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a bound value changed and a rebind is needed.
        // Returning false leaves the views as they are.
        switch (localFieldId) {
            case LOCAL_FIELD_1 :
                return onChangeIsError((ObservableBoolean) object, fieldId);
            case LOCAL_FIELD_2 :
                return onChangeExpectrecove((ExpectRecover) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(ObservableBoolean IsError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default :return false;
        }
    }
    private boolean onChangeExpectrecove(ExpectRecover Expectrecove, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object reported a change. It is handled like setting a
            // new object.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }

            // expectedAmount
            case 14: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }

            // expectedInterest
            case 15: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // expectedInterestRatio
            case 16: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // productingAmount
            case 47: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // productingAmountRatio
            case 48: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Other property ids of ExpectRecover cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask under the lock means a change that arrives while views
            // are being written sets a fresh bit. The next pass picks it up, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expectrecoverExpectedInterestRatio = null;
            java.lang.String expectrecoverCheck_details = null;
            java.lang.String expectrecoverTv_expect_recover = null;
            java.lang.String expectrecoverRecover_interest = null;
            java.lang.String numberSubThreeExpectrecoverProductingAmount = null;
            java.lang.String expectrecoverExpectedAmount = null;
            java.lang.String expectrecoverExpectedInterest = null;
            com.quatefen.qed.ui.model.asstes.ExpectRecover expectrecover = mExpectrecover;
            java.lang.String numberSubThreeExpectrecoverExpectedAmount = null;
            java.lang.String numberSubThreeExpectrecoverExpectedInterest = null;
            java.lang.String expectrecoverInvesting_amount = null;
            java.lang.String utilsProgressToValueExpectrecoverProductingAmountRatio = null;
            java.lang.String expectrecoverProductingAmountRatio = null;
            java.lang.String utilsProgressToValueExpectrecoverExpectedInterestRatio = null;
            java.lang.String expectrecoverProductingAmount = null;

        // 0xfe is every bit except 0x1, so when only isError changed, nothing is read from the
        // model.
        if ((dirtyFlags & 0xfeL) != 0) {


                // Each block reads only when one of its bits is set: its own property bit, 0x2, or
                // 0x80. Example: a change to expectedInterest sets 0x40. 0x40 & 0xc2 is nonzero
                // and the other five masks give zero, so only imgYellowAmount3 is recomputed and
                // rewritten.
                if ((dirtyFlags & 0x92L) != 0) {
                        // With a null object the getter is skipped and the Utils formatter
                        // receives null.
                        if (expectrecover != null) {
                            // read expectrecover.expectedInterestRatio
                            expectrecoverExpectedInterestRatio = expectrecover.getExpectedInterestRatio();
                        }
                        // read Utils.progressToValue(expectrecover.expectedInterestRatio)
                        utilsProgressToValueExpectrecoverExpectedInterestRatio = com.quatefen.qed.utils.Utils.progressToValue(expectrecoverExpectedInterestRatio);
                }
                if ((dirtyFlags & 0x86L) != 0) {
                        if (expectrecover != null) {
                            // read expectrecover.expectedAmount
                            expectrecoverExpectedAmount = expectrecover.getExpectedAmount();
                        }
                        // read Utils.numberSubThree(expectrecover.expectedAmount)
                        numberSubThreeExpectrecoverExpectedAmount = com.quatefen.qed.utils.Utils.numberSubThree(expectrecoverExpectedAmount);
                }
                // These four strings have no property bit of their own. They refresh only on 0x2
                // or 0x80, never when a single ExpectRecover property notifies.
                if ((dirtyFlags & 0x82L) != 0) {
                        if (expectrecover != null) {
                            // read expectrecover.investing_amount
                            expectrecoverInvesting_amount = expectrecover.getInvesting_amount();
                            // read expectrecover.check_details
                            expectrecoverCheck_details = expectrecover.getCheck_details();
                            // read expectrecover.tv_expect_recover
                            expectrecoverTv_expect_recover = expectrecover.getTv_expect_recover();
                            // read expectrecover.recover_interest
                            expectrecoverRecover_interest = expectrecover.getRecover_interest();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (expectrecover != null) {
                            // read expectrecover.expectedInterest
                            expectrecoverExpectedInterest = expectrecover.getExpectedInterest();
                        }
                        // read Utils.numberSubThree(expectrecover.expectedInterest)
                        numberSubThreeExpectrecoverExpectedInterest = com.quatefen.qed.utils.Utils.numberSubThree(expectrecoverExpectedInterest);
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                        if (expectrecover != null) {
                            // read expectrecover.productingAmount
                            expectrecoverProductingAmount = expectrecover.getProductingAmount();
                        }
                        // read Utils.numberSubThree(expectrecover.productingAmount)
                        numberSubThreeExpectrecoverProductingAmount = com.quatefen.qed.utils.Utils.numberSubThree(expectrecoverProductingAmount);
                }
                if ((dirtyFlags & 0x8aL) != 0) {
                        if (expectrecover != null) {
                            // read expectrecover.productingAmountRatio
                            expectrecoverProductingAmountRatio = expectrecover.getProductingAmountRatio();
                        }
                        // read Utils.progressToValue(expectrecover.productingAmountRatio)
                        utilsProgressToValueExpectrecoverProductingAmountRatio = com.quatefen.qed.utils.Utils.progressToValue(expectrecoverProductingAmountRatio);
                }
        }
        // Write masks match the read masks above, so a view is set only in a pass that also read
        // its string. With a null ExpectRecover these four views receive null.
        if ((dirtyFlags & 0x82L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.assetDetail3, expectrecoverCheck_details);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.imgBlueText3, expectrecoverInvesting_amount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.imgYellowText3, expectrecoverRecover_interest);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText3, expectrecoverTv_expect_recover);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dsAmount, numberSubThreeExpectrecoverExpectedAmount);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.imgBlueAmount3, numberSubThreeExpectrecoverProductingAmount);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.imgYellowAmount3, numberSubThreeExpectrecoverExpectedInterest);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            // productingAmountRatio feeds progressNumber, while expectedInterestRatio feeds
            // progressNumberDe below.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.progressNumber, utilsProgressToValueExpectrecoverProductingAmountRatio);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.progressNumberDe, utilsProgressToValueExpectrecoverExpectedInterestRatio);
        }
    }

    public static QedAssetChildFragment2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QedAssetChildFragment2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, honouring attachToRoot, and returns the
        // binding for it.
        return DataBindingUtil.<QedAssetChildFragment2Binding>inflate(inflater, R.layout.qed_asset_child_fragment2, root, attachToRoot, bindingComponent);
    }
    public static QedAssetChildFragment2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static QedAssetChildFragment2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.qed_asset_child_fragment2, null, false), bindingComponent);
    }
    public static QedAssetChildFragment2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QedAssetChildFragment2Binding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout gives it. Any other tag, or none, throws
        // RuntimeException instead of mapping the wrong view tree.
        if (!"layout/qed_asset_child_fragment2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedAssetChildFragment2Binding(bindingComponent, view);
    }
}
