/*
 * Exposes seven views of sina_bank_address_recycler_fragment as fields: the navigation bar, a
 * search EditText, province and city labels, and three ListViews. No view is bound to data. The
 * variable accessors keep no state, setVariable accepts ids 12 and 31 without storing them, and
 * executeBindings only clears the dirty flags. The constructor registers one observable slot, and
 * a change of field 0 in that slot sets bit 1 and reports the binding dirty. Instances come from
 * the static inflate and bind methods.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.fragment.asset.sina.BudingCard.first.SinabankCardCityChoose;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

public class SinaBankAddressRecyclerFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Supplies slots 1–7 by view id. Slot 0, the root, is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView City;
    /**
     * Value 1 is set by an IsError change and value 4 by invalidateAll. It is read and written
     * under synchronized(this).
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final NavigationLayout navigation;
    public final TextView Sprovince;
    public final EditText editText;
    public final ListView SinaArea;
    public final ListView SinaCity;
    public final ListView SinaProvince;

    static {
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.Sprovince, 3);
        sViewsWithIds.put(R.id.City, 4);
        sViewsWithIds.put(R.id.SinaProvince, 5);
        sViewsWithIds.put(R.id.SinaCity, 6);
        sViewsWithIds.put(R.id.SinaArea, 7);
    }

    /**
     * Keeps nothing, so getIsError returns null whatever was passed in.
     */
    public void setIsError(ObservableBoolean isError) {
    }

    public ObservableBoolean getIsError() {
        return null;
    }

    /**
     * Keeps nothing, and getClick returns null.
     */
    public void setClick(SinabankCardCityChoose Click) {
    }

    public SinabankCardCityChoose getClick() {
        return null;
    }

    public SinaBankAddressRecyclerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument registers one observable field slot, which is why onFieldChange
        // handles localFieldId 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // 8 slots cover indexes 0–7.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.City = (TextView) bindings[4];
        this.SinaArea = (ListView) bindings[7];
        this.SinaCity = (ListView) bindings[6];
        this.SinaProvince = (ListView) bindings[5];
        this.Sprovince = (TextView) bindings[3];
        this.editText = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root needed a binding tag to be found, and that tag is cleared here.
        this.mboundView0.setTag(null);
        this.navigation = (NavigationLayout) bindings[1];
        setRootTag(root);
        // Sets the flags to 4 and schedules a bind, which only resets them to 0.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // The layout variables are accepted but not bound to any view.
    public boolean setVariable(int variableId, Object variable) {
        // Returning true for 12 and 31 tells callers these ids belong to this layout. Any other id
        // yields false.
        boolean z = true;
        switch (variableId) {
            case 12:
            case 31:
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * Only slot 0 is handled, and the object is cast to ObservableBoolean. Any other slot reports
     * no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsError((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 raises bit 1 and returns true, which tells the framework a rebind is needed.
     * Other field ids return false.
     */
    private boolean onChangeIsError(ObservableBoolean IsError, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock lets hasPendingBindings report false after this runs. No
            // view is updated here.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static SinaBankAddressRecyclerFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SinaBankAddressRecyclerFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate can attach the view to root and returns the binding for this
        // layout.
        return (SinaBankAddressRecyclerFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.sina_bank_address_recycler_fragment, root, attachToRoot, bindingComponent);
    }

    public static SinaBankAddressRecyclerFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SinaBankAddressRecyclerFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the new root straight away.
        return bind(inflater.inflate(R.layout.sina_bank_address_recycler_fragment, null, false), bindingComponent);
    }

    public static SinaBankAddressRecyclerFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SinaBankAddressRecyclerFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag, null included, throws and names the tag it found.
        if ("layout/sina_bank_address_recycler_fragment_0".equals(view.getTag())) {
            return new SinaBankAddressRecyclerFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
