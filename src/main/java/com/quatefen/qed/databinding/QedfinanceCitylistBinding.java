/*
 * Binds the qedfinance_citylist layout to two inputs: an ObservableBoolean error flag, and an
 * ApplyFinanModel whose province text fills the province TextView. Setters store the value,
 * register it for change callbacks under local ids 0 and 1, set dirty bit 0x1 or 0x2 and request a
 * rebind, and later changes reported by the observed objects come back through onFieldChange and
 * set the same bits. executeBindings snapshots the bits and, using masks 0x9 and 0xa that also
 * include the full-invalidation bit 0x8, updates only the visibility group, only the text, or
 * both. Static inflate and bind build instances, and bind rejects views lacking this layout's tag.
 */
package com.quatefen.qed.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.quatefen.qed.R;
import com.quatefen.qed.ui.model.finanmodel.ApplyFinanModel;

/**
 * 城市列表
 */
public class QedfinanceCitylistBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only navigation is located by resource id, at slot 4, and the other bound views fill
        // slots 0 to 3.
        sViewsWithIds.put(R.id.navigation, 4);
    }
    public final android.support.v7.widget.RecyclerView FinanCity;
    public final android.support.v7.widget.RecyclerView FinanProvince;
    private final android.widget.LinearLayout mboundView0;
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    public final android.widget.TextView province;
    private ApplyFinanModel mApplymodel;
    private android.databinding.ObservableBoolean mIsError;
    /**
     * Bit 0x1 is isError, 0x2 is applymodel and 0x8 is a full invalidation. The field starts with
     * all bits set until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public QedfinanceCitylistBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 tells the base class how many observable local fields may be registered, matching
        // the ids 0 and 1 that the setters use.
        super(bindingComponent, root, 2);
        // Five slots: the root at 0, province at 1, FinanProvince at 2, FinanCity at 3, and
        // navigation at 4 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.FinanCity = (android.support.v7.widget.RecyclerView) bindings[3];
        this.FinanCity.setTag(null);
        this.FinanProvince = (android.support.v7.widget.RecyclerView) bindings[2];
        this.FinanProvince.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[4];
        this.province = (android.widget.TextView) bindings[1];
        this.province.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare, so callers can tell that the
        // variable was not applied.
        switch (variableId) {
            // click
            case 12 :
                setClick((com.quatefen.qed.fragment.financing.FinanPawnType) variable);
                break;
            // isError
            case 31 :
                setIsError((android.databinding.ObservableBoolean) variable);
                break;
            // applymodel
            case 5 :
                setApplymodel((com.quatefen.qed.ui.model.finanmodel.ApplyFinanModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClick(com.quatefen.qed.fragment.financing.FinanPawnType Click) {

    }
    public com.quatefen.qed.fragment.financing.FinanPawnType getClick() {
        return null;
    }
    public void setIsError(android.databinding.ObservableBoolean IsError) {
        // Registering under local id 0 ties later changes of this flag to onChangeIsError through
        // onFieldChange.
        updateRegistration(0, IsError);
        this.mIsError = IsError;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public android.databinding.ObservableBoolean getIsError() {
        return mIsError;
    }
    public void setApplymodel(com.quatefen.qed.ui.model.finanmodel.ApplyFinanModel Applymodel) {
        // Uses local id 1, so onFieldChange routes this model's change callbacks to
        // onChangeApplymodel.
        updateRegistration(1, Applymodel);
        this.mApplymodel = Applymodel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.quatefen.qed.ui.model.finanmodel.ApplyFinanModel getApplymodel() {
        return mApplymodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeApplymodel((ApplyFinanModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(android.databinding.ObservableBoolean IsError, int fieldId) {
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
    private boolean onChangeApplymodel(ApplyFinanModel Applymodel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks 0x2, and a callback for any other field id returns false and
            // leaves the text as it is.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so this pass works on a single value even if a setter
        // runs meanwhile.
        android.databinding.ObservableBoolean IsError = mIsError;
        int FinanCityandroidVisibleIsErrorViewGONEViewVISIBLE = 0;
        int provinceAndroidVisibleIsErrorViewGONEViewVISIBLE = 0;
        com.quatefen.qed.ui.model.finanmodel.ApplyFinanModel Applymodel = mApplymodel;
        int IsErrorViewVISIBLEViewGONE = 0;
        java.lang.String ApplymodelProvince = null;
        boolean IsErrorGet = false;

        // Mask 0x9 is bit 0x1 plus the invalidation bit 0x8. For example, after setApplymodel
        // alone the flags are 0x2, 0x2 & 0x9 is 0, and the three visibilities are left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null flag, IsErrorGet stays false, which gives FinanCity and province
                // VISIBLE and FinanProvince GONE.
                if (IsError != null) {
                    // read IsError.get()
                    IsErrorGet = IsError.get();
                }
            if((dirtyFlags & 0x9L) != 0) {
                // Records in the local copy which branch the error value takes, and these bits lie
                // above every bit that mDirtyFlags uses.
                if(IsErrorGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read IsError.get() ? View.GONE : View.VISIBLE
                FinanCityandroidVisibleIsErrorViewGONEViewVISIBLE = ((IsErrorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read IsError.get() ? View.GONE : View.VISIBLE
                provinceAndroidVisibleIsErrorViewGONEViewVISIBLE = ((IsErrorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read IsError.get() ? View.VISIBLE : View.GONE
                IsErrorViewVISIBLEViewGONE = ((IsErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xa is bit 0x2 plus 0x8, so only a new or changed model or a full invalidation
        // rereads the province.
        if ((dirtyFlags & 0xaL) != 0) {


                // A null model leaves ApplymodelProvince null, and that null is passed on to
                // setText.
                if (Applymodel != null) {
                    // read applymodel.province
                    ApplymodelProvince = Applymodel.getProvince();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // When isError is true, FinanCity and province hide and FinanProvince shows, and when
            // it is false the opposite holds.
            this.FinanCity.setVisibility(FinanCityandroidVisibleIsErrorViewGONEViewVISIBLE);
            this.FinanProvince.setVisibility(IsErrorViewVISIBLEViewGONE);
            this.province.setVisibility(provinceAndroidVisibleIsErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The adapter leaves the view alone when the new text equals what it already shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.province, ApplymodelProvince);
        }
    }
    public static QedfinanceCitylistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QedfinanceCitylistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (QedfinanceCitylistBinding)android.databinding.DataBindingUtil.<QedfinanceCitylistBinding>inflate(inflater, com.quatefen.qed.R.layout.qedfinance_citylist, root, attachToRoot, bindingComponent);
    }
    public static QedfinanceCitylistBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QedfinanceCitylistBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qedfinance_citylist, null, false), bindingComponent);
    }
    public static QedfinanceCitylistBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QedfinanceCitylistBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, with a
        // RuntimeException.
        if (!"layout/qedfinance_citylist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedfinanceCitylistBinding(bindingComponent, view);
    }
}
