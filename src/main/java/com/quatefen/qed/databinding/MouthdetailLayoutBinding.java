/*
 * Binds mouthdetail_layout to an ObservableBoolean error flag and a MouthDetailFragment. The flag
 * switches visibility between the mylist RecyclerView and the reAmountNO layout. Clicks on the
 * RelativeLayout at index 1 go to the fragment's date_Click(). Setters record dirty bits under the
 * instance lock and request a rebind; executeBindings takes and clears the bits and changes only
 * the affected views. The flag is watched in observed slot 0, so calling set() on the same
 * ObservableBoolean later also triggers a rebind without another call to setIsError.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.fragment.asset.asset_title_fragment.detail.fragment.MouthDetailFragment;

public class MouthdetailLayoutBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A single cached listener is reused and retargeted through setValue on each rebind that
     * involves the click target.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private MouthDetailFragment mClick;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1;
    private ObservableBoolean mIsError;
    public final TextView interest;
    public final TextView investmentAmount;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final RecyclerView mylist;
    public final RelativeLayout reAmountNO;
    public final ImageView stauts;
    public final TextView text;
    public final TextView time;
    public final TextView titel2;
    public final TextView titel3;
    public final TextView title1;

    public MouthdetailLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed-object slot, which setIsError fills through updateRegistration(0,
        // …).
        super(bindingComponent, root, 1);
        // Builds an array of 12 views. Indexes 4 to 11 come from sViewsWithIds; indexes 0 to 3
        // (the root, the clickable layout, mylist and reAmountNO) have their tags cleared after
        // mapping.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.interest = (TextView) bindings[9];
        this.investmentAmount = (TextView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mylist = (RecyclerView) bindings[2];
        this.mylist.setTag(null);
        this.reAmountNO = (RelativeLayout) bindings[3];
        this.reAmountNO.setTag(null);
        this.stauts = (ImageView) bindings[11];
        this.text = (TextView) bindings[10];
        this.time = (TextView) bindings[5];
        this.titel2 = (TextView) bindings[8];
        this.titel3 = (TextView) bindings[4];
        this.title1 = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both tested masks: 4 & 5 = 4 and 4 & 6 = 4, so a full rebind sets
            // both visibilities and the click listener.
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

    /**
     * Returns true only for id 12 (click) and id 31 (error flag); any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 12:
                setClick((MouthDetailFragment) variable);
                return true;
            case 31:
                setIsError((ObservableBoolean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setIsError(ObservableBoolean IsError) {
        // Moves observed slot 0 onto the new flag, so notifications from the previous
        // ObservableBoolean stop reaching this binding.
        updateRegistration(0, IsError);
        this.mIsError = IsError;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public ObservableBoolean getIsError() {
        return this.mIsError;
    }

    public void setClick(MouthDetailFragment Click) {
        // The fragment is not observed; only replacing the reference marks bit 2.
        this.mClick = Click;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public MouthDetailFragment getClick() {
        return this.mClick;
    }

    static {
        sViewsWithIds.put(R.id.titel3, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.title1, 6);
        sViewsWithIds.put(R.id.investment_amount, 7);
        sViewsWithIds.put(R.id.titel2, 8);
        sViewsWithIds.put(R.id.interest, 9);
        sViewsWithIds.put(R.id.text, 10);
        sViewsWithIds.put(R.id.stauts, 11);
    }

    /**
     * Only slot 0, the error flag, is handled; any other slot returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsError((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIsError(ObservableBoolean IsError, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the flag dirty. Any other property id returns false and causes
            // no rebind.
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
        long dirtyFlags;
        int IsErrorViewGONE;
        int IsErrorViewVISI;
        OnClickListenerImpl clickAndroidViewViewOnClickListener = null;
        int IsErrorGetIsErrorRecyclerViewGONEReAmountN = 0;
        int IsErrorGetIsErrorViewVISIBLERecycler = 0;
        // Taking and zeroing the flags in one locked step keeps a change that arrives during this
        // pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableBoolean IsError = this.mIsError;
        MouthDetailFragment Click = this.mClick;
        boolean IsErrorGetIsError = false;
        // On error the list is hidden and the "no amount" view shown, otherwise the reverse
        if ((dirtyFlags & 5) != 0) {
            // A null flag leaves IsErrorGetIsError false, so the list is shown and reAmountNO is
            // hidden.
            if (IsError != null) {
                IsErrorGetIsError = IsError.get();
            }
            if ((dirtyFlags & 5) != 0) {
                if (IsErrorGetIsError) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (IsErrorGetIsError) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // The values 8 and 0 are View.GONE and View.VISIBLE. For example, get() returning true
            // gives mylist 8 and reAmountNO 0, while false gives mylist 0 and reAmountNO 8.
            if (IsErrorGetIsError) {
                IsErrorViewGONE = 8;
            } else {
                IsErrorViewGONE = 0;
            }
            if (IsErrorGetIsError) {
                IsErrorViewVISI = 0;
            } else {
                IsErrorViewVISI = 8;
            }
            IsErrorGetIsErrorViewVISIBLERecycler = IsErrorViewGONE;
            IsErrorGetIsErrorRecyclerViewGONEReAmountN = IsErrorViewVISI;
        }
        // The listener is built only when a fragment is present; otherwise the local stays null
        // and the next block removes click handling from the layout.
        if ((dirtyFlags & 6) != 0 && Click != null) {
            if (this.mAndroidViewViewOnCl == null) {
                clickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mAndroidViewViewOnCl = clickAndroidViewViewOnClickListener;
            } else {
                clickAndroidViewViewOnClickListener = this.mAndroidViewViewOnCl;
            }
            clickAndroidViewViewOnClickListener = clickAndroidViewViewOnClickListener.setValue(Click);
        }
        if ((dirtyFlags & 6) != 0) {
            // Runs even when Click is null, which clears any listener set by an earlier pass.
            this.mboundView1.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 5) != 0) {
            // Both visibilities are applied together, so the two views always show opposite
            // states.
            this.mylist.setVisibility(IsErrorGetIsErrorViewVISIBLERecycler);
            this.reAmountNO.setVisibility(IsErrorGetIsErrorRecyclerViewGONEReAmountN);
        }
    }

    public static MouthdetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static MouthdetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (MouthdetailLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.mouthdetail_layout, root, attachToParent, bindingComponent);
    }

    public static MouthdetailLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MouthdetailLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.mouthdetail_layout, null, false), bindingComponent);
    }

    public static MouthdetailLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MouthdetailLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding only proceeds when the root carries this layout's tag; any other tag throws
        // RuntimeException.
        if ("layout/mouthdetail_layout_0".equals(view.getTag())) {
            return new MouthdetailLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards clicks to the fragment's date_Click(). setValue returns null for a null fragment,
     * and onClick relies on value having been set.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MouthDetailFragment value;

        public OnClickListenerImpl setValue(MouthDetailFragment value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.date_Click(arg0);
        }
    }
}
