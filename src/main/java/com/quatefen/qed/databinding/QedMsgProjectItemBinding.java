/*
 * Connects the qed_msg_project_item layout to a single ProjectInfo, whose title and create_time
 * strings fill two TextViews. setProjectinfo stores the object, sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the object lock and rewrites both texts
 * when bit 0x1 or the full-invalidate bit 0x2 is set. The factories check the root's layout tag
 * before constructing, and the constructor maps six views by index and invalidates everything so
 * the first pass fills the texts.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quatefen.qed.R;

public class QedMsgProjectItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-only views take slots 3 to 5 of the six-slot array; slots 0 to 2 are the root and
        // the two text views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_divide, 3);
        sViewsWithIds.put(R.id.ll_msg_sys, 4);
        sViewsWithIds.put(R.id.img_redpoint, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgRedpoint;
    @NonNull
    public final android.widget.LinearLayout llDivide;
    @NonNull
    public final android.widget.RelativeLayout llMsgSys;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView msgProjectDate;
    @NonNull
    public final android.widget.TextView msgProjectTitle;
    // variables
    @Nullable
    private com.quatefen.qed.datamodel.msg.ProjectInfo mProjectinfo;

    public QedMsgProjectItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Zero observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgRedpoint = (android.widget.ImageView) bindings[5];
        this.llDivide = (android.widget.LinearLayout) bindings[3];
        this.llMsgSys = (android.widget.RelativeLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgProjectDate = (android.widget.TextView) bindings[2];
        this.msgProjectDate.setTag(null);
        this.msgProjectTitle = (android.widget.TextView) bindings[1];
        this.msgProjectTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is flag 1, the full-invalidate bit; it falls inside the 0x3 mask, so both texts
            // get written.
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

    // runtime
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a setProjectinfo call during the pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String createTimeProjectinf = null;
        com.quatefen.qed.datamodel.msg.ProjectInfo projectinfo = mProjectinfo;
        java.lang.String titleProjectinfo = null;

        // 0x3 is the projectinfo bit 0x1 plus 0x2; for example, after setProjectinfo the flags are
        // 0x1, and 0x1 & 0x3 is nonzero, so both texts refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null ProjectInfo leaves both strings null, and the two TextViews are given null.
            if (projectinfo != null) {
                // read projectinfo.create_time
                createTimeProjectinf = projectinfo.getCreate_time();
                // read projectinfo.title
                titleProjectinfo = projectinfo.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.msgProjectDate, createTimeProjectinf);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.msgProjectTitle, titleProjectinfo);
        }
    }
    // Property setters
    public void setProjectinfo(@Nullable com.quatefen.qed.datamodel.msg.ProjectInfo Projectinfo) {
        // The object is stored before the flag is set, so the pass that follows reads the new
        // value.
        this.mProjectinfo = Projectinfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 49 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public com.quatefen.qed.datamodel.msg.ProjectInfo getProjectinfo() {
        return mProjectinfo;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 is accepted; a value of another type fails the cast with a
        // ClassCastException, and every other id returns false.
        if (49 == variableId) {
            setProjectinfo((com.quatefen.qed.datamodel.msg.ProjectInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no observed fields, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static QedMsgProjectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedMsgProjectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (QedMsgProjectItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_msg_project_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QedMsgProjectItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedMsgProjectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_msg_project_item, null, false), bindingComponent);
    }
    @NonNull
    public static QedMsgProjectItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedMsgProjectItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/qed_msg_project_item_0" is accepted; any other tag, null
        // included, throws a RuntimeException.
        if (!"layout/qed_msg_project_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedMsgProjectItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): projectinfo
        flag 1 (0x2L): null
    flag mapping end*/
}
