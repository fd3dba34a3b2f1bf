/*
 * Binds one row of the finanprovince_item layout, showing a FinanProvinceModel's value in a
 * TextView under a LinearLayout root. setProvince stores the model and registers it as observed
 * field 0, so its later property changes arrive through onFieldChange and onChangeProvince, which
 * set dirty bits. After a rebind is requested, executeBindings takes the flags and, if any of the
 * three bits is set, writes getValue() into the TextView. mDirtyFlags is shared by all of these
 * paths and is always touched under synchronized(this).
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;

public class FinanprovinceItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, both the root and the TextView are found only by the tags the layout
        // gives them.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView mySetAdresschooseTextview;
    // variables
    private com.quatefen.qed.ui.model.finanmodel.FinanProvinceModel mProvince;
    // getters
    public com.quatefen.qed.ui.model.finanmodel.FinanProvinceModel getProvince() {
        return mProvince;
    }
    // setters
    public void setProvince(com.quatefen.qed.ui.model.finanmodel.FinanProvinceModel Province) {
        // Slot 0 is the one observed field declared in the constructor. Registering here replaces
        // the listener on any model set before, and a null model just drops it.
        updateRegistration(0, Province);
        this.mProvince = Province;
        synchronized(this) {
            // Bit 0x1 marks a new model object. It is ORed in so that pending bits from other
            // paths survive.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * The -1 sets every bit, so the first executeBindings writes the text even if setProvince was
     * never called.
     */
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout rootLayout;

    public FinanprovinceItemBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the count of observed fields and matches the single slot 0 used by setProvince.
        super(bindingComponent, root, 1);
        // Two slots: the root at 0 and the TextView at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mySetAdresschooseTextview = (android.widget.TextView) bindings[1];
        this.mySetAdresschooseTextview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to invalidateAll. Because the 0x7 mask in executeBindings
                // includes it, a full invalidation rewrites the text.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 50 :
                // The cast throws ClassCastException if the caller passes something other than a
                // FinanProvinceModel under this id.
                setProvince((com.quatefen.qed.ui.model.finanmodel.FinanProvinceModel) variable);
                return true;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The localFieldId 0 is the slot that setProvince registered, so every callback
                // from the observed model lands here.
                return onChangeProvince((com.quatefen.qed.ui.model.finanmodel.FinanProvinceModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProvince(com.quatefen.qed.ui.model.finanmodel.FinanProvinceModel Province, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // value property changed
            case 68: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Any other field id returns false, so changes to properties the view does not show cause
        // no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Province
        com.quatefen.qed.ui.model.finanmodel.FinanProvinceModel Province = mProvince;
        // Province.value
        java.lang.String provinceValue = null;
        // Province != null
        boolean provinceJavaLangObjectNull = false;


        provinceJavaLangObjectNull = (Province) != (null);
        // Example: after setProvince(null) the flags are 0x1, and 0x1 & 0x7 is nonzero, but the
        // null check skips getValue(). So provinceValue stays null and the setText below clears
        // the TextView.
        if ((dirtyFlags & 0x7L) != 0 && provinceJavaLangObjectNull) {


            provinceValue = Province.getValue();
        }

        // The same mask as above, so any change to the model, to its value, or a full invalidation
        // reaches the view. When no bit is set, the view is not touched.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mySetAdresschooseTextview, provinceValue);
        }
    }
    public static FinanprovinceItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FinanprovinceItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FinanprovinceItemBinding>inflate(inflater, com.quatefen.qed.R.layout.finanprovince_item, root, attachToRoot, bindingComponent);
    }
    public static FinanprovinceItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FinanprovinceItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quatefen.qed.R.layout.finanprovince_item, null, false), bindingComponent);
    }
    public static FinanprovinceItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FinanprovinceItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/finanprovince_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FinanprovinceItemBinding(bindingComponent, view);
    }
}
