/*
 * Binds the response_question_info feedback layout. It gathers the navigation bar, the content and
 * phone EditTexts, a text-size container, four add and four delete image views, and the feedback
 * button into fields. The button's clicks go to feekback_Commit on a FeekBack_fragment passed to
 * setClick. setClick raises bit 1 of mDirtyFlags and schedules a rebind, and executeBindings
 * clears the flags under the lock and sets or removes the one button listener. Only the button is
 * driven by binding; the other views are exposed for the fragment to use directly.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quatefen.qed.R;
import com.quatefen.qed.fragment.home.feekBack.FeekBack_fragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

public class ResponseQuestionInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 2–13 to the twelve views found by id. Slot 0 (root) and slot 1 (feedback button)
     * come from binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView addimg1;
    public final ImageView addimg2;
    public final ImageView addimg3;
    public final ImageView addimg4;
    /**
     * Created on the first bind with a non-null fragment, then reused so rebinding allocates
     * nothing.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private FeekBack_fragment mClick;
    /**
     * Bit value 1 marks a new click target and value 2 a full rebind. It is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags;
    public final Button feedbackBtn;
    private final LinearLayout mboundView0;
    public final ImageView deleteimg1;
    public final ImageView deleteimg2;
    public final ImageView deleteimg3;
    public final ImageView deleteimg4;
    public final NavigationLayout navigation;
    public final EditText responseInfoContent;
    public final RelativeLayout responseInfoTextsizeLayout;
    public final EditText telNumber;

    public static class OnClickListenerImpl implements View.OnClickListener {
        private FeekBack_fragment value;

        public OnClickListenerImpl setValue(FeekBack_fragment value) {
            this.value = value;
            // Returns null for a null fragment so the caller can clear the button's listener with
            // the result.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // Calls the fragment stored by the latest setValue. executeBindings only calls
            // setValue with a non-null fragment.
            this.value.feekback_Commit(arg0);
        }
    }

    static {
        sViewsWithIds.put(R.id.navigation, 2);
        sViewsWithIds.put(R.id.response_info_content, 3);
        sViewsWithIds.put(R.id.response_info_textsize_layout, 4);
        sViewsWithIds.put(R.id.addimg1, 5);
        sViewsWithIds.put(R.id.addimg2, 6);
        sViewsWithIds.put(R.id.addimg3, 7);
        sViewsWithIds.put(R.id.addimg4, 8);
        sViewsWithIds.put(R.id.deleteimg1, 9);
        sViewsWithIds.put(R.id.deleteimg2, 10);
        sViewsWithIds.put(R.id.deleteimg3, 11);
        sViewsWithIds.put(R.id.deleteimg4, 12);
        sViewsWithIds.put(R.id.tel_number, 13);
    }

    public ResponseQuestionInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 14 slots, matching indexes 0–13 used below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.addimg1 = (ImageView) bindings[5];
        this.addimg2 = (ImageView) bindings[6];
        this.addimg3 = (ImageView) bindings[7];
        this.addimg4 = (ImageView) bindings[8];
        this.deleteimg1 = (ImageView) bindings[9];
        this.deleteimg2 = (ImageView) bindings[10];
        this.deleteimg3 = (ImageView) bindings[11];
        this.deleteimg4 = (ImageView) bindings[12];
        this.feedbackBtn = (Button) bindings[1];
        // Clears the binding marker that mapBindings used to locate this view.
        this.feedbackBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation = (NavigationLayout) bindings[2];
        this.responseInfoContent = (EditText) bindings[3];
        this.responseInfoTextsizeLayout = (RelativeLayout) bindings[4];
        this.telNumber = (EditText) bindings[13];
        setRootTag(root);
        // Flags become 2 and the first bind is scheduled, so the button gets its listener, or
        // null, without any setClick call.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 on its own satisfies the 3 mask in executeBindings.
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
     * Id 12 goes to setClick. Every other id returns false, and a non-FeekBack_fragment value for
     * 12 fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case 12:
                setClick((FeekBack_fragment) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * Stores the target before raising the flag, so the bind that follows reads the new value.
     * Null is accepted and removes the button's listener on the next bind.
     */
    public void setClick(FeekBack_fragment Click) {
        this.mClick = Click;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public FeekBack_fragment getClick() {
        return this.mClick;
    }

    /**
     * No observable fields are registered (count 0), so this never reports a change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together under the lock keeps a concurrent setClick
            // from being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FeekBack_fragment Click = this.mClick;
        OnClickListenerImpl androidViewViewOnClick = null;
        // Example: flags are 2 after the constructor and no fragment is set. 3 & 2 = 2, but Click
        // is null, so this block is skipped and the button gets a null listener below.
        if ((3 & dirtyFlags) != 0 && Click != null) {
            if (this.mAndroidViewViewOnCl == null) {
                androidViewViewOnClick = new OnClickListenerImpl();
                this.mAndroidViewViewOnCl = androidViewViewOnClick;
            } else {
                androidViewViewOnClick = this.mAndroidViewViewOnCl;
            }
            // Re-points the cached instance at the current fragment. The returned value is that
            // same instance, because Click is non-null here.
            androidViewViewOnClick = androidViewViewOnClick.setValue(Click);
        }
        // Any change to the target or a full rebind reapplies the listener, including setting it
        // to null.
        if ((dirtyFlags & 3) != 0) {
            this.feedbackBtn.setOnClickListener(androidViewViewOnClick);
        }
    }

    public static ResponseQuestionInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ResponseQuestionInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, optionally attaching it to root, and return the
        // typed binding.
        return (ResponseQuestionInfoBinding) DataBindingUtil.inflate(inflater, R.layout.response_question_info, root, attachToRoot, bindingComponent);
    }

    public static ResponseQuestionInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ResponseQuestionInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the resulting root directly.
        return bind(inflater.inflate(R.layout.response_question_info, null, false), bindingComponent);
    }

    public static ResponseQuestionInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ResponseQuestionInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag. Any other tag, null included, ends in a
        // RuntimeException naming it.
        if ("layout/response_question_info_0".equals(view.getTag())) {
            return new ResponseQuestionInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
