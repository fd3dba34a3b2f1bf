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
import com.quatefen.qed.activity.patter.GestureLoginActivity;
import com.quatefen.qed.ui.pattern.qedpattern.LockPatternView;

/**
 * Binding for layout activity_gesture_login. Setting click routes taps on forgetGestureBtn and
 * otherUserlogin to GestureLoginActivity; the pattern view and message text are plain references.
 */
public class ActivityGestureLoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are the root, forgetGestureBtn and otherUserlogin, found by tag, so the
        // ids here start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lock_pattern_view, 3);
        sViewsWithIds.put(R.id.message_tv, 4);
    }
    public final TextView forgetGestureBtn;
    public final LockPatternView lockPatternView;
    private final LinearLayout mboundView0;
    public final TextView messageTv;
    public final TextView otherUserlogin;
    // variables
    private GestureLoginActivity mClick;
    // listeners
    private OnClickListenerImpl mClickForgetGestureBtnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickOtherUserloginClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGestureLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 is the slot count, so every index below stays at or below 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.forgetGestureBtn = (TextView) bindings[1];
        this.forgetGestureBtn.setTag(null);
        this.lockPatternView = (LockPatternView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTv = (TextView) bindings[4];
        this.otherUserlogin = (TextView) bindings[2];
        this.otherUserlogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means "rebind all" and 0x1 means "click changed". executeBindings tests the
                // mask 0x3, so either bit is enough.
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
                setClick((GestureLoginActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClick(GestureLoginActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public GestureLoginActivity getClick() {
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
        GestureLoginActivity click = mClick;
        android.view.View.OnClickListener clickForgetGestureBtnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickOtherUserloginClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null click both listeners stay null, so the calls below remove any
                // earlier handlers.
                if (click != null) {
                    // read click::forgetGestureBtn_Click
                    clickForgetGestureBtnClickAndroidViewViewOnClickListener = (((mClickForgetGestureBtnClickAndroidViewViewOnClickListener == null) ? (mClickForgetGestureBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickForgetGestureBtnClickAndroidViewViewOnClickListener).setValue(click));
                    // read click::other_userlogin_Click
                    clickOtherUserloginClickAndroidViewViewOnClickListener = (((mClickOtherUserloginClickAndroidViewViewOnClickListener == null) ? (mClickOtherUserloginClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickOtherUserloginClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.forgetGestureBtn.setOnClickListener(clickForgetGestureBtnClickAndroidViewViewOnClickListener);
            this.otherUserlogin.setOnClickListener(clickOtherUserloginClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GestureLoginActivity value;
        public OnClickListenerImpl setValue(GestureLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.forgetGestureBtn_Click(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private GestureLoginActivity value;
        public OnClickListenerImpl1 setValue(GestureLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.other_userlogin_Click(arg0); 
        }
    }
    public static ActivityGestureLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGestureLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityGestureLoginBinding)DataBindingUtil.<ActivityGestureLoginBinding>inflate(inflater, R.layout.activity_gesture_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityGestureLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGestureLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_gesture_login, null, false), bindingComponent);
    }
    public static ActivityGestureLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGestureLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag matches this layout is accepted. Any other view throws.
        if (!"layout/activity_gesture_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGestureLoginBinding(bindingComponent, view);
    }
}
