/*
 * Wraps the inflated list screen layout (a RecyclerView, an empty-state RelativeLayout with a text
 * and an image, and a root LinearLayout) so callers reach those views through public fields. No
 * view receives a bound value here: executeBindings only resets the dirty flags. Instances come
 * from inflate or bind, and the tag check in bind makes sure the view belongs to this layout.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;

public class QedMyfinanLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // All four child views are mapped by id to slots 1 to 4, so none of them has its tag
        // cleared.
        sViewsWithIds.put(R.id.MyFinanceList, 1);
        sViewsWithIds.put(R.id.re_finan_NO, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.stauts, 4);
    }
    public final RecyclerView MyFinanceList;
    /**
     * Root view at slot 0; its tag is the only one cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    public final ImageView stauts;
    public final TextView text;
    public final RelativeLayout reFinanNO;
    // bit 0: isError, bit 1: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QedMyfinanLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, slot 0, which onFieldChange handles.
        super(bindingComponent, root, 1);
        // Five slots: the root plus the four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.MyFinanceList = (RecyclerView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reFinanNO = (RelativeLayout) bindings[2];
        this.stauts = (ImageView) bindings[4];
        this.text = (TextView) bindings[3];
        setRootTag(root);
        // Sets bit 1 and requests the first pass, which then clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 is the invalidate-all bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id other than 31 returns false.
        switch(variableId) {
            // isError is accepted but not used by this layout
            case 31 :
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setIsError(ObservableBoolean IsError) {
    }
    public ObservableBoolean getIsError() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot handled; changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(ObservableBoolean IsError, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0 and returns true, which asks for a rebind.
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
        // Only takes and clears the flags; because nothing is written to the views, a rebind just
        // clears the pending state, and hasPendingBindings then returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static QedMyfinanLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QedMyfinanLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with the given parent supplying layout params; attachToRoot decides whether the
        // view is added to it.
        return (QedMyfinanLayoutBinding)DataBindingUtil.<QedMyfinanLayoutBinding>inflate(inflater, R.layout.qed_myfinan_layout, root, attachToRoot, bindingComponent);
    }
    public static QedMyfinanLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static QedMyfinanLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the detached view.
        return bind(inflater.inflate(R.layout.qed_myfinan_layout, null, false), bindingComponent);
    }
    public static QedMyfinanLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QedMyfinanLayoutBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any root that does not carry this layout's tag, before a binding is built.
        if (!"layout/qed_myfinan_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedMyfinanLayoutBinding(bindingComponent, view);
    }
}
