/*
 * Binds one feedback row layout to a FeekBackItemModel and keeps its text view showing the model's
 * item text. The static inflate and bind entry points all end in the constructor, which captures
 * the row's views and calls invalidateAll so that the first binding pass runs. setFeekbackItem
 * stores the model and sets a dirty bit. executeBindings later reads the dirty bits, clears them
 * and copies getItem_text() into feekText. The dirty bits are shared between the setters and the
 * binding pass, and are only read or written under synchronized(this).
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.ui.model.user.FeekBackItemModel;

public class FeekBackItemBinding extends ViewDataBinding {

    /** Included layouts */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /** ViewIds by layout children's indexes. */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id and take slots 2 and 3 of the bindings array. Slots 0 and 1
        // come from the layout's binding tags, which gives four slots in all, matching the count
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question1, 2);
        sViewsWithIds.put(R.id.feek_img, 3);
    }

    // views
    /** A ImageView will be rendered inside of the bound content view. */
    @NonNull
    public final ImageView feekImg;
    /** feekText will be set. */
    @NonNull
    public final TextView feekText;
    /** question1 will be rendered inside of the bound content view. */
    @NonNull
    public final LinearLayout question1;

    /**
     * This is the root LinearLayout, taken from slot 0. It is private because no expression writes
     * to it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private FeekBackItemModel mFeekbackItem;

    // runtime flag IDs. These indexes are zero-indexed.
    private long mDirtyFlags = -1L;

    public FeekBackItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and fills the 4-slot array. The views with tags
        // have their tags cleared afterwards, so a later lookup cannot map them a second time.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.feekImg = (ImageView) bindings[3];
        this.feekText = (TextView) bindings[1];
        this.feekText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.question1 = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2, the bit tied to no variable, rather than OR-ing it forces a full
            // pass. executeBindings tests the mask 0x3, so either bit refreshes the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        switch (variableId) {
            // 18 is the id of the feekbackItem variable. Any other id falls through and returns
            // false, which tells the caller this binding has no such variable.
            case 18 :
                setFeekbackItem((FeekBackItemModel) variable);
                return true;
        }
        return variableSet;
    }

    public void setFeekbackItem(@Nullable FeekBackItemModel FeekbackItem) {
        this.mFeekbackItem = FeekbackItem;
        synchronized(this) {
            // OR-ing keeps any 0x2 bit still pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public FeekBackItemModel getFeekbackItem() {
        return mFeekbackItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setter that runs after this point
            // sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feekbackItemItemText = null;
        com.quatefen.qed.ui.model.user.FeekBackItemModel feekbackItem = mFeekbackItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the text stays null, so setText clears feekText.
                if (feekbackItem != null) {
                    // read feekbackItem.item_text
                    feekbackItemItemText = feekbackItem.getItem_text();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.feekText, feekbackItemItemText);
        }
    }

    @NonNull
    public static FeekBackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeekBackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FeekBackItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quatefen.qed.R.layout.feek_back_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeekBackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeekBackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then passed through bind, which
        // checks its root tag.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.feek_back_item, null, false), bindingComponent);
    }
    @NonNull
    public static FeekBackItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeekBackItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout, for example "layout/feek_back_item_0". Any
        // other view fails here with its actual tag in the message.
        if (!"layout/feek_back_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeekBackItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): feekbackItem
        flag 1 (0x2L): null
    flag mapping end*/
}
