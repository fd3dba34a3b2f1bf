/*
 * Connects the qed_msg_layout view tree to two variables: a QedMsgCenterFragment, whose act,
 * project and sys methods receive clicks on three RelativeLayouts, and a MsgCenterModel, whose
 * msg_act, msg_project and msg_sys strings fill three TextViews. Each setter stores its value, ORs
 * a bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later takes
 * and clears those flags and touches only the views whose group of bits is set. The static inflate
 * and bind factories check the root view's layout tag before constructing, and the constructor
 * maps the view tree into fields by index, then marks everything dirty so the first pass fills
 * every bound view.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quatefen.qed.R;

public class QedMsgLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each plain view id to its slot in the 13-slot array that mapBindings fills; these
        // views take slots 7 to 12, while slots 0 to 6 are the bound views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.act_bottomline, 9);
        sViewsWithIds.put(R.id.sys_bottomline, 10);
        sViewsWithIds.put(R.id.project_bottomline, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
    }
    // views
    @NonNull
    public final android.view.View actBottomline;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    @NonNull
    public final android.view.View projectBottomline;
    @NonNull
    public final android.widget.RelativeLayout rlAct;
    @NonNull
    public final android.widget.RelativeLayout rlProject;
    @NonNull
    public final android.widget.RelativeLayout rlSys;
    @NonNull
    public final android.view.View sysBottomline;
    @NonNull
    public final android.widget.RelativeLayout title;
    @NonNull
    public final android.widget.TextView tvAct;
    @NonNull
    public final android.widget.TextView tvProject;
    @NonNull
    public final android.widget.TextView tvSys;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    @Nullable
    private com.quatefen.qed.fragment.home.msg.QedMsgCenterFragment mClick;
    @Nullable
    private com.quatefen.qed.ui.model.home.msg.MsgCenterModel mMsgcentermodel;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;

    public QedMsgLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 1 reserves one observable local field, id 0, which onFieldChange routes to
        // onChangeIsError.
        super(bindingComponent, root, 1);
        // 13 is the slot count, matching indices 0 to 12 across both the tagged views and the
        // id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.actBottomline = (android.view.View) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the seven bound views, slots 0 to 6, have their tags cleared once mapped; the
        // id-only views keep theirs.
        this.mboundView0.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[7];
        this.projectBottomline = (android.view.View) bindings[11];
        this.rlAct = (android.widget.RelativeLayout) bindings[1];
        this.rlAct.setTag(null);
        this.rlProject = (android.widget.RelativeLayout) bindings[5];
        this.rlProject.setTag(null);
        this.rlSys = (android.widget.RelativeLayout) bindings[3];
        this.rlSys.setTag(null);
        this.sysBottomline = (android.view.View) bindings[10];
        this.title = (android.widget.RelativeLayout) bindings[8];
        this.tvAct = (android.widget.TextView) bindings[2];
        this.tvAct.setTag(null);
        this.tvProject = (android.widget.TextView) bindings[6];
        this.tvProject.setTag(null);
        this.tvSys = (android.widget.TextView) bindings[4];
        this.tvSys.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[12];
        setRootTag(root);
        // Sets flag 0x8, which lies in both masks used by executeBindings, so the first pass binds
        // the listeners and the texts even when no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits are replaced; 0x8 alone still covers
            // both masks, 0xa and 0xc.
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

    // runtime
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter running during the pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgProjectMsgcenterm = null;
        java.lang.String msgSysMsgcentermodel = null;
        // Each variable is read into a local once, so the whole pass sees one consistent value
        // even if a setter replaces the field midway.
        com.quatefen.qed.fragment.home.msg.QedMsgCenterFragment click = mClick;
        android.view.View.OnClickListener androidViewViewOnCli2 = null;
        android.view.View.OnClickListener androidViewViewOnCli = null;
        java.lang.String msgActMsgcentermodel = null;
        com.quatefen.qed.ui.model.home.msg.MsgCenterModel msgcentermodel = mMsgcentermodel;
        android.view.View.OnClickListener androidViewViewOnCli1 = null;

        // 0xa is the click bit 0x2 plus the full-invalidate bit 0x8. For example, after only
        // setClick the flags are 0x2: 0x2 & 0xa is nonzero, so the listeners rebind, but 0x2 & 0xc
        // is 0, so the texts are left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null click all three listener locals stay null, so the writes further down
            // remove the click listeners from the three layouts.
            if (click != null) {
                // read click::sys
                if (mAndroidViewViewOnCl == null) {
                    mAndroidViewViewOnCl = new OnClickListenerImpl();
                }
                mAndroidViewViewOnCl.setValue(click);
                androidViewViewOnCli2 = mAndroidViewViewOnCl;
                // read click::act
                if (mAndroidViewViewOnCl1 == null) {
                    mAndroidViewViewOnCl1 = new OnClickListenerImpl1();
                }
                mAndroidViewViewOnCl1.setValue(click);
                androidViewViewOnCli1 = mAndroidViewViewOnCl1;
                // read click::project
                if (mAndroidViewViewOnCl2 == null) {
                    mAndroidViewViewOnCl2 = new OnClickListenerImpl2();
                }
                mAndroidViewViewOnCl2.setValue(click);
                androidViewViewOnCli = mAndroidViewViewOnCl2;
            }
        }
        // 0xc is the model bit 0x4 plus 0x8; after only setMsgcentermodel the flags are 0x4, which
        // refreshes the texts but not the listeners.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null model leaves all three strings null, and null is what gets passed to setText.
            if (msgcentermodel != null) {
                // read msgcentermodel.msg_project
                msgProjectMsgcenterm = msgcentermodel.getMsg_project();
                // read msgcentermodel.msg_sys
                msgSysMsgcentermodel = msgcentermodel.getMsg_sys();
                // read msgcentermodel.msg_act
                msgActMsgcentermodel = msgcentermodel.getMsg_act();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Pairs rlAct with act, rlProject with project and rlSys with sys, matching the
            // listener classes below.
            this.rlAct.setOnClickListener(androidViewViewOnCli1);
            this.rlProject.setOnClickListener(androidViewViewOnCli);
            this.rlSys.setOnClickListener(androidViewViewOnCli2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAct, msgActMsgcentermodel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProject, msgProjectMsgcenterm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSys, msgSysMsgcentermodel);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.home.msg.QedMsgCenterFragment value;
        public OnClickListenerImpl setValue(com.quatefen.qed.fragment.home.msg.QedMsgCenterFragment value) {
            this.value = value;
            // Returns this only for a non-null fragment; executeBindings ignores the return value
            // and reads the field instead.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sys(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.home.msg.QedMsgCenterFragment value;
        public OnClickListenerImpl1 setValue(com.quatefen.qed.fragment.home.msg.QedMsgCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.act(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.home.msg.QedMsgCenterFragment value;
        public OnClickListenerImpl2 setValue(com.quatefen.qed.fragment.home.msg.QedMsgCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.project(arg0); 
        }
    }
    // Property setters
    public void setIsError(@Nullable android.databinding.ObservableBoolean IsError) {
    }
    @Nullable
    public android.databinding.ObservableBoolean getIsError() {
        return null;
    }
    /**
     * Stores the fragment first, then sets bit 0x2 so the next pass rebinds the listeners, and
     * reports a change under id 12, the same id setVariable routes here.
     */
    public void setClick(@Nullable com.quatefen.qed.fragment.home.msg.QedMsgCenterFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.quatefen.qed.fragment.home.msg.QedMsgCenterFragment getClick() {
        return mClick;
    }
    /**
     * Stores the model, then sets bit 0x4 so the next pass rewrites the three texts, and reports a
     * change under id 39, the id setVariable routes here.
     */
    public void setMsgcentermodel(@Nullable com.quatefen.qed.ui.model.home.msg.MsgCenterModel Msgcentermodel) {
        this.mMsgcentermodel = Msgcentermodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public com.quatefen.qed.ui.model.home.msg.MsgCenterModel getMsgcentermodel() {
        return mMsgcentermodel;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setClick((com.quatefen.qed.fragment.home.msg.QedMsgCenterFragment) variable);
        }
        else if (31 == variableId) {
            // isError is accepted but not stored
        }
        else if (39 == variableId) {
            setMsgcentermodel((com.quatefen.qed.ui.model.home.msg.MsgCenterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. That bit makes hasPendingBindings report true,
     * but neither mask checked in executeBindings includes it.
     */
    private boolean onChangeIsError(android.databinding.ObservableBoolean IsError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @NonNull
    public static QedMsgLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedMsgLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding registered for it, which the
        // cast expects to be this class.
        return (QedMsgLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_msg_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QedMsgLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedMsgLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached, and then goes through bind, which
        // checks the tag.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_msg_layout, null, false), bindingComponent);
    }
    @NonNull
    public static QedMsgLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedMsgLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/qed_msg_layout_0"; any other tag, null included,
        // throws a RuntimeException that reports the tag actually found.
        if (!"layout/qed_msg_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedMsgLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): isError
        flag 1 (0x2L): click
        flag 2 (0x4L): msgcentermodel
        flag 3 (0x8L): null
    flag mapping end*/
}
