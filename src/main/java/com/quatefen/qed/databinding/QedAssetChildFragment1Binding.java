/*
 * Binds a TotalAssets object to the text views of the qed_asset_child_fragment1 layout: a title, a
 * total amount, a details text, two ratio numbers and three labelled amounts. Setting the object,
 * or a change in one of its observed properties, ORs a bit into mDirtyFlags under this object's
 * lock and asks for a rebind. executeBindings later takes and clears those bits and rewrites only
 * the views whose inputs they cover. Each amount or ratio is tested with Utils.isNull and is
 * either formatted by a Utils helper or replaced by the assets_default_value string. The static
 * inflate and bind methods build an instance, and bind rejects a view that lacks the expected
 * layout tag.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.ui.PullToRefresh.XRefreshView;
import com.quatefen.qed.ui.model.asstes.TotalAssets;
import com.quatefen.qed.ui.progress.AssetProgress;
import com.quatefen.qed.utils.Utils;

public class QedAssetChildFragment1Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, mapped to slots 12 to 17 of the array from
     * mapBindings; slots 0 to 11 hold the views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.asset1_xrefresh, 12);
        sViewsWithIds.put(R.id.asset_progress1, 13);
        sViewsWithIds.put(R.id.rl, 14);
        sViewsWithIds.put(R.id.img_blue_1, 15);
        sViewsWithIds.put(R.id.img_red_1, 16);
        sViewsWithIds.put(R.id.img_green_1, 17);
    }
    // views
    public final XRefreshView asset1Xrefresh;
    public final TextView assetDetail1;
    public final AssetProgress assetProgress1;
    public final ImageView imgBlue1;
    public final TextView imgBlueAmount1;
    public final TextView imgBlueText;
    public final ImageView imgGreen1;
    public final TextView imgGreenAmount1;
    public final TextView imgGreenText;
    public final ImageView imgRed1;
    public final TextView imgRedAmount1;
    public final TextView imgRedText;
    private final LinearLayout rootLayout;
    public final TextView progressNumber;
    public final TextView progressNumberDe;
    public final RelativeLayout rl;
    public final TextView totalAmount;
    public final TextView totalText1;
    // variables
    private TotalAssets mTotalassets;
    /**
     * Pending-change bits: 0x2 means the TotalAssets reference changed and 0x100 asks for a full
     * refresh. 0x4, 0x8, 0x10, 0x20, 0x40 and 0x80 each mark one observed property, and 0x1 comes
     * from onChangeIsError. The all-ones start value is overwritten with 0x100 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QedAssetChildFragment1Binding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two local observer slots, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Collects 18 views from the root into one array; each cast below depends on these fixed
        // slot positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.asset1Xrefresh = (XRefreshView) bindings[12];
        this.assetDetail1 = (TextView) bindings[3];
        // Clearing the tag removes the binding marker that mapBindings used to find this view; the
        // same step repeats for every view in slots 0 to 11.
        this.assetDetail1.setTag(null);
        this.assetProgress1 = (AssetProgress) bindings[13];
        this.imgBlue1 = (ImageView) bindings[15];
        this.imgBlueAmount1 = (TextView) bindings[7];
        this.imgBlueAmount1.setTag(null);
        this.imgBlueText = (TextView) bindings[6];
        this.imgBlueText.setTag(null);
        this.imgGreen1 = (ImageView) bindings[17];
        this.imgGreenAmount1 = (TextView) bindings[11];
        this.imgGreenAmount1.setTag(null);
        this.imgGreenText = (TextView) bindings[10];
        this.imgGreenText.setTag(null);
        this.imgRed1 = (ImageView) bindings[16];
        this.imgRedAmount1 = (TextView) bindings[9];
        this.imgRedAmount1.setTag(null);
        this.imgRedText = (TextView) bindings[8];
        this.imgRedText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressNumber = (TextView) bindings[4];
        this.progressNumber.setTag(null);
        this.progressNumberDe = (TextView) bindings[5];
        this.progressNumberDe.setTag(null);
        this.rl = (RelativeLayout) bindings[14];
        this.totalAmount = (TextView) bindings[2];
        this.totalAmount.setTag(null);
        this.totalText1 = (TextView) bindings[1];
        this.totalText1.setTag(null);
        // Links this binding to the root view, so later lookups from that view find this instance.
        setRootTag(root);
        // Schedules the first binding pass, so the views get filled even before any property
        // change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x100 is in every mask that executeBindings
                // uses to write text, so this one bit already refreshes every bound view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; executeBindings zeroes the field when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown id, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
            // 31: isError, accepted but not bound
            if (31 == variableId) {
            }
            // 61: totalassets
            else if (61 == variableId) {
                // The cast throws ClassCastException if a value of another type is passed under id
                // 61.
                setTotalassets((TotalAssets) variable);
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

    public void setTotalassets(TotalAssets Totalassets) {
        // Registers a change listener on the new object under local slot 1, so its property
        // changes reach onChangeTotalassets through onFieldChange.
        updateRegistration(1, Totalassets);
        this.mTotalassets = Totalassets;
        synchronized(this) {
            // 0x2 appears in every property mask, so replacing the object recomputes all values
            // that come from it.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 61 changed, and then the rebind request
        // schedules executeBindings.
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public TotalAssets getTotalassets() {
        return mTotalassets;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local slot picks the handler; a true result means the change set a dirty bit and a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTotalassets((TotalAssets) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(ObservableBoolean IsError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 marks this slot dirty; any other id is ignored and
                        // returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTotalassets(TotalAssets Totalassets, int fieldId) {
        // fieldId 0 means every property changed, so it sets 0x2 as a new object would. Each other
        // id sets the bit that executeBindings pairs with one getter: 38 mount, 10 caseRatio, 44
        // notcashRatio, 11 cash, 47 productingAmount, 69 withdrawingAmount. Unlisted ids return
        // false and trigger no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 10: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 11: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 38: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 44: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 47: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 69: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every getter in this pass uses the same object even if
        // setTotalassets runs meanwhile.
        TotalAssets totalassets = mTotalassets;
        java.lang.String totalassetsWithdrawalingAmount = null;
        java.lang.String totalassetsAvailableBalance = null;
        java.lang.String totalassetsTotalTitle = null;
        java.lang.String totalassetsInvestingAmount = null;
        java.lang.String totalassetsCheckDetails = null;
        java.lang.String totalassetsProductingAmount = null;
        boolean totalassetsProductingAmountIsNull = false;
        java.lang.String totalassetsProductingAmountFormatted = null;
        java.lang.String totalassetsProductingAmountText = null;
        java.lang.String totalassetsNotcashRatio = null;
        boolean totalassetsNotcashRatioIsNull = false;
        java.lang.String totalassetsNotcashRatioProgress = null;
        java.lang.String totalassetsNotcashRatioText = null;
        java.lang.String totalassetsMount = null;
        boolean totalassetsMountIsNull = false;
        java.lang.String totalassetsMountFormatted = null;
        java.lang.String totalassetsMountText = null;
        java.lang.String totalassetsCaseRatio = null;
        boolean totalassetsCaseRatioIsNull = false;
        java.lang.String totalassetsCaseRatioProgress = null;
        java.lang.String totalassetsCaseRatioText = null;
        java.lang.String totalassetsWithdrawingAmount = null;
        boolean totalassetsWithdrawingAmountIsNull = false;
        java.lang.String totalassetsWithdrawingAmountFormatted = null;
        java.lang.String totalassetsWithdrawingAmountText = null;
        java.lang.String totalassetsCash = null;
        boolean totalassetsCashIsNull = false;
        java.lang.String totalassetsCashFormatted = null;
        java.lang.String totalassetsCashText = null;

        // 0x1fe covers every bit from 0x2 to 0x100, so the getters run only when the object, one
        // of its properties or a full refresh is pending.
        if ((dirtyFlags & 0x1feL) != 0) {

                // These five strings are read only on a new object or a full refresh, since no
                // property bit is in 0x102; with a null object they stay null.
                if ((dirtyFlags & 0x102L) != 0 && totalassets != null) {
                    totalassetsWithdrawalingAmount = totalassets.getWithdrawaling_amount();
                    totalassetsAvailableBalance = totalassets.getAvailable_balance();
                    totalassetsTotalTitle = totalassets.getTotal_title();
                    totalassetsInvestingAmount = totalassets.getInvesting_amount();
                    totalassetsCheckDetails = totalassets.getCheck_details();
                }

                if ((dirtyFlags & 0x142L) != 0) {
                    // With no object the value stays null and still goes to Utils.isNull, so a
                    // missing object is treated the same way as a missing value.
                    if (totalassets != null) {
                        totalassetsProductingAmount = totalassets.getProductingAmount();
                    }
                    totalassetsProductingAmountIsNull = Utils.isNull(totalassetsProductingAmount);

                    // Records which branch the value took in bits above 0x100 that exist only in
                    // this local copy: 0x1000 when Utils.isNull reports it missing, 0x800
                    // otherwise. The five blocks below follow the same pattern with their own pair
                    // of bits.
                    if((dirtyFlags & 0x142L) != 0) {
                        if(totalassetsProductingAmountIsNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }

                if ((dirtyFlags & 0x112L) != 0) {
                    if (totalassets != null) {
                        totalassetsNotcashRatio = totalassets.getNotcashRatio();
                    }
                    totalassetsNotcashRatioIsNull = Utils.isNull(totalassetsNotcashRatio);

                    if((dirtyFlags & 0x112L) != 0) {
                        if(totalassetsNotcashRatioIsNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x106L) != 0) {
                    if (totalassets != null) {
                        totalassetsMount = totalassets.getMount();
                    }
                    totalassetsMountIsNull = Utils.isNull(totalassetsMount);

                    if((dirtyFlags & 0x106L) != 0) {
                        if(totalassetsMountIsNull) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x10aL) != 0) {
                    if (totalassets != null) {
                        totalassetsCaseRatio = totalassets.getCaseRatio();
                    }
                    totalassetsCaseRatioIsNull = Utils.isNull(totalassetsCaseRatio);

                    if((dirtyFlags & 0x10aL) != 0) {
                        if(totalassetsCaseRatioIsNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x182L) != 0) {
                    if (totalassets != null) {
                        totalassetsWithdrawingAmount = totalassets.getWithdrawingAmount();
                    }
                    totalassetsWithdrawingAmountIsNull = Utils.isNull(totalassetsWithdrawingAmount);

                    if((dirtyFlags & 0x182L) != 0) {
                        if(totalassetsWithdrawingAmountIsNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }

                // Example: if only cash changes, onChangeTotalassets sets 0x20, and 0x20 & 0x122
                // is non-zero, so getCash runs. A present value sets 0x200, numberSubThree formats
                // it, and imgBlueAmount1 gets the result. Every other mask ANDs to zero, so the
                // other views are left alone.
                if ((dirtyFlags & 0x122L) != 0) {
                    if (totalassets != null) {
                        totalassetsCash = totalassets.getCash();
                    }
                    totalassetsCashIsNull = Utils.isNull(totalassetsCash);

                    if((dirtyFlags & 0x122L) != 0) {
                        if(totalassetsCashIsNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
        }
        // format only the values that are present
        if ((dirtyFlags & 0x20000L) != 0) {
                // Each branch bit was set only after Utils.isNull reported the value present, so
                // these helpers never receive a value flagged as missing.
                totalassetsWithdrawingAmountFormatted = Utils.numberSubThree(totalassetsWithdrawingAmount);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                totalassetsNotcashRatioProgress = Utils.progressToValue(totalassetsNotcashRatio);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                totalassetsMountFormatted = Utils.numberSubThree(totalassetsMount);
        }
        if ((dirtyFlags & 0x800L) != 0) {
                totalassetsProductingAmountFormatted = Utils.numberSubThree(totalassetsProductingAmount);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                totalassetsCaseRatioProgress = Utils.progressToValue(totalassetsCaseRatio);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                totalassetsCashFormatted = Utils.numberSubThree(totalassetsCash);
        }

        // missing values fall back to the default text
        if((dirtyFlags & 0x122L) != 0) {
                // The fallback string is looked up from the root view's resources each time this
                // branch runs.
                totalassetsCashText = (totalassetsCashIsNull) ? (getRoot().getResources().getString(R.string.assets_default_value)) : (totalassetsCashFormatted);
        }
        if((dirtyFlags & 0x142L) != 0) {
                totalassetsProductingAmountText = (totalassetsProductingAmountIsNull) ? (getRoot().getResources().getString(R.string.assets_default_value)) : (totalassetsProductingAmountFormatted);
        }
        if((dirtyFlags & 0x10aL) != 0) {
                totalassetsCaseRatioText = (totalassetsCaseRatioIsNull) ? (getRoot().getResources().getString(R.string.assets_default_value)) : (totalassetsCaseRatioProgress);
        }
        if((dirtyFlags & 0x106L) != 0) {
                totalassetsMountText = (totalassetsMountIsNull) ? (getRoot().getResources().getString(R.string.assets_default_value)) : (totalassetsMountFormatted);
        }
        if((dirtyFlags & 0x182L) != 0) {
                totalassetsWithdrawingAmountText = (totalassetsWithdrawingAmountIsNull) ? (getRoot().getResources().getString(R.string.assets_default_value)) : (totalassetsWithdrawingAmountFormatted);
        }
        if((dirtyFlags & 0x112L) != 0) {
                totalassetsNotcashRatioText = (totalassetsNotcashRatioIsNull) ? (getRoot().getResources().getString(R.string.assets_default_value)) : (totalassetsNotcashRatioProgress);
        }

        // Each setText call sits behind the same mask that produced its value, so a view is
        // written only when its input was recomputed in this pass and never gets the null initial
        // value by mistake.
        if ((dirtyFlags & 0x102L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.assetDetail1, totalassetsCheckDetails);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.imgBlueText, totalassetsAvailableBalance);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.imgGreenText, totalassetsWithdrawalingAmount);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.imgRedText, totalassetsInvestingAmount);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText1, totalassetsTotalTitle);
        }
        if ((dirtyFlags & 0x122L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.imgBlueAmount1, totalassetsCashText);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.imgGreenAmount1, totalassetsWithdrawingAmountText);
        }
        if ((dirtyFlags & 0x142L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.imgRedAmount1, totalassetsProductingAmountText);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.progressNumber, totalassetsCaseRatioText);
        }
        if ((dirtyFlags & 0x112L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.progressNumberDe, totalassetsNotcashRatioText);
        }
        if ((dirtyFlags & 0x106L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, totalassetsMountText);
        }
    }
    public static QedAssetChildFragment1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument form inflates the layout through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QedAssetChildFragment1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (QedAssetChildFragment1Binding)DataBindingUtil.<QedAssetChildFragment1Binding>inflate(inflater, R.layout.qed_asset_child_fragment1, root, attachToRoot, bindingComponent);
    }
    public static QedAssetChildFragment1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static QedAssetChildFragment1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting view directly.
        return bind(inflater.inflate(R.layout.qed_asset_child_fragment1, null, false), bindingComponent);
    }
    public static QedAssetChildFragment1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QedAssetChildFragment1Binding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout fails this check, and so does a view with a null tag,
        // because the literal's equals returns false for null.
        if (!"layout/qed_asset_child_fragment1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first binding pass.
        return new QedAssetChildFragment1Binding(bindingComponent, view);
    }
}
