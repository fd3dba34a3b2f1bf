/*
 * Binds the user_approve layout to its view tree and connects the confirmOrder TextView to a
 * CertificationFragment's confirm_order_click handler. The constructor copies the mapped views
 * into fields and calls invalidateAll, which sets a dirty bit and requests a rebind. setClick sets
 * a second bit. executeBindings later reads and clears both bits under a lock and, if either was
 * set, installs or clears a reused OnClickListenerImpl on confirmOrder. The static inflate and
 * bind helpers are the entry points, and bind rejects a root view whose tag does not name this
 * layout.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.fragment.user.CertificationFragment;
import com.quatefen.qed.ui.EditableInfoBar.ClsEditTextView;
import com.quatefen.qed.ui.EditableInfoBar.QedEditableInfoBar;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

public class UserApproveBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array filled by mapBindings. Slots 0 and 1 are not listed here
     * and are filled without an id entry.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 2);
        sViewsWithIds.put(R.id.real_name, 3);
        sViewsWithIds.put(R.id.identity_card, 4);
    }
    public final TextView confirmOrder;
    public final ClsEditTextView identityCard;
    private final LinearLayout mboundView0;
    public final NavigationLayout navigation;
    public final QedEditableInfoBar realName;
    // variables
    private CertificationFragment mClick;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The bindings array has five slots: 0 is the root LinearLayout, 1 is confirmOrder, and 2 to 4
     * come from sViewsWithIds. The super call registers 0 observed fields, which is why
     * onFieldChange never has anything to handle.
     */
    public UserApproveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.confirmOrder = (TextView) bindings[1];
        // Only the views in slots 0 and 1 get their tag cleared after mapping. The id-mapped views
        // keep theirs.
        this.confirmOrder.setTag(null);
        this.identityCard = (ClsEditTextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation = (NavigationLayout) bindings[2];
        this.realName = (QedEditableInfoBar) bindings[3];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings runs even if setClick is never
        // called. With mClick still null, that pass sets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which replaces the all-ones starting value. A
                // pending 0x1 bit is still covered because executeBindings tests 0x1 and 0x2
                // together with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is outstanding. executeBindings resets the flags to 0.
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
            // Only variable id 12 is accepted. Any other id leaves the state untouched and returns
            // false, so the caller can tell the value was ignored.
            case 12 :
                setClick((CertificationFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClick(CertificationFragment Click) {
        // The field is written outside the lock. Only the dirty bits are guarded.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the click variable as changed. It is picked up by the 0x3 test in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public CertificationFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. A setClick that lands during this
        // pass then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the listener setup and the null test use the same reference.
        CertificationFragment click = mClick;
        android.view.View.OnClickListener androidViewViewOnCli = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (click != null) {
                    // read click::confirm_order_click
                    androidViewViewOnCli = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.confirmOrder.setOnClickListener(androidViewViewOnCli);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CertificationFragment value;
        /**
         * Returns null for a null value, so no listener gets installed. The single cached instance
         * is re-pointed on each pass instead of being replaced.
         */
        public OnClickListenerImpl setValue(CertificationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls through to whichever fragment was last passed to setValue.
            this.value.confirm_order_click(arg0); 
        }
    }
    public static UserApproveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserApproveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserApproveBinding)DataBindingUtil.<UserApproveBinding>inflate(inflater, R.layout.user_approve, root, attachToRoot, bindingComponent);
    }
    public static UserApproveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserApproveBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root attributes that need a parent are not applied.
        return bind(inflater.inflate(R.layout.user_approve, null, false), bindingComponent);
    }
    public static UserApproveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserApproveBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. For example, a view inflated from another layout
        // fails here, and its tag appears in the exception message.
        if (!"layout/user_approve_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserApproveBinding(bindingComponent, view);
    }
}
