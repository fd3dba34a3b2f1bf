/*
 * Connects one inflated screen layout to three variables: a User, an ApplyFinanModel and a
 * FinanIntroducer click target. Each setter records a bit in mDirtyFlags and asks for a rebind,
 * and observed changes in User or ApplyFinanModel set the same bits through onFieldChange.
 * executeBindings later takes those bits and updates only the matching views. User fields go
 * through Utils helpers into the two edit texts, model fields set the mortgage texts and text
 * colours, and the click target is wrapped in three cached listeners set on the two rows and the
 * button. The static inflate and bind methods create instances.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.fragment.financing.Introducer.FinanIntroducer;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.model.finanmodel.ApplyFinanModel;
import com.quatefen.qed.utils.Utils;

public class FinaIntroducerLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids of the views that have an id but no bound expression to their slots (10 to
     * 14) in the array that mapBindings returns; the other slots, 0 to 9, are found through their
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView addressDetail;
    public final TextView content;
    public final EditText etAddressDetail;
    public final EditText etRealName;
    public final EditText etTel;
    /**
     * Bit set of pending updates, guarded by synchronized(this): 0x1 is user, 0x2 is applymodel,
     * 0x4 is click, and 0x8 is set by invalidateAll. The constructor calls invalidateAll, which
     * replaces the initial -1 with 8 before any binding runs.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView3;
    /**
     * Listener wrappers are created on first need and reused on later passes; each pass only swaps
     * the FinanIntroducer they call.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private final RelativeLayout mboundView6;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    private final Button mboundView9;
    public final TextView mortgageAddress;
    public final TextView mortgageAddressContent;
    public final TextView mortgageType;
    public final NavigationLayout navigation;
    public final TextView text;
    public final TextView txTel;

    static {
        sViewsWithIds.put(R.id.navigation, 10);
        sViewsWithIds.put(R.id.text, 11);
        sViewsWithIds.put(R.id.tx_tel, 12);
        sViewsWithIds.put(R.id.address_detail, 13);
        sViewsWithIds.put(R.id.et_address_detail, 14);
    }

    private User mUser;
    private ApplyFinanModel mApplymodel;
    private FinanIntroducer mClick;

    /**
     * mapBindings walks the root and fills 15 slots, one per view index used below. The views that
     * carry expressions have their binding tag cleared with setTag(null) once they are captured.
     */
    public FinaIntroducerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots: slot 0 is User and slot 1 is ApplyFinanModel,
        // as passed to updateRegistration.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.addressDetail = (TextView) bindings[13];
        this.content = (TextView) bindings[5];
        this.content.setTag(null);
        this.etAddressDetail = (EditText) bindings[14];
        this.etRealName = (EditText) bindings[1];
        this.etRealName.setTag(null);
        this.etTel = (EditText) bindings[2];
        this.etTel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        this.mortgageAddress = (TextView) bindings[7];
        this.mortgageAddress.setTag(null);
        this.mortgageAddressContent = (TextView) bindings[8];
        this.mortgageAddressContent.setTag(null);
        this.mortgageType = (TextView) bindings[4];
        this.mortgageType.setTag(null);
        this.navigation = (NavigationLayout) bindings[10];
        this.text = (TextView) bindings[11];
        this.txTel = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
                setClick((FinanIntroducer) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setUser(User User) {
        // Moves the change listener from any previous User to this one in slot 0, so later
        // property changes on it reach onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public User getUser() {
        return mUser;
    }
    public void setApplymodel(ApplyFinanModel Applymodel) {
        updateRegistration(1, Applymodel);
        this.mApplymodel = Applymodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public ApplyFinanModel getApplymodel() {
        return mApplymodel;
    }
    /**
     * Unlike the other two setters, this one makes no updateRegistration call, so the click target
     * is read only when it is set and is not observed afterwards.
     */
    public void setClick(FinanIntroducer Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public FinanIntroducer getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
            case 1 :
                return onChangeApplymodel((ApplyFinanModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // Only fieldId 0 marks the user group dirty. Any other id returns false and schedules
        // nothing.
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
    private boolean onChangeApplymodel(ApplyFinanModel Applymodel, int fieldId) {
        // Same rule as onChangeUser, for the applymodel bit 0x2.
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
        // Copies the pending bits and resets them to zero under the lock. A setter that runs while
        // views are being updated therefore sets fresh bits and causes another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String utilsReplaceTelToXingUserTelephone = null;
        boolean mortgageContentColor = false;
        int mortgageAddressContentMortgageContentColorC152525MortgageAddressContentColorC15999999 = 0;
        java.lang.String mortgageAddressContentMortgageContent = null;
        java.lang.String utilsReplaceRealNameUserReal_name = null;
        android.view.View.OnClickListener androidViewViewOnClickClick = null;
        android.view.View.OnClickListener androidViewViewOnClickClick1 = null;
        android.view.View.OnClickListener androidViewViewOnClickClick2 = null;
        java.lang.String mortgageAddressContentMortgageTypeApplymodelMortgageType = null;
        java.lang.String mortgageAddress = null;
        User user = mUser;
        java.lang.String userReal_name = null;
        boolean mortgageAddressContentMortgageAddressContentColor = false;
        int mortgageAddressContentMortgageAddressContentColorC152525MortgageAddressContentColorC15999999Mortgage1 = 0;
        java.lang.String mortgageAddressContentMortgageAddressContent = null;
        FinanIntroducer click = mClick;
        ApplyFinanModel applymodel = mApplymodel;
        java.lang.String utilsReplaceTelToXingUserTelephoneUser = null;

        // User group. For example, after only setUser the snapshot is 0x1: 0x1 & 0x9 is non-zero
        // so this block runs, while 0x1 & 0xa and 0x1 & 0xc are 0, so the model and listener
        // blocks are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null user both strings stay null, and those nulls are still passed to the
                // Utils calls below.
                if (user != null) {
                    // read user.real_name
                    userReal_name = user.getReal_name();
                    // read user.telephone
                    utilsReplaceTelToXingUserTelephoneUser = user.getTelephone();
                }


                // read Utils.replaceTelToXing(user.telephone)
                utilsReplaceTelToXingUserTelephone = Utils.replaceTelToXing(utilsReplaceTelToXingUserTelephoneUser);
                // read Utils.replaceRealNameToXing(user.real_name)
                utilsReplaceRealNameUserReal_name = Utils.replaceRealNameToXing(userReal_name);
        }
        // Model group, entered on bit 0x2 or 0x8. With a null applymodel the strings stay null and
        // both colour flags stay false, so both texts get the R.color.C15_RGB153_153_153 colour.
        if ((dirtyFlags & 0xaL) != 0) {



                if (applymodel != null) {
                    // read applymodel.mortgage_address_content
                    mortgageAddressContentMortgageAddressContent = applymodel.getMortgage_address_content();
                    // read applymodel.mortgage_type
                    mortgageAddressContentMortgageTypeApplymodelMortgageType = applymodel.getMortgage_type();
                    // read applymodel.mortgage_content
                    mortgageAddressContentMortgageContent = applymodel.getMortgage_content();
                    // read applymodel.mortgage_address
                    mortgageAddress = applymodel.getMortgage_address();
                    // read applymodel.mortgage_content_color
                    mortgageContentColor = applymodel.isMortgage_content_color();
                    // read applymodel.mortgage_address_content_color
                    mortgageAddressContentMortgageAddressContentColor = applymodel.isMortgage_address_content_color();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(mortgageContentColor) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(mortgageAddressContentMortgageAddressContentColor) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read applymodel.mortgage_content_color ? @color/C1_RGB52_52_52 : @color/C15_RGB153_153_153
                mortgageAddressContentMortgageContentColorC152525MortgageAddressContentColorC15999999 = mortgageContentColor ? DynamicUtil.getColorFromResource(getRoot(), R.color.C1_RGB52_52_52) : DynamicUtil.getColorFromResource(getRoot(), R.color.C15_RGB153_153_153);
                // read applymodel.mortgage_address_content_color ? @color/C1_RGB52_52_52 : @color/C15_RGB153_153_153
                mortgageAddressContentMortgageAddressContentColorC152525MortgageAddressContentColorC15999999Mortgage1 = mortgageAddressContentMortgageAddressContentColor ? DynamicUtil.getColorFromResource(getRoot(), R.color.C1_RGB52_52_52) : DynamicUtil.getColorFromResource(getRoot(), R.color.C15_RGB153_153_153);
        }
        // Click group. With a null click all three listener locals stay null.
        if ((dirtyFlags & 0xcL) != 0) {




                // setValue returns the wrapper only for a non-null target, so each local is either
                // a ready listener or null.
                if (click != null) {
                    // read click::mortgage_type_click
                    androidViewViewOnClickClick = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(click));
                    // read click::mortgage_address_click
                    androidViewViewOnClickClick1 = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(click));
                    // read click::commit_Click
                    androidViewViewOnClickClick2 = (((mAndroidViewViewOnCl2 == null) ? (mAndroidViewViewOnCl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnCl2).setValue(click));
                }
        }
        // Writes the model strings and colours computed above; the colours are resolved from
        // resources against the root view's context by DynamicUtil.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.content, mortgageAddressContentMortgageContent);
            this.content.setTextColor(mortgageAddressContentMortgageContentColorC152525MortgageAddressContentColorC15999999);
            TextViewBindingAdapter.setText(this.mortgageAddress, mortgageAddress);
            TextViewBindingAdapter.setText(this.mortgageAddressContent, mortgageAddressContentMortgageAddressContent);
            this.mortgageAddressContent.setTextColor(mortgageAddressContentMortgageAddressContentColorC152525MortgageAddressContentColorC15999999Mortgage1);
            TextViewBindingAdapter.setText(this.mortgageType, mortgageAddressContentMortgageTypeApplymodelMortgageType);
        }
        // Puts the Utils results for real name and telephone into the two edit texts. Any text the
        // user typed there is overwritten on each user rebind.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.etRealName, utilsReplaceRealNameUserReal_name);
            TextViewBindingAdapter.setText(this.etTel, utilsReplaceTelToXingUserTelephone);
        }
        // Passing null here removes a listener set on an earlier pass, which is what happens when
        // click is null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setOnClickListener(androidViewViewOnClickClick);
            this.mboundView6.setOnClickListener(androidViewViewOnClickClick1);
            this.mboundView9.setOnClickListener(androidViewViewOnClickClick2);
        }
    }

    /**
     * Each of the three wrappers forwards a click on its view to one FinanIntroducer method:
     * mortgage_type_click, mortgage_address_click or commit_Click.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FinanIntroducer value;
        public OnClickListenerImpl setValue(FinanIntroducer value) {
            this.value = value;
            // Returning null for a null target keeps the view from getting a listener whose
            // onClick would then call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.mortgage_type_click(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FinanIntroducer value;
        public OnClickListenerImpl1 setValue(FinanIntroducer value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.mortgage_address_click(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FinanIntroducer value;
        public OnClickListenerImpl2 setValue(FinanIntroducer value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.commit_Click(arg0); 
        }
    }
    /**
     * Inflation goes through DataBindingUtil, which looks up this binding class for the layout and
     * builds it around the inflated root.
     */
    public static FinaIntroducerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FinaIntroducerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FinaIntroducerLayoutBinding>inflate(inflater, R.layout.fina_introducer_layout, root, attachToRoot, bindingComponent);
    }
    public static FinaIntroducerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FinaIntroducerLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the root's layout tag is checked there.
        return bind(inflater.inflate(R.layout.fina_introducer_layout, null, false), bindingComponent);
    }
    public static FinaIntroducerLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FinaIntroducerLayoutBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries the tag that identifies this layout's
        // root, which rejects views from any other layout before the constructor maps them.
        if (!"layout/fina_introducer_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FinaIntroducerLayoutBinding(bindingComponent, view);
    }
}
