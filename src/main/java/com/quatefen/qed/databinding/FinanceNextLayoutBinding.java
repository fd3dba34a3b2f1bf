/*
 * Connects the finance_next_layout screen to an ApplyFinanModel and a User. Each setter sets a bit
 * in mDirtyFlags and asks for a rebind, and observed changes in either object set the same bits
 * through onFieldChange. executeBindings later takes and clears those bits. Credit record and
 * marital status come from the model, while real name, identity card and telephone go through
 * Utils helpers into three edit texts. The other views are exposed as fields for the screen's code
 * and get no bound values here.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.fragment.financing.FinanNextDetail;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.model.finanmodel.ApplyFinanModel;
import com.quatefen.qed.utils.Utils;

public class FinanceNextLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView BadRecord;
    public final TextView BadRecordTitle;
    public final ImageView addimg1;
    public final ImageView addimg2;
    public final RelativeLayout badRel;
    public final TextView commit;
    public final ImageView deleteimg1;
    public final ImageView deleteimg2;
    public final EditText etIdCrad;
    public final TextView etIdCradTitle;
    public final EditText etJobAddress;
    public final EditText etRealName;
    public final EditText etTel;
    /**
     * Pending-update bits, guarded by synchronized(this): here 0x1 is applymodel and 0x2 is user,
     * the reverse of the sibling introducer binding, and 0x8 is set by invalidateAll. The
     * constructor's invalidateAll call replaces the initial -1 with 8.
     */
    private long mDirtyFlags = -1;
    public final TextView jobAddressTitle;
    public final TextView maritalStatus;
    public final TextView maritalStatusTitle;
    private final LinearLayout mboundView0;
    public final RelativeLayout mortgageSelect;
    public final NavigationLayout navigation;
    public final TextView prove;
    public final RelativeLayout responseInfoTextsizeLayout;
    public final ImageView status;
    public final TextView telTitle;
    public final TextView text;

    static {
        // Views with an id but no bound expression, mapped to slots 6 to 23 of the mapBindings
        // result; slots 0 to 5 are found by binding tag.
        sViewsWithIds.put(R.id.navigation, 6);
        sViewsWithIds.put(R.id.status, 7);
        sViewsWithIds.put(R.id.text, 8);
        sViewsWithIds.put(R.id.et_id_crad_title, 9);
        sViewsWithIds.put(R.id.job_address_title, 10);
        sViewsWithIds.put(R.id.et_job_address, 11);
        sViewsWithIds.put(R.id.mortgage_select, 12);
        sViewsWithIds.put(R.id.marital_status_title, 13);
        sViewsWithIds.put(R.id.tel_title, 14);
        sViewsWithIds.put(R.id.bad_rel, 15);
        sViewsWithIds.put(R.id.Bad_record_title, 16);
        sViewsWithIds.put(R.id.prove, 17);
        sViewsWithIds.put(R.id.response_info_textsize_layout, 18);
        sViewsWithIds.put(R.id.addimg1, 19);
        sViewsWithIds.put(R.id.addimg2, 20);
        sViewsWithIds.put(R.id.deleteimg1, 21);
        sViewsWithIds.put(R.id.deleteimg2, 22);
        sViewsWithIds.put(R.id.commit, 23);
    }

    private ApplyFinanModel mApplymodel;
    private User mUser;

    public FinanceNextLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // 24 slots are filled, one per view index read below. Views that carry expressions get
        // setTag(null) after capture so the binding tag does not stay on them.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.BadRecord = (TextView) bindings[5];
        this.BadRecord.setTag(null);
        this.BadRecordTitle = (TextView) bindings[16];
        this.addimg1 = (ImageView) bindings[19];
        this.addimg2 = (ImageView) bindings[20];
        this.badRel = (RelativeLayout) bindings[15];
        this.commit = (TextView) bindings[23];
        this.deleteimg1 = (ImageView) bindings[21];
        this.deleteimg2 = (ImageView) bindings[22];
        this.etIdCrad = (EditText) bindings[2];
        this.etIdCrad.setTag(null);
        this.etIdCradTitle = (TextView) bindings[9];
        this.etJobAddress = (EditText) bindings[11];
        this.etRealName = (EditText) bindings[1];
        this.etRealName.setTag(null);
        this.etTel = (EditText) bindings[4];
        this.etTel.setTag(null);
        this.jobAddressTitle = (TextView) bindings[10];
        this.maritalStatus = (TextView) bindings[3];
        this.maritalStatus.setTag(null);
        this.maritalStatusTitle = (TextView) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mortgageSelect = (RelativeLayout) bindings[12];
        this.navigation = (NavigationLayout) bindings[6];
        this.prove = (TextView) bindings[17];
        this.responseInfoTextsizeLayout = (RelativeLayout) bindings[18];
        this.status = (ImageView) bindings[7];
        this.telTitle = (TextView) bindings[14];
        this.text = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 8 makes both masks tested in executeBindings, 0x9 and 0xa, match on
                // the next pass, so every bound view is rewritten.
                mDirtyFlags = 8;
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
            case 63 :
                setUser((User) variable);
                break;
            case 5 :
                setApplymodel((ApplyFinanModel) variable);
                break;
            case 12 :
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setClick(FinanNextDetail Click) {
        // not used
    }
    public FinanNextDetail getClick() {
        return null;
    }
    public void setApplymodel(ApplyFinanModel Applymodel) {
        // Slot 0 is the model here. Re-registering moves the change listener from any previous
        // model to this one.
        updateRegistration(0, Applymodel);
        this.mApplymodel = Applymodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public ApplyFinanModel getApplymodel() {
        return mApplymodel;
    }
    public void setUser(User User) {
        // Slot 1 holds the User. Its bit 0x2 selects the identity-field group in executeBindings.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeApplymodel((ApplyFinanModel) object, fieldId);
            case 1 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplymodel(ApplyFinanModel Applymodel, int fieldId) {
        // Only fieldId 0 sets the model bit; any other id returns false and triggers nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // Same rule for the user bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them under the lock, so a change arriving during this
        // pass sets bits for a later one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String applymodelCredit_registries = null;
        java.lang.String userIdentity_card = null;
        java.lang.String utilsReplaceIDCardToUserIdentity_card = null;
        java.lang.String utilsReplaceRealNameUserReal_name = null;
        ApplyFinanModel applymodel = mApplymodel;
        java.lang.String userTelephone = null;
        java.lang.String utilsReplaceTelToXingUserTelephone = null;
        java.lang.String applymodelMarital_status = null;
        java.lang.String userReal_name = null;
        User user = mUser;

        // Model group. For example, after only setApplymodel the snapshot is 0x1: 0x1 & 0x9 is
        // non-zero but 0x1 & 0xa is 0, so the user fields are not recomputed or rewritten.
        if ((dirtyFlags & 0x9L) != 0) {



                if (applymodel != null) {
                    // read applymodel.credit_registries
                    applymodelCredit_registries = applymodel.getCredit_registries();
                    // read applymodel.marital_status
                    applymodelMarital_status = applymodel.getMarital_status();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // A null user leaves all three raw strings null, and the Utils calls below still
                // receive them.
                if (user != null) {
                    // read user.real_name
                    userReal_name = user.getReal_name();
                    // read user.identity_card
                    userIdentity_card = user.getIdentity_card();
                    // read user.telephone
                    userTelephone = user.getTelephone();
                }


                // read Utils.replaceID_CardToXing(user.identity_card)
                utilsReplaceIDCardToUserIdentity_card = Utils.replaceID_CardToXing(userIdentity_card);
                // read Utils.replaceRealNameToXing(user.real_name)
                utilsReplaceRealNameUserReal_name = Utils.replaceRealNameToXing(userReal_name);
                // read Utils.replaceTelToXing(user.telephone)
                utilsReplaceTelToXingUserTelephone = Utils.replaceTelToXing(userTelephone);
        }
        // Writes the model strings, which are null when applymodel is null.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.BadRecord, applymodelCredit_registries);
            TextViewBindingAdapter.setText(this.maritalStatus, applymodelMarital_status);
        }
        // Overwrites the three edit texts on each user rebind, replacing any text typed into them.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.etIdCrad, utilsReplaceIDCardToUserIdentity_card);
            TextViewBindingAdapter.setText(this.etRealName, utilsReplaceRealNameUserReal_name);
            TextViewBindingAdapter.setText(this.etTel, utilsReplaceTelToXingUserTelephone);
        }
    }

    public static FinanceNextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FinanceNextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FinanceNextLayoutBinding>inflate(inflater, R.layout.finance_next_layout, root, attachToRoot, bindingComponent);
    }
    public static FinanceNextLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FinanceNextLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.finance_next_layout, null, false), bindingComponent);
    }
    public static FinanceNextLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the view carries this layout's root tag, so a view from
     * another layout is rejected before the constructor maps its children.
     */
    public static FinanceNextLayoutBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/finance_next_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FinanceNextLayoutBinding(bindingComponent, view);
    }
}
