/*
 * Binds the register_second_fragment layout. It looks up the screen's views into public fields and
 * wires the register button and the deal text to a RegisterFragment2 supplied through setClick.
 * setClick raises bit 1 of mDirtyFlags and asks for a rebind. executeBindings later reads and
 * clears the flags under the lock and then installs or removes both click listeners. Each listener
 * object is created once, then reused and re-pointed at the current fragment on later rebinds. The
 * static inflate and bind methods create instances, and bind rejects any root whose tag is not
 * this layout's marker.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.fragment.user.RegisterFragment2;
import com.quatefen.qed.ui.EditableInfoBar.QedEditableInfoBar;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

public class RegisterSecondFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3–6 of the bindings array. Slots 0–2 (root, register button, deal
     * text) are not listed here; mapBindings fills them from the views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached listeners, allocated on the first bind that has a non-null fragment and reused on
     * every later bind.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private RegisterFragment2 mClick;
    /**
     * Value 1 means mClick changed and value 2 means everything must be rebound. It is read and
     * written only inside synchronized(this).
     */
    private long mDirtyFlags;
    public final CheckBox checkbox;
    public final TextView deal;
    private final LinearLayout mboundView0;
    public final Button registerBtn;
    public final NavigationLayout tileBar;
    public final QedEditableInfoBar userPwd1;
    public final QedEditableInfoBar userPwd2;

    /**
     * Forwards register-button clicks to register_btn_Click on the fragment last given to
     * setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RegisterFragment2 value;

        public OnClickListenerImpl setValue(RegisterFragment2 value) {
            this.value = value;
            // A null fragment yields null, so the result can go straight into setOnClickListener
            // to clear a listener.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.register_btn_Click(arg0);
        }
    }

    /**
     * Forwards deal-text clicks to deal_Click on the fragment last given to setValue.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RegisterFragment2 value;

        public OnClickListenerImpl1 setValue(RegisterFragment2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.deal_Click(arg0);
        }
    }

    static {
        sViewsWithIds.put(R.id.tile_bar, 3);
        sViewsWithIds.put(R.id.user_pwd1, 4);
        sViewsWithIds.put(R.id.user_pwd2, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
    }

    public RegisterSecondFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Asks for 7 slots, enough for the highest index used below (6).
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkbox = (CheckBox) bindings[6];
        this.deal = (TextView) bindings[2];
        // The tag held the binding marker mapBindings used to find this view, and it is cleared
        // once the view is stored.
        this.deal.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerBtn = (Button) bindings[1];
        this.registerBtn.setTag(null);
        this.tileBar = (NavigationLayout) bindings[3];
        this.userPwd1 = (QedEditableInfoBar) bindings[4];
        this.userPwd2 = (QedEditableInfoBar) bindings[5];
        setRootTag(root);
        // Sets the flags to 2 and schedules the first executeBindings. If no fragment has been set
        // by then, both listeners are applied as null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because value 2 alone already passes the 3 mask in
            // executeBindings.
            this.mDirtyFlags = 2;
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
     * Only variable id 12 is taken, and it is routed to setClick. Any other id returns false so
     * the caller knows it was not consumed. A value of the wrong type for id 12 throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case 12:
                setClick((RegisterFragment2) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * Stores the fragment before raising bit 1, then notifies property 12 and schedules a rebind.
     * Null is allowed and clears both listeners on the next bind.
     */
    public void setClick(RegisterFragment2 Click) {
        this.mClick = Click;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public RegisterFragment2 getClick() {
        return this.mClick;
    }

    /**
     * The constructor registers no observable fields (count 0), so no field change ever marks this
     * binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a setClick racing with this bind raises
            // a fresh flag that the next bind still sees.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RegisterFragment2 Click = this.mClick;
        OnClickListenerImpl androidViewViewOnClick = null;
        OnClickListenerImpl1 androidViewViewOnClick1 = null;
        // Example: after setClick(f) the flags are 1, or 3 if the first bind has not run yet. 3 &
        // flags is nonzero and f is non-null, so both listeners are pointed at f.
        if ((3 & dirtyFlags) != 0 && Click != null) {
            OnClickListenerImpl impl;
            if (this.mAndroidViewViewOnCl == null) {
                impl = new OnClickListenerImpl();
                this.mAndroidViewViewOnCl = impl;
            } else {
                impl = this.mAndroidViewViewOnCl;
            }
            androidViewViewOnClick = impl.setValue(Click);
            OnClickListenerImpl1 impl1;
            if (this.mAndroidViewViewOnCl1 == null) {
                impl1 = new OnClickListenerImpl1();
                this.mAndroidViewViewOnCl1 = impl1;
            } else {
                impl1 = this.mAndroidViewViewOnCl1;
            }
            androidViewViewOnClick1 = impl1.setValue(Click);
        }
        // This also runs when Click is null. Both listeners then stay null and the views' click
        // handlers are removed.
        if ((3 & dirtyFlags) != 0) {
            this.deal.setOnClickListener(androidViewViewOnClick1);
            this.registerBtn.setOnClickListener(androidViewViewOnClick);
        }
    }

    public static RegisterSecondFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate may attach the new view to root when attachToRoot is true, and it
     * returns this layout's binding.
     */
    public static RegisterSecondFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RegisterSecondFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.register_second_fragment, root, attachToRoot, bindingComponent);
    }

    public static RegisterSecondFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterSecondFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the new root directly.
        return bind(inflater.inflate(R.layout.register_second_fragment, null, false), bindingComponent);
    }

    public static RegisterSecondFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterSecondFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker. A null or different tag, as on a view from
        // another layout, throws with the tag in the message.
        if ("layout/register_second_fragment_0".equals(view.getTag())) {
            return new RegisterSecondFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
