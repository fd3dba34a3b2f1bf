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
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.datamodel.msg.ActInfo;

/**
 * Binds an ActInfo's title and create time into one activity message row. The image, red-point
 * and row container views are exposed by id only.
 */
public class QedMsgActItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views take slots 3 to 5, after the root (0), time (1) and title (2), which are
        // found by binding tag.
        sViewsWithIds.put(R.id.img_msg_act, 3);
        sViewsWithIds.put(R.id.img_redpoint, 4);
        sViewsWithIds.put(R.id.ll_msg_act, 5);
    }
    // views
    public final ImageView imgMsgAct;
    public final ImageView imgRedpoint;
    public final LinearLayout llMsgAct;
    private final LinearLayout mboundView0;
    public final TextView timeMsgAct;
    public final TextView titleMsgAct;
    // variables
    private ActInfo mActinfo;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QedMsgActItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 is the total slot count, 0 through 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgMsgAct = (ImageView) bindings[3];
        this.imgRedpoint = (ImageView) bindings[4];
        this.llMsgAct = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tag is cleared only on the three views found by tag.
        this.mboundView0.setTag(null);
        this.timeMsgAct = (TextView) bindings[1];
        this.timeMsgAct.setTag(null);
        this.titleMsgAct = (TextView) bindings[2];
        this.titleMsgAct.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is full invalidation and bit 0x1 an ActInfo change. Both are covered by
                // mask 0x3 in executeBindings.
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

            // 2 is the actinfo id, the same one setActinfo reports.
            case 2 :
                setActinfo((com.quatefen.qed.datamodel.msg.ActInfo) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setActinfo(ActInfo Actinfo) {
        this.mActinfo = Actinfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ActInfo getActinfo() {
        return mActinfo;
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
        java.lang.String actinfoTitle = null;
        java.lang.String actinfoCreate_time = null;
        com.quatefen.qed.datamodel.msg.ActInfo actinfo = mActinfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without an ActInfo, the title and time stay null but are still written.
                if (actinfo != null) {
                    // read actinfo.title
                    actinfoTitle = actinfo.getTitle();
                    // read actinfo.create_time
                    actinfoCreate_time = actinfo.getCreate_time();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.timeMsgAct, actinfoCreate_time);
            TextViewBindingAdapter.setText(this.titleMsgAct, actinfoTitle);
        }
    }
    public static QedMsgActItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QedMsgActItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (QedMsgActItemBinding)DataBindingUtil.<QedMsgActItemBinding>inflate(inflater, R.layout.qed_msg_act_item, root, attachToRoot, bindingComponent);
    }
    public static QedMsgActItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static QedMsgActItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.qed_msg_act_item, null, false), bindingComponent);
    }
    public static QedMsgActItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QedMsgActItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from qed_msg_act_item lacks this tag and throws.
        if (!"layout/qed_msg_act_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedMsgActItemBinding(bindingComponent, view);
    }
}
