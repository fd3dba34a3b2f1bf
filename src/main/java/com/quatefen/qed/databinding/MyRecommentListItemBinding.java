/*
 * Binds one list row of layout my_recomment_list_item to a MyFinanCommendModel and copies four of
 * its strings into TextViews. setCommendmodel, or setVariable with id 13, stores the model, sets
 * dirty bit 0x1 and requests a rebind. The framework later calls executeBindings, which snapshots
 * and clears mDirtyFlags under the lock, reads the getters and pushes the text. invalidateAll uses
 * bit 0x2 to force a full pass, and the constructor calls it, so a new binding starts with a pass
 * pending.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.ui.model.finanmodel.MyFinanCommendModel;

public class MyRecommentListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound value, mapped to their slots in the bindings array:
     * pawn_type goes to slot 5 and pawn_address to slot 6, after the tagged views in slots 0–4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pawn_type, 5);
        sViewsWithIds.put(R.id.pawn_address, 6);
    }
    // views
    @NonNull
    public final TextView city;
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView pawnAddress;
    @NonNull
    public final TextView pawnType;
    @NonNull
    public final TextView recommmendTime;
    @NonNull
    public final TextView residence;
    @NonNull
    public final TextView tvStatus;
    // variables
    private MyFinanCommendModel mCommendmodel;

    public MyRecommentListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 means this binding observes no fields, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0);
        // 7 is the slot count, covering indices 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.city = (TextView) bindings[4];
        // Tags are cleared only on views found by their binding tag; pawnAddress and pawnType were
        // found by id and are left untouched.
        this.city.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pawnAddress = (TextView) bindings[6];
        this.pawnType = (TextView) bindings[5];
        this.recommmendTime = (TextView) bindings[3];
        this.recommmendTime.setTag(null);
        this.residence = (TextView) bindings[1];
        this.residence.setTag(null);
        this.tvStatus = (TextView) bindings[2];
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. 0x2 alone still
                // matches the 0x3 mask, so the model is read again anyway.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 13 is the same id that setCommendmodel reports through notifyPropertyChanged. Any
            // other id returns false.
            case 13 :
                setCommendmodel((MyFinanCommendModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only the flag update is synchronized. A null model is accepted, and the next pass then hands
     * null to all four setText calls.
     */
    public void setCommendmodel(@Nullable MyFinanCommendModel Commendmodel) {
        this.mCommendmodel = Commendmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public MyFinanCommendModel getCommendmodel() {
        return mCommendmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked block means a setter running during binding sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String introducerStatusComm = null;
        java.lang.String introducerPawnTypeCo = null;
        java.lang.String introducerPawnLocati = null;
        java.lang.String createTimeStrCommend = null;
        com.quatefen.qed.ui.model.finanmodel.MyFinanCommendModel commendmodel = mCommendmodel;

        // For example, right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the
        // getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (commendmodel != null) {
                    // read commendmodel.introducer_status
                    introducerStatusComm = commendmodel.getIntroducer_status();
                    // read commendmodel.introducer_pawn_type
                    introducerPawnTypeCo = commendmodel.getIntroducer_pawn_type();
                    // read commendmodel.introducer_pawn_location
                    introducerPawnLocati = commendmodel.getIntroducer_pawn_location();
                    // read commendmodel.create_time_str
                    createTimeStrCommend = commendmodel.getCreate_time_str();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // city shows the pawn location and residence shows the pawn type.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.city, introducerPawnLocati);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.recommmendTime, createTimeStrCommend);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.residence, introducerPawnTypeCo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, introducerStatusComm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static MyRecommentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyRecommentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MyRecommentListItemBinding)DataBindingUtil.<MyRecommentListItemBinding>inflate(inflater, com.quatefen.qed.R.layout.my_recomment_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyRecommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyRecommentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.my_recomment_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static MyRecommentListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyRecommentListItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag. Any other view fails with a
        // RuntimeException that names the tag it found.
        if (!"layout/my_recomment_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyRecommentListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commendmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
