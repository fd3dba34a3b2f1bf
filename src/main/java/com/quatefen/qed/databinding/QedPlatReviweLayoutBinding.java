/*
 * Binds the qed_plat_reviwe_layout layout: it holds a navigation bar and four TextViews, and
 * exposes them as typed fields. The inflate and bind factories check or create the root view, and
 * the constructor then looks up each view once through mapBindings. No data flows into the views,
 * so executeBindings does nothing beyond clearing mDirtyFlags. That field is shared under the
 * instance lock with invalidateAll and hasPendingBindings.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.fragment.project.plat.QedInvestPlatReviewFragment;

public class QedPlatReviweLayoutBinding extends ViewDataBinding {
    /**
     * No included binding layouts, hence null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives mapBindings the array slot for each view id; slots 1 to 5 are filled here, and slot 0
     * is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot set here must match the bindings index read in the constructor, for example
        // compensatory_amount at 3 and bindings[3].
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.borrowing_overdue_amount, 2);
        sViewsWithIds.put(R.id.compensatory_amount, 3);
        sViewsWithIds.put(R.id.borrowing_probability, 4);
        sViewsWithIds.put(R.id.borrowing_probability_probability, 5);
    }
    // views
    @NonNull
    public final TextView borrowingOverdueAmount;
    @NonNull
    public final TextView borrowingProbability;
    @NonNull
    public final TextView borrowingProbabilityProbability;
    @NonNull
    public final TextView compensatoryAmount;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    /**
     * All bits set at first. invalidateAll in the constructor replaces this with 0x2, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;

    public QedPlatReviweLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.borrowingOverdueAmount = (TextView) bindings[2];
        this.borrowingProbability = (TextView) bindings[4];
        this.borrowingProbabilityProbability = (TextView) bindings[5];
        this.compensatoryAmount = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag after it was checked, so the static bind would reject this
        // view if called on it again.
        this.mboundView0.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[1];
        // Attaches this binding to the root so it can later be fetched from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole flag word, then asks the runtime to schedule executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit remains, which is the case from construction
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 12 counts as known, so true comes back for it and false for every other id.
        boolean variableSet = true;
        switch (variableId) {
            case 12:
                // the click variable is accepted but not used by this layout
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores nothing; getClick always answers null.
     */
    public void setClick(@Nullable QedInvestPlatReviewFragment Click) {
    }

    @Nullable
    public QedInvestPlatReviewFragment getClick() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the super call passes 0 fields), so every change report returns
        // false.
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and reset together under the lock so no update set in between is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static QedPlatReviweLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QedPlatReviweLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout into root when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<QedPlatReviweLayoutBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_plat_reviwe_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QedPlatReviweLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QedPlatReviweLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates parentless and sends the view through the tag check in bind.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_plat_reviwe_layout, null, false), bindingComponent);
    }

    @NonNull
    public static QedPlatReviweLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QedPlatReviweLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact tag, or a RuntimeException naming the tag is thrown.
        if (!"layout/qed_plat_reviwe_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedPlatReviweLayoutBinding(bindingComponent, view);
    }
}
