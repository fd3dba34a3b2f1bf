/*
 * Switches the expected detail layout between a results area and a placeholder, according to an
 * ObservableBoolean supplied through setIsError. setIsError registers the observable in local slot
 * 0, so later value changes arrive through onFieldChange and onChangeIsError. These set dirty bit
 * 0x1 and return true, which requests a rebind. executeBindings reads and clears the flags under
 * the lock, reads the boolean once, and applies two opposite visibilities to three views. The
 * static inflate and bind helpers create instances after checking the root tag.
 */
package com.quatefen.qed.databinding;

import android.databinding.ViewDataBinding;

import com.quatefen.qed.R;

public class ExpectdetailLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are absent because the constructor takes contentLayout, mylist and
        // reAmountNO from the array and clears their tags. Those are the three views whose
        // visibility executeBindings sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title1, 4);
        sViewsWithIds.put(R.id.investment_amount, 5);
        sViewsWithIds.put(R.id.titel2, 6);
        sViewsWithIds.put(R.id.interest, 7);
        sViewsWithIds.put(R.id.text, 8);
        sViewsWithIds.put(R.id.stauts, 9);
    }
    public final android.widget.TextView interest;
    public final android.widget.TextView investmentAmount;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout contentLayout;
    public final android.support.v7.widget.RecyclerView mylist;
    public final android.widget.RelativeLayout reAmountNO;
    public final android.widget.ImageView stauts;
    public final android.widget.TextView text;
    public final android.widget.TextView titel2;
    public final android.widget.TextView title1;
    // variables
    private android.databinding.ObservableBoolean mIsError;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ExpectdetailLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observable slot, which setIsError uses through updateRegistration(0,
        // ...). The 10 is the bindings array size, for indices 0 to 9.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.interest = (android.widget.TextView) bindings[7];
        this.investmentAmount = (android.widget.TextView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.mylist = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mylist.setTag(null);
        this.reAmountNO = (android.widget.RelativeLayout) bindings[3];
        this.reAmountNO.setTag(null);
        this.stauts = (android.widget.ImageView) bindings[9];
        this.text = (android.widget.TextView) bindings[8];
        this.titel2 = (android.widget.TextView) bindings[6];
        this.title1 = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 means refresh everything and bit 0x1 means the error flag changed.
                // executeBindings tests both through the mask 0x3.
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
        switch(variableId) {
        
            // Id 31 is the error flag, and any other id returns false. A value for id 31 that is
            // not an ObservableBoolean fails the cast.
            case 31 :
                setIsError((android.databinding.ObservableBoolean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setIsError(android.databinding.ObservableBoolean IsError) {
        // Registering first moves the listener from any earlier observable to the new one, so
        // later changes to the old flag no longer mark this binding dirty.
        updateRegistration(0, IsError);
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public android.databinding.ObservableBoolean getIsError() {
        return mIsError;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other slot id reports no change.
                return onChangeIsError((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(android.databinding.ObservableBoolean IsError, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the notification an ObservableBoolean sends when its value is set.
            // Other field ids are ignored and return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isErrorGet = false;
        android.databinding.ObservableBoolean isError = mIsError;
        int isErrorViewVISIBLEViewGONE = 0;
        int isErrorViewGONEViewVISIBLE = 0;

        // The boolean is read only when bit 0x1 or bit 0x2 is set; otherwise the views keep their
        // last visibility.
        if ((dirtyFlags & 0x3L) != 0) {

                    // A null observable leaves isErrorGet false, so the layout shows the normal
                    // content rather than the placeholder.
                    if (isError != null) {
                        // read isError.get()
                        isErrorGet = isError.get();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(isErrorGet) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read isError ? View.GONE : View.VISIBLE
                isErrorViewGONEViewVISIBLE = ((isErrorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isError ? View.VISIBLE : View.GONE
                isErrorViewVISIBLEViewGONE = ((isErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked case: setIsError with a flag holding true sets bit 0x1, so this block runs with
        // isErrorGet true. It hides contentLayout and mylist with GONE and shows reAmountNO.
        // Setting the flag to false later reverses all three through onChangeIsError.
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentLayout.setVisibility(isErrorViewGONEViewVISIBLE);
            this.mylist.setVisibility(isErrorViewGONEViewVISIBLE);
            this.reAmountNO.setVisibility(isErrorViewVISIBLEViewGONE);
        }
    }

    public static ExpectdetailLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ExpectdetailLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil returns this binding type for
        // R.layout.expectdetail_layout.
        return (ExpectdetailLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.expectdetail_layout, root, attachToRoot, bindingComponent);
    }
    public static ExpectdetailLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ExpectdetailLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is detached, and bind checks its tag before the
        // constructor runs.
        return bind(inflater.inflate(R.layout.expectdetail_layout, null, false), bindingComponent);
    }
    public static ExpectdetailLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ExpectdetailLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root still carrying layout/expectdetail_layout_0 passes. A root bound before
        // fails, because the constructor set its tag to null.
        if (!"layout/expectdetail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpectdetailLayoutBinding(bindingComponent, view);
    }
}
