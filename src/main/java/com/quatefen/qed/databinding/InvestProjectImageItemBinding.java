/*
 * Binds the invest_project_image_item layout, exposing its thumbnail ImageView. The base class is
 * told of one observable field slot, and onFieldChange routes changes in that slot to
 * onChangeIsError, which sets dirty bit 0x1. executeBindings only takes and clears the dirty
 * flags, so a binding pass updates no view and simply ends the pending state reported by
 * hasPendingBindings.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quatefen.qed.R;

public class InvestProjectImageItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the thumbnail is found by id, at slot 1; slot 0 is the root, located by its binding
        // tag.
        sViewsWithIds.put(R.id.img_project_thumb, 1);
    }
    // views
    public final android.widget.ImageView imgProjectThumb;
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public InvestProjectImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class to reserve one observable-field slot, slot 0, which
        // onFieldChange below handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imgProjectThumb = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the 0x2 bit set and schedules a pass; since executeBindings binds
                // nothing, that pass just clears the bit.
                mDirtyFlags = 0x2L;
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

    /**
     * Id 31 reports true while every other id returns false, so callers see 31 as belonging to
     * this binding.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 31 :
                // isError is accepted but not stored
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setIsError(@Nullable android.databinding.ObservableBoolean IsError) {
    }
    public android.databinding.ObservableBoolean getIsError() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field slot 0 is routed; any other slot reports no change and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(android.databinding.ObservableBoolean IsError, int fieldId) {
        switch (fieldId) {
            // Property id 0 stands for the whole observable changing; it sets bit 0x1 and returns
            // true so the base class schedules a rebind, while any other property id returns
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets a fresh bit for the next one; the copy is not read afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static InvestProjectImageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InvestProjectImageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (InvestProjectImageItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quatefen.qed.R.layout.invest_project_image_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InvestProjectImageItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InvestProjectImageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quatefen.qed.R.layout.invest_project_image_item, null, false), bindingComponent);
    }
    @NonNull
    public static InvestProjectImageItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InvestProjectImageItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, so the
        // constructor's casts run only on the expected tree.
        if (!"layout/invest_project_image_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InvestProjectImageItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): IsError
        flag 1 (0x2L): null
    flag mapping end*/
}
