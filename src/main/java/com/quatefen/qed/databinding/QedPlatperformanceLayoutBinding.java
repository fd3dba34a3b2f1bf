/*
 * Binds the qed_platperformance_layout screen, whose two RelativeLayout rows are wired to click
 * handlers on a QedPlatperformanceFragment. setClick stores the fragment, sets bit 0x1 and
 * requests a rebind. executeBindings then wraps the fragment in two cached listener objects and
 * sets them on the rows, or clears both listeners when the fragment is null. The factories check
 * or inflate the root, and the constructor looks up each view once through mapBindings.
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
import android.widget.RelativeLayout;

import com.quatefen.qed.R;
import com.quatefen.qed.fragment.project.plat.QedPlatperformanceFragment;

public class QedPlatperformanceLayoutBinding extends ViewDataBinding {
    /**
     * No included layouts, so null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only three views are found by id: navigation at 3 and the two images at 4 and 5. Slots 1 and
     * 2 hold the clickable rows, which are found by binding tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.navigation, 3);
        sViewsWithIds.put(R.id.iamge, 4);
        sViewsWithIds.put(R.id.iamge1, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView iamge;
    @NonNull
    public final android.widget.ImageView iamge1;
    // variables
    @Nullable
    private QedPlatperformanceFragment mClick;
    // listeners
    @Nullable
    private OnClickListenerImpl mInvestPerformanceListener;
    /**
     * Both listener fields start null and are created on first use in executeBindings. After that
     * they are reused, with only the fragment inside replaced.
     */
    @Nullable
    private OnClickListenerImpl1 mBorrowInstructionsListener;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Second clickable row, receiving the Borrow_instructions_Click listener.
     */
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    /**
     * All bits set at first; invalidateAll in the constructor resets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public QedPlatperformanceLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: root 0, rows 1 and 2, and the three id-mapped views 3 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iamge = (android.widget.ImageView) bindings[4];
        this.iamge1 = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // The rows' tags are cleared after lookup so their plain tags are free for other use.
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit, 0x2, replacing any earlier value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 is the only known variable; the cast throws ClassCastException if a different type
        // is passed.
        switch (variableId) {
            case 12:
                setClick((QedPlatperformanceFragment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable QedPlatperformanceFragment Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x1 marks the click variable, and notifyPropertyChanged uses the same id 12 as
            // setVariable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public QedPlatperformanceFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so this always returns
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps a concurrent setClick from being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickInvestPerformanceClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickBorrowInstructionsClickAndroidViewViewOnClickListener = null;
        com.quatefen.qed.fragment.project.plat.QedPlatperformanceFragment click = mClick;

        // 0x3 covers the click bit and the invalidate-all bit, so listeners are rebuilt after
        // either.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null fragment both local listeners stay null, and the rows below get
            // setOnClickListener(null).
            if (click != null) {
                // read click::Invest_performance_Click
                clickInvestPerformanceClickAndroidViewViewOnClickListener = (((mInvestPerformanceListener == null) ? (mInvestPerformanceListener = new OnClickListenerImpl()) : mInvestPerformanceListener).setValue(click));
                // read click::Borrow_instructions_Click
                clickBorrowInstructionsClickAndroidViewViewOnClickListener = (((mBorrowInstructionsListener == null) ? (mBorrowInstructionsListener = new OnClickListenerImpl1()) : mBorrowInstructionsListener).setValue(click));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both rows are always set together, whether to listeners or to null.
            this.mboundView1.setOnClickListener(clickInvestPerformanceClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickBorrowInstructionsClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static QedPlatperformanceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QedPlatperformanceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<QedPlatperformanceLayoutBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_platperformance_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QedPlatperformanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QedPlatperformanceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_platperformance_layout, null, false), bindingComponent);
    }

    @NonNull
    public static QedPlatperformanceLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QedPlatperformanceLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/qed_platperformance_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedPlatperformanceLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Set through setValue and kept even when null, though setValue then returns null so the
         * row receives no listener.
         */
        private QedPlatperformanceFragment value;

        /**
         * Returning null for a null fragment lets the caller pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(QedPlatperformanceFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's Invest_performance_Click.
            this.value.Invest_performance_Click(arg0);
        }
    }

    /**
     * Mirrors OnClickListenerImpl but routes clicks to the second handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private QedPlatperformanceFragment value;

        public OnClickListenerImpl1 setValue(QedPlatperformanceFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to Borrow_instructions_Click on the stored fragment.
            this.value.Borrow_instructions_Click(arg0);
        }
    }
}
