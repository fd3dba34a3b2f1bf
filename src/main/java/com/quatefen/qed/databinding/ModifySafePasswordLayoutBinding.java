/*
 * Connects the modify_safe_password_layout view tree to a User and a ModifySafePwdFragment. The
 * user's name is shown in phoneTxt. Clicks on commitPwd go to the fragment's commit(), and clicks
 * on getVerifyCodeBtn1 go to its get_verify_code_Click(). Each setter stores its value, sets a bit
 * in mDirtyFlags under the instance lock and requests a rebind; executeBindings later takes and
 * clears those bits and updates only the views they cover. The User is watched in observed slot 0,
 * so its own change notifications also mark it dirty. Instances come from the static inflate and
 * bind methods, which accept only a root carrying this layout's tag.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.fragment.asset.assetMyAccount.ModifySafePwdFragment;
import com.quatefen.qed.ui.EditableInfoBar.ClsEditTextView;
import com.quatefen.qed.ui.EditableInfoBar.QedEditableInfoBar;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

public class ModifySafePasswordLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to indexes in the array returned by mapBindings; the static block fills
     * indexes 4 to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClsEditTextView IDCard;
    public final TextView commitPwd;
    /**
     * Cached listener instances are reused on every rebind and only retargeted through setValue,
     * so no new listener object is made each time the click target changes.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private ModifySafePwdFragment mClick;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1;
    private User mUser;
    public final Button getVerifyCodeBtn1;
    private final LinearLayout mboundView0;
    public final QedEditableInfoBar mobilePwd;
    public final QedEditableInfoBar mobilePwd2;
    public final NavigationLayout navigation;
    public final TextView phoneTxt;
    public final RelativeLayout rlSet;
    public final ClsEditTextView verifyCodeEdit1;

    public ModifySafePasswordLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-object slot, which setUser fills through
        // updateRegistration(0, …).
        super(bindingComponent, root, 1);
        // Builds an array of 10 views. Indexes 4 to 9 are found through sViewsWithIds; indexes 0
        // to 3 are the remaining views, whose tags are cleared once they have been mapped.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.IDCard = (ClsEditTextView) bindings[7];
        this.commitPwd = (TextView) bindings[3];
        this.commitPwd.setTag(null);
        this.getVerifyCodeBtn1 = (Button) bindings[2];
        this.getVerifyCodeBtn1.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobilePwd = (QedEditableInfoBar) bindings[8];
        this.mobilePwd2 = (QedEditableInfoBar) bindings[9];
        this.navigation = (NavigationLayout) bindings[4];
        this.phoneTxt = (TextView) bindings[1];
        this.phoneTxt.setTag(null);
        this.rlSet = (RelativeLayout) bindings[6];
        this.verifyCodeEdit1 = (ClsEditTextView) bindings[5];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the phone text and both
        // click listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks that executeBindings tests: 4 & 5 = 4 and 4 & 6 = 4,
            // so a full rebind refreshes the text and the listeners. Assigning rather than OR-ing
            // is enough, because bit 4 already covers bits 1 and 2.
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
     * Returns true only for id 12 (click) and id 63 (user); any other id returns false and leaves
     * the binding unchanged. A value of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 12:
                setClick((ModifySafePwdFragment) variable);
                return true;
            case 63:
                setUser((User) variable);
                return true;
            default:
                return false;
        }
    }

    public void setUser(User User) {
        // Moves observed slot 0 onto the new User, so change notifications from the previous
        // object no longer reach this binding.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized (this) {
            // OR-ing keeps any bits that are already pending, such as a click change that has not
            // yet been bound.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public User getUser() {
        return this.mUser;
    }

    public void setClick(ModifySafePwdFragment Click) {
        // The fragment is not observed, so only replacing the reference marks bit 2; later changes
        // inside the fragment do not trigger a rebind.
        this.mClick = Click;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public ModifySafePwdFragment getClick() {
        return this.mClick;
    }

    static {
        sViewsWithIds.put(R.id.navigation, 4);
        sViewsWithIds.put(R.id.verify_code_edit1, 5);
        sViewsWithIds.put(R.id.rl_set, 6);
        sViewsWithIds.put(R.id.ID_card, 7);
        sViewsWithIds.put(R.id.mobile_pwd, 8);
        sViewsWithIds.put(R.id.mobile_pwd2, 9);
    }

    /**
     * Called for changes on observed slots; only slot 0, the User, is handled, and any other slot
     * returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUser((User) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeUser(User User, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the user dirty. Notifications carrying any other property id
            // return false and cause no rebind.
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
        String userUserName;
        OnClickListenerImpl1 clickAndroidViewViewOnClickListener;
        OnClickListenerImpl clickAndroidViewViewOnClickListener1 = null;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        User user = this.mUser;
        ModifySafePwdFragment click = this.mClick;
        // Dirty bits: 1 = user changed, 2 = click handler changed
        if ((dirtyFlags & 5) != 0) {
            // A null user yields a null name, so phoneTxt is given null text rather than keeping
            // the old name.
            if (user != null) {
                userUserName = user.getUser_name();
            } else {
                userUserName = null;
            }
        } else {
            userUserName = null;
        }
        if ((dirtyFlags & 6) != 0) {
            if (click != null) {
                OnClickListenerImpl getVerifyCodeImpl;
                // Reuses the cached listener when one exists; setValue then points it at the
                // current fragment.
                if (this.mAndroidViewViewOnCl == null) {
                    getVerifyCodeImpl = new OnClickListenerImpl();
                    this.mAndroidViewViewOnCl = getVerifyCodeImpl;
                } else {
                    getVerifyCodeImpl = this.mAndroidViewViewOnCl;
                }
                OnClickListenerImpl value = getVerifyCodeImpl.setValue(click);
                if (this.mAndroidViewViewOnCl1 == null) {
                    clickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    this.mAndroidViewViewOnCl1 = clickAndroidViewViewOnClickListener;
                } else {
                    clickAndroidViewViewOnClickListener = this.mAndroidViewViewOnCl1;
                }
                clickAndroidViewViewOnClickListener1 = value;
                clickAndroidViewViewOnClickListener = clickAndroidViewViewOnClickListener.setValue(click);
            } else {
                // With no fragment, both locals stay null, so the block below removes click
                // handling from both views. For example, setClick(null) sets bit 2, and 2 & 6 = 2
                // sends null listeners to both views.
                clickAndroidViewViewOnClickListener = null;
            }
        } else {
            clickAndroidViewViewOnClickListener = null;
        }
        if ((dirtyFlags & 6) != 0) {
            // The commit button gets the listener that calls commit(), and the verify-code button
            // gets the one that calls get_verify_code_Click().
            this.commitPwd.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.getVerifyCodeBtn1.setOnClickListener(clickAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.phoneTxt, userUserName);
        }
    }

    public static ModifySafePasswordLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ModifySafePasswordLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ModifySafePasswordLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.modify_safe_password_layout, root, attachToParent, bindingComponent);
    }

    public static ModifySafePasswordLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ModifySafePasswordLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.modify_safe_password_layout, null, false), bindingComponent);
    }

    public static ModifySafePasswordLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModifySafePasswordLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding only proceeds when the root carries this layout's tag; any other tag, including
        // null, throws RuntimeException.
        if ("layout/modify_safe_password_layout_0".equals(view.getTag())) {
            return new ModifySafePasswordLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards clicks to the fragment's commit(). setValue returns null for a null fragment so
     * that no listener is installed, and onClick relies on value having been set.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ModifySafePwdFragment value;

        public OnClickListenerImpl1 setValue(ModifySafePwdFragment value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.commit(arg0);
        }
    }

    /**
     * Forwards clicks to the fragment's get_verify_code_Click(), with the same null handling as
     * OnClickListenerImpl1.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ModifySafePwdFragment value;

        public OnClickListenerImpl setValue(ModifySafePwdFragment value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.get_verify_code_Click(arg0);
        }
    }
}
