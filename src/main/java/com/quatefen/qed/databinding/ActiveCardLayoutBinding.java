package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quatefen.qed.R;
import com.quatefen.qed.fragment.project.QedActiveCardFragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

/**
 * Binding for layout active_card_layout. Setting click wires btnActive to
 * QedActiveCardFragment.btn_active_onClick.
 */
public class ActiveCardLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is btnActive, both found by tag. Only the remaining views
        // are looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 2);
        sViewsWithIds.put(R.id.et_coupon, 3);
    }
    public final Button btnActive;
    public final EditText etCoupon;
    private final LinearLayout mboundView0;
    public final NavigationLayout navigation;
    // variables
    private QedActiveCardFragment mClick;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActiveCardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots cover indices 0..3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnActive = (Button) bindings[1];
        this.btnActive.setTag(null);
        this.etCoupon = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation = (NavigationLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag and 0x1 a click change; executeBindings tests 0x3.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 12 is the variable id for click.
            case 12 :
                setClick((QedActiveCardFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClick(QedActiveCardFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public QedActiveCardFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QedActiveCardFragment click = mClick;
        android.view.View.OnClickListener androidViewViewOnCli = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null click leaves the listener null, which detaches the previous one.
                if (click != null) {
                    // read click::btn_active_onClick
                    androidViewViewOnCli = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnActive.setOnClickListener(androidViewViewOnCli);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private QedActiveCardFragment value;
        public OnClickListenerImpl setValue(QedActiveCardFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.btn_active_onClick(arg0); 
        }
    }
    public static ActiveCardLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActiveCardLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActiveCardLayoutBinding)DataBindingUtil.<ActiveCardLayoutBinding>inflate(inflater, R.layout.active_card_layout, root, attachToRoot, bindingComponent);
    }
    public static ActiveCardLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActiveCardLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.active_card_layout, null, false), bindingComponent);
    }
    public static ActiveCardLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActiveCardLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag matches this layout is accepted. Any other view throws.
        if (!"layout/active_card_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActiveCardLayoutBinding(bindingComponent, view);
    }
}
