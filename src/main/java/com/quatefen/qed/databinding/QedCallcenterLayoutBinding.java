/*
 * Binds the call-center screen: six TextViews show strings from a CallCenterModel, and four
 * RelativeLayout rows pass clicks to methods of a QedCallCenterFragment. Each variable setter sets
 * its own dirty bit (model 0x2, click 0x4), and invalidateAll sets 0x8. executeBindings tests mask
 * 0xa for the texts and 0xc for the listeners, so changing one variable refreshes only the views
 * it feeds. The listeners are small reusable objects, created on first need and pointed at the
 * current fragment. An isError variable is accepted by id but never stored.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.fragment.home.feekBack.QedCallCenterFragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.model.home.CallCenterModel;

public class QedCallcenterLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the navigation view is looked up by id, in slot 11. Slots 0 to 10 are filled
        // without an entry here.
        sViewsWithIds.put(R.id.navigation, 11);
    }
    // views
    public final android.widget.RelativeLayout call;
    public final android.widget.RelativeLayout callEmail;
    public final android.widget.TextView callNumber;
    public final android.widget.RelativeLayout callWeixin;
    public final android.widget.RelativeLayout feekbackManger;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView emailText;
    public final NavigationLayout navigation;
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView4;
    // variables
    private CallCenterModel mCallcentermodel;
    /**
     * Target of the four click listeners. When it is null, those rows are left with no listener.
     */
    private QedCallCenterFragment mClick;
    // listeners
    private OnClickListenerImpl mEmailListener;
    private OnClickListenerImpl1 mWxListener;
    private OnClickListenerImpl2 mCallListener;
    private OnClickListenerImpl3 mFeedbackListener;

    public QedCallcenterLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable-field slot, which onFieldChange handles as local field id
        // 0.
        super(bindingComponent, root, 1);
        // The 12 covers the root plus eleven child views, up to slot 11 for navigation.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.call = (android.widget.RelativeLayout) bindings[1];
        this.call.setTag(null);
        this.callEmail = (android.widget.RelativeLayout) bindings[4];
        this.callEmail.setTag(null);
        this.callNumber = (android.widget.TextView) bindings[3];
        this.callNumber.setTag(null);
        this.callWeixin = (android.widget.RelativeLayout) bindings[7];
        this.callWeixin.setTag(null);
        this.feekbackManger = (android.widget.RelativeLayout) bindings[9];
        this.feekbackManger.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailText = (android.widget.TextView) bindings[6];
        this.emailText.setTag(null);
        this.navigation = (NavigationLayout) bindings[11];
        this.textView1 = (android.widget.TextView) bindings[2];
        this.textView1.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[5];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[8];
        this.textView3.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[10];
        this.textView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0xa and 0xc, so an invalidate-all pass rewrites the
                // texts and the listeners together.
                mDirtyFlags = 0x8L;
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
        // 9 and 12 are the generated ids of the model and click variables, and each is routed to
        // its setter.
        switch (variableId) {
            case 9 :
                setCallcentermodel((CallCenterModel) variable);
                return true;
            case 12 :
                setClick((QedCallCenterFragment) variable);
                return true;
            // Returns true so the caller treats the id as handled, even though no value is kept.
            case 31 :
                // isError is accepted but not stored
                return true;
        }
        return false;
    }

    /**
     * Ignores its argument, and getIsError always returns null, so no ObservableBoolean is ever
     * registered from here.
     */
    public void setIsError(ObservableBoolean IsError) {
    }
    public ObservableBoolean getIsError() {
        return null;
    }
    /**
     * Sets bit 0x2 under the lock before asking for a rebind, so the pending pass sees the new
     * model.
     */
    public void setCallcentermodel(CallCenterModel Callcentermodel) {
        this.mCallcentermodel = Callcentermodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public CallCenterModel getCallcentermodel() {
        return mCallcentermodel;
    }
    /**
     * Sets bit 0x4 under the lock and reports variable id 12. Only the listener half of
     * executeBindings reacts to this bit.
     */
    public void setClick(QedCallCenterFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public QedCallCenterFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the one observable slot reserved in the constructor. Other ids change
        // nothing and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(ObservableBoolean IsError, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole observable changed, so this sets bit 0x1 and returns true
            // to ask for a rebind. 0x1 lies in neither mask that executeBindings tests, so that
            // pass only clears the bit.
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
        // Swaps the flags to zero under the lock, so a setter running during this pass sets a new
        // bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customerServiceFeedback = null;
        java.lang.String tvCustomerServiceEmail = null;
        java.lang.String customerServiceWxCall = null;
        java.lang.String customerServiceEmail = null;
        java.lang.String customerServicePhone = null;
        android.view.View.OnClickListener androidTwoBindingsImplClickEmailAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidThreeBindingsImplClickWxAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidFourBindingsImplClickCallAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidFiveBindingsImplClickFeedbackAndroidViewViewOnClickListener = null;
        // Reads both variables once into locals, so one pass uses a single model and fragment
        // throughout.
        com.quatefen.qed.ui.model.home.CallCenterModel callcentermodel = mCallcentermodel;
        QedCallCenterFragment click = mClick;
        java.lang.String tvCustomerServiceName = null;

        // 0xa is the model bit 0x2 plus the invalidate bit 0x8. For example, after setClick alone
        // the flags are 0x4, 0x4 & 0xa is 0, and the texts are not rewritten.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null model the six strings keep their null defaults.
                if (callcentermodel != null) {
                    // read callcentermodel.customer_service_feedback
                    customerServiceFeedback = callcentermodel.getCustomer_service_feedback();
                    // read callcentermodel.tv_customer_service_email
                    tvCustomerServiceEmail = callcentermodel.getTv_customer_service_email();
                    // read callcentermodel.customer_service_wx
                    customerServiceWxCall = callcentermodel.getCustomer_service_wx();
                    // read callcentermodel.customer_service_email
                    customerServiceEmail = callcentermodel.getCustomer_service_email();
                    // read callcentermodel.customer_service_phone
                    customerServicePhone = callcentermodel.getCustomer_service_phone();
                    // read callcentermodel.tv_customer_service_name
                    tvCustomerServiceName = callcentermodel.getTv_customer_service_name();
                }
        }
        // 0xc is the click bit 0x4 plus 0x8. After setCallcentermodel alone the flags are 0x2 and
        // this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null fragment the four listener locals stay null, and the stored listener
                // objects are not touched.
                if (click != null) {
                    // read (click::customer_email).setValue(click)
                    if(mEmailListener == null){
                        mEmailListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same instance for a non-null fragment, so each pass
                    // reuses one object and changes only its target.
                    androidTwoBindingsImplClickEmailAndroidViewViewOnClickListener = mEmailListener.setValue(click);
                    // read (click::customer_wx).setValue(click)
                    if(mWxListener == null){
                        mWxListener = new OnClickListenerImpl1();
                    }
                    androidThreeBindingsImplClickWxAndroidViewViewOnClickListener = mWxListener.setValue(click);
                    // read (click::customer_call).setValue(click)
                    if(mCallListener == null){
                        mCallListener = new OnClickListenerImpl2();
                    }
                    androidFourBindingsImplClickCallAndroidViewViewOnClickListener = mCallListener.setValue(click);
                    // read (click::customer_feedback).setValue(click)
                    if(mFeedbackListener == null){
                        mFeedbackListener = new OnClickListenerImpl3();
                    }
                    androidFiveBindingsImplClickFeedbackAndroidViewViewOnClickListener = mFeedbackListener.setValue(click);
                }
        }
        // Runs under the same mask as the block above. A null local passed to setOnClickListener
        // removes the row's listener.
        if ((dirtyFlags & 0xcL) != 0) {

            // Clicks on call reach customer_call, callEmail reaches customer_email, callWeixin
            // reaches customer_wx, and feekbackManger reaches customer_feedback.
            this.call.setOnClickListener(androidFourBindingsImplClickCallAndroidViewViewOnClickListener);
            this.callEmail.setOnClickListener(androidTwoBindingsImplClickEmailAndroidViewViewOnClickListener);
            this.callWeixin.setOnClickListener(androidThreeBindingsImplClickWxAndroidViewViewOnClickListener);
            this.feekbackManger.setOnClickListener(androidFiveBindingsImplClickFeedbackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // callNumber gets the phone string and emailText gets customer_service_email.
            // textView1 to textView4 get tv_customer_service_name, tv_customer_service_email,
            // customer_service_wx and customer_service_feedback, in that order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.callNumber, customerServicePhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, customerServiceEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, tvCustomerServiceName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, tvCustomerServiceEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, customerServiceWxCall);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, customerServiceFeedback);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private QedCallCenterFragment value;
        /**
         * Returns null for a null fragment, so executeBindings attaches no listener instead of one
         * with no target.
         */
        public OnClickListenerImpl3 setValue(QedCallCenterFragment value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged. value is non-null here whenever this
            // object was attached through setValue's return.
            this.value.customer_feedback(arg0); 
        }
    }
    /**
     * Sends a click on the call row to customer_call of the stored fragment.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private QedCallCenterFragment value;
        /**
         * Returns itself only for a non-null fragment, so only a listener with a target gets
         * attached.
         */
        public OnClickListenerImpl2 setValue(QedCallCenterFragment value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.customer_call(arg0); 
        }
    }
    /**
     * Sends a click on the callWeixin row to customer_wx of the stored fragment.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private QedCallCenterFragment value;
        /**
         * Returns itself only for a non-null fragment, so only a listener with a target gets
         * attached.
         */
        public OnClickListenerImpl1 setValue(QedCallCenterFragment value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.customer_wx(arg0); 
        }
    }
    /**
     * Sends a click on the callEmail row to customer_email of the stored fragment.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private QedCallCenterFragment value;
        /**
         * Returns itself only for a non-null fragment, so only a listener with a target gets
         * attached.
         */
        public OnClickListenerImpl setValue(QedCallCenterFragment value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.customer_email(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component. root and attachToRoot mean the same as for
     * LayoutInflater.
     */
    public static QedCallcenterLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QedCallcenterLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, which is cast to this
        // class.
        return (QedCallcenterLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.qed_callcenter_layout, root, attachToRoot, bindingComponent);
    }
    public static QedCallcenterLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static QedCallcenterLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then goes through bind so the tag is checked.
        return bind(inflater.inflate(R.layout.qed_callcenter_layout, null, false), bindingComponent);
    }
    public static QedCallcenterLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QedCallcenterLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that lacks this layout's root tag, including a null tag, before the
        // constructor maps its children.
        if (!"layout/qed_callcenter_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedCallcenterLayoutBinding(bindingComponent, view);
    }
}
