/*
 * Binds a message detail model to a layout and copies its title and date into two text views
 * whenever the model is replaced or the binding is invalidated. The constructor maps the view tree
 * into the view fields and then marks everything dirty. Setting the model raises a dirty bit and
 * asks for a rebind, and executeBindings later reads the bits, clears them and writes the text.
 * The dirty flags are shared by these paths and are touched only under the instance lock.
 * Instances come from the static inflate and bind factories, and bind checks the root's layout tag
 * before building anything.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.model.home.msg.MsgDetailModel;

public class QedMsgSysDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the navigation bar in slot 3 and the content text in slot 4 of the array from
     * mapBindings; slots 0 to 2 hold the root, title and date, the views that carry bound values.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navigation, 3);
        sViewsWithIds.put(R.id.sys_detail_content, 4);
    }
    // views
    public final NavigationLayout navigation;
    public final TextView sysDetailContent;
    public final TextView sysDetailDate;
    public final TextView sysDetailTitle;
    private final LinearLayout mboundView0;
    // variables
    private MsgDetailModel mMsgdetailmodel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QedMsgSysDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 5 covers every index from 0 to 4 that the lines below read from the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root, date and title views get their tags reset to null once they are mapped, while
        // the navigation and content views are left as they are.
        this.mboundView0.setTag(null);
        this.navigation = (NavigationLayout) bindings[3];
        this.sysDetailContent = (TextView) bindings[4];
        this.sysDetailDate = (TextView) bindings[2];
        this.sysDetailDate.setTag(null);
        this.sysDetailTitle = (TextView) bindings[1];
        this.sysDetailTitle.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll means the first executeBindings writes both text views even if
        // no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and replaces the all-ones start value;
                // executeBindings tests the mask 0x3, so this bit alone makes it write both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // model set, because each of these leaves a nonzero bit.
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
        
            // The id 40 matches the one passed to notifyPropertyChanged in the setter; any other
            // id changes nothing and returns false, and a non-null value of another type fails the
            // cast.
            case 40 :
                setMsgdetailmodel((com.quatefen.qed.ui.model.home.msg.MsgDetailModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setMsgdetailmodel(MsgDetailModel Msgdetailmodel) {
        this.mMsgdetailmodel = Msgdetailmodel;
        synchronized(this) {
            // Bit 0x1 records a new model; the OR keeps any pending 0x2 from invalidateAll, and
            // setting the same model again still marks the binding dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public MsgDetailModel getMsgdetailmodel() {
        return mMsgdetailmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because nothing observable is registered, so changes made
        // inside the model reach the views only when it is set again or the binding is
        // invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a model set while binding runs
            // raises a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgdetailmodelDetail_title = null;
        java.lang.String msgdetailmodelDetail_date = null;
        com.quatefen.qed.ui.model.home.msg.MsgDetailModel msgdetailmodel = mMsgdetailmodel;

        // For example, after setMsgdetailmodel the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // both getters run; the same mask guards the writes below, so reading and writing always
        // happen together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and are still passed to setText, so the
                // old text is not kept.
                if (msgdetailmodel != null) {
                    // read msgdetailmodel.detail_title
                    msgdetailmodelDetail_title = msgdetailmodel.getDetail_title();
                    // read msgdetailmodel.detail_date
                    msgdetailmodelDetail_date = msgdetailmodel.getDetail_date();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.sysDetailDate, msgdetailmodelDetail_date);
            TextViewBindingAdapter.setText(this.sysDetailTitle, msgdetailmodelDetail_title);
        }
    }
    public static QedMsgSysDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QedMsgSysDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (QedMsgSysDetailBinding)DataBindingUtil.<QedMsgSysDetailBinding>inflate(inflater, R.layout.qed_msg_sys_detail, root, attachToRoot, bindingComponent);
    }
    public static QedMsgSysDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static QedMsgSysDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then goes through the same tag
        // check as bind.
        return bind(inflater.inflate(R.layout.qed_msg_sys_detail, null, false), bindingComponent);
    }
    public static QedMsgSysDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QedMsgSysDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that names the tag it found.
        if (!"layout/qed_msg_sys_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedMsgSysDetailBinding(bindingComponent, view);
    }
}
