/*
 * Holds typed references to the asset_type_select_layout views: inside popSelectAssetType there
 * are eight selectable rows, each made of a RelativeLayout, a TextView and an ImageView. No view
 * takes a bound value, so executeBindings only clears mDirtyFlags and onFieldChange never asks for
 * a rebind. setVariable reports success for id 37 without storing anything, and getModel returns
 * null. Callers obtain an instance through the inflate or bind factories, and the root tag check
 * in bind runs before the constructor.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.datamodel.asset.AssetTypeModel;

public class AssetTypeSelectLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root view, and these ids fill slots 1 to 25, matching the 26 entries requested
     * from mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pop_select_asset_type, 1);
        sViewsWithIds.put(R.id.select_all, 2);
        sViewsWithIds.put(R.id.tv_sort1, 3);
        sViewsWithIds.put(R.id.img_sort1, 4);
        sViewsWithIds.put(R.id.select_Top_up, 5);
        sViewsWithIds.put(R.id.tv_sort2, 6);
        sViewsWithIds.put(R.id.img_sort2, 7);
        sViewsWithIds.put(R.id.select_cash_out, 8);
        sViewsWithIds.put(R.id.tv_sort3, 9);
        sViewsWithIds.put(R.id.img_sort3, 10);
        sViewsWithIds.put(R.id.select_invest, 11);
        sViewsWithIds.put(R.id.tv_sort4, 12);
        sViewsWithIds.put(R.id.img_sort4, 13);
        sViewsWithIds.put(R.id.select_invest_earing, 14);
        sViewsWithIds.put(R.id.tv_sort5, 15);
        sViewsWithIds.put(R.id.img_sort5, 16);
        sViewsWithIds.put(R.id.select_savemoney_earing, 17);
        sViewsWithIds.put(R.id.tv_sort6, 18);
        sViewsWithIds.put(R.id.img_sort6, 19);
        sViewsWithIds.put(R.id.select_principal, 20);
        sViewsWithIds.put(R.id.tv_sort7, 21);
        sViewsWithIds.put(R.id.img_sort7, 22);
        sViewsWithIds.put(R.id.select_reward, 23);
        sViewsWithIds.put(R.id.tv_sort8, 24);
        sViewsWithIds.put(R.id.img_sort8, 25);
    }
    // views
    public final ImageView imgSort1;
    public final ImageView imgSort2;
    public final ImageView imgSort3;
    public final ImageView imgSort4;
    public final ImageView imgSort5;
    public final ImageView imgSort6;
    public final ImageView imgSort7;
    public final ImageView imgSort8;
    private final RelativeLayout mboundView0;
    public final LinearLayout popSelectAssetType;
    public final RelativeLayout selectAll;
    public final RelativeLayout selectCashOut;
    public final RelativeLayout selectInvest;
    public final RelativeLayout selectInvestEaring;
    public final RelativeLayout selectPrincipal;
    public final RelativeLayout selectReward;
    public final RelativeLayout selectSavemoneyEaring;
    public final RelativeLayout selectTopUp;
    public final TextView tvSort1;
    public final TextView tvSort2;
    public final TextView tvSort3;
    public final TextView tvSort4;
    public final TextView tvSort5;
    public final TextView tvSort6;
    public final TextView tvSort7;
    public final TextView tvSort8;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public AssetTypeSelectLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 means no observed-field slots are reserved, because this layout registers no
        // observable variable.
        super(bindingComponent, root, 0);
        // Fills the 26-entry array in one walk of the view tree; each row's container, label and
        // image sit in three consecutive slots, for example 5, 6 and 7 for the top-up row.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.imgSort1 = (ImageView) bindings[4];
        this.imgSort2 = (ImageView) bindings[7];
        this.imgSort3 = (ImageView) bindings[10];
        this.imgSort4 = (ImageView) bindings[13];
        this.imgSort5 = (ImageView) bindings[16];
        this.imgSort6 = (ImageView) bindings[19];
        this.imgSort7 = (ImageView) bindings[22];
        this.imgSort8 = (ImageView) bindings[25];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root carries a binding tag, so it is the only view whose tag is cleared.
        this.mboundView0.setTag(null);
        this.popSelectAssetType = (LinearLayout) bindings[1];
        this.selectAll = (RelativeLayout) bindings[2];
        this.selectCashOut = (RelativeLayout) bindings[8];
        this.selectInvest = (RelativeLayout) bindings[11];
        this.selectInvestEaring = (RelativeLayout) bindings[14];
        this.selectPrincipal = (RelativeLayout) bindings[20];
        this.selectReward = (RelativeLayout) bindings[23];
        this.selectSavemoneyEaring = (RelativeLayout) bindings[17];
        this.selectTopUp = (RelativeLayout) bindings[5];
        this.tvSort1 = (TextView) bindings[3];
        this.tvSort2 = (TextView) bindings[6];
        this.tvSort3 = (TextView) bindings[9];
        this.tvSort4 = (TextView) bindings[12];
        this.tvSort5 = (TextView) bindings[15];
        this.tvSort6 = (TextView) bindings[18];
        this.tvSort7 = (TextView) bindings[21];
        this.tvSort8 = (TextView) bindings[24];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag bit in use; it marks a pending bind but nothing reads it
                // apart from hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 37 returns true so callers see the variable as accepted, but the value is
            // discarded; every other id returns false.
            case 37 :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The model argument is not stored, and no view depends on it.
     */
    public void setModel(com.quatefen.qed.datamodel.asset.AssetTypeModel Model) {
    }
    public AssetTypeModel getModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered in any slot.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock is the whole bind: it makes hasPendingBindings
            // false and updates no views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static AssetTypeSelectLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AssetTypeSelectLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AssetTypeSelectLayoutBinding)DataBindingUtil.<AssetTypeSelectLayoutBinding>inflate(inflater, R.layout.asset_type_select_layout, root, attachToRoot, bindingComponent);
    }
    public static AssetTypeSelectLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AssetTypeSelectLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag is checked as for
        // any other view.
        return bind(inflater.inflate(R.layout.asset_type_select_layout, null, false), bindingComponent);
    }
    public static AssetTypeSelectLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AssetTypeSelectLayoutBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; otherwise a RuntimeException reports the
        // tag that was found.
        if (!"layout/asset_type_select_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AssetTypeSelectLayoutBinding(bindingComponent, view);
    }
}
