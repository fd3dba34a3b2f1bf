/*
 * Shows one system-message entry by writing a SysInfo's title and creation time into two text
 * views of a list-item layout. The constructor maps six views, including a divider, a row
 * container and a red-point image, and then invalidates. setSysinfo, which is also reached through
 * setVariable, raises a dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the instance lock and pushes both strings together. The static inflate overloads lead
 * either to the library's inflate or to bind, which rejects a root whose tag does not match this
 * layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.datamodel.msg.SysInfo;

public class QedMsgSysItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Divider, row container and red-point image take slots 3, 4 and 5; slots 0 to 2 hold the
        // root, title and date, which carry bound values.
        sViewsWithIds.put(R.id.ll_divide, 3);
        sViewsWithIds.put(R.id.ll_msg_sys, 4);
        sViewsWithIds.put(R.id.img_redpoint, 5);
    }
    // views
    public final ImageView imgRedpoint;
    public final LinearLayout llDivide;
    public final RelativeLayout llMsgSys;
    private final LinearLayout mboundView0;
    public final TextView msgSysDate;
    public final TextView msgSysTitle;
    // variables
    private SysInfo mSysinfo;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QedMsgSysItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 6 covers array indices 0 to 5, the highest being the red-point image.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgRedpoint = (ImageView) bindings[5];
        this.llDivide = (LinearLayout) bindings[3];
        this.llMsgSys = (RelativeLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root, date and title views have their tags reset to null after mapping.
        this.mboundView0.setTag(null);
        this.msgSysDate = (TextView) bindings[2];
        this.msgSysDate.setTag(null);
        this.msgSysTitle = (TextView) bindings[1];
        this.msgSysTitle.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first binding pass write both text views even before a
        // SysInfo is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which replaces the all-ones start value, and the mask 0x3 in
                // executeBindings treats this bit alone as a reason to rewrite both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, 0x1 from a set or 0x2 from invalidation, counts as pending until
            // executeBindings clears it.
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
        
            // Id 60 is the same id that setSysinfo passes to notifyPropertyChanged; other ids
            // return false and leave the stored SysInfo alone.
            case 60 :
                setSysinfo((com.quatefen.qed.datamodel.msg.SysInfo) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setSysinfo(SysInfo Sysinfo) {
        this.mSysinfo = Sysinfo;
        synchronized(this) {
            // OR-ing in 0x1 keeps a pending invalidation bit, and setting the same object again
            // still schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public SysInfo getSysinfo() {
        return mSysinfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked, so edits made to the SysInfo after
        // it is set show only after another set or invalidation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a set arriving during
            // binding leaves its own bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sysinfoTitle = null;
        java.lang.String sysinfoCreate_time = null;
        com.quatefen.qed.datamodel.msg.SysInfo sysinfo = mSysinfo;

        // For example, with flags 0x2 from invalidateAll and no SysInfo, the test 0x2 & 0x3
        // passes, both getters are skipped and null goes to both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (sysinfo != null) {
                    // read sysinfo.title
                    sysinfoTitle = sysinfo.getTitle();
                    // read sysinfo.create_time
                    sysinfoCreate_time = sysinfo.getCreate_time();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The creation time goes to the date view and the title to the title view, always as a
            // pair under the same mask.
            TextViewBindingAdapter.setText(this.msgSysDate, sysinfoCreate_time);
            TextViewBindingAdapter.setText(this.msgSysTitle, sysinfoTitle);
        }
    }
    public static QedMsgSysItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QedMsgSysItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (QedMsgSysItemBinding)DataBindingUtil.<QedMsgSysItemBinding>inflate(inflater, R.layout.qed_msg_sys_item, root, attachToRoot, bindingComponent);
    }
    public static QedMsgSysItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static QedMsgSysItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated detached with a null parent, and the view goes through bind so
        // the tag check still applies.
        return bind(inflater.inflate(R.layout.qed_msg_sys_item, null, false), bindingComponent);
    }
    public static QedMsgSysItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QedMsgSysItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws a RuntimeException that includes the tag found.
        if (!"layout/qed_msg_sys_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedMsgSysItemBinding(bindingComponent, view);
    }
}
