/*
 * Connects the nine clickable rows of the feedback-center layout to the click handler methods of a
 * FeekBackCenterFragment. setClick stores the fragment and sets dirty bit 0x1. The next
 * executeBindings pass then points one cached listener per handler at that fragment and attaches
 * each listener to its row. The nine listener classes share one pattern and differ only in which
 * fragment method onClick calls. mDirtyFlags is shared by setClick, invalidateAll and the binding
 * pass, and is only touched under synchronized(this). Every inflate and bind overload ends in the
 * constructor, whose invalidateAll call makes the first pass run even if setClick is never called.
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

import com.quatefen.qed.R;
import com.quatefen.qed.fragment.home.feekBack.FeekBackCenterFragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.PullToRefresh.XScrollView;

public class FeekbackMannagerLaoutBinding extends ViewDataBinding {

    /** Included layouts */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /** ViewIds by layout children's indexes. */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are found by id and take slots 10 to 13. Slots 0 to 9 come from binding
        // tags in the layout, which makes the 14 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 10);
        sViewsWithIds.put(R.id.asset_scroll, 11);
        sViewsWithIds.put(R.id.question4, 12);
        sViewsWithIds.put(R.id.question7, 13);
    }

    // views
    /** asset_scroll will be rendered inside of the bound content view. */
    @NonNull
    public final XScrollView assetScroll;
    /**
     * The mboundView fields are rows that only receive listeners. They are private because callers
     * reach none of them by id.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView7;
    /** navigation will be rendered inside of the bound content view. */
    @NonNull
    public final NavigationLayout navigation;
    /** question3 will be rendered inside of the bound content view. */
    @NonNull
    public final LinearLayout question3;
    /** question4 will be rendered inside of the bound content view. */
    @NonNull
    public final LinearLayout question4;
    /** question5 will be rendered inside of the bound content view. */
    @NonNull
    public final LinearLayout question5;
    /** question6 will be rendered inside of the bound content view. */
    @NonNull
    public final LinearLayout question6;
    /** question7 will be rendered inside of the bound content view. */
    @NonNull
    public final LinearLayout question7;
    /** question8 will be rendered inside of the bound content view. */
    @NonNull
    public final LinearLayout question8;
    /** question9 will be rendered inside of the bound content view. */
    @NonNull
    public final LinearLayout question9;
    // variables
    @Nullable
    private FeekBackCenterFragment mClick;
    // listeners
    @Nullable
    private OnClickListenerImpl mAndroidViewViewOnCl;
    @Nullable
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    @Nullable
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    @Nullable
    private OnClickListenerImpl3 mAndroidViewViewOnCl3;
    @Nullable
    private OnClickListenerImpl4 mAndroidViewViewOnCl4;
    @Nullable
    private OnClickListenerImpl5 mAndroidViewViewOnCl5;
    @Nullable
    private OnClickListenerImpl6 mAndroidViewViewOnCl6;
    @Nullable
    private OnClickListenerImpl7 mAndroidViewViewOnCl7;
    @Nullable
    private OnClickListenerImpl8 mAndroidViewViewOnCl8;

    // runtime flag IDs. These indexes are zero-indexed.
    private long mDirtyFlags = -1L;

    public FeekbackMannagerLaoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills the 14 slots. The nine row views and the root have their binding tags
        // cleared after capture. navigation, assetScroll, question4 and question7 are only
        // captured, and their tags are left alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.assetScroll = (XScrollView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.navigation = (NavigationLayout) bindings[10];
        this.question3 = (LinearLayout) bindings[3];
        this.question3.setTag(null);
        this.question4 = (LinearLayout) bindings[12];
        this.question5 = (LinearLayout) bindings[5];
        this.question5.setTag(null);
        this.question6 = (LinearLayout) bindings[6];
        this.question6.setTag(null);
        this.question7 = (LinearLayout) bindings[13];
        this.question8 = (LinearLayout) bindings[8];
        this.question8.setTag(null);
        this.question9 = (LinearLayout) bindings[9];
        this.question9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 rather than OR-ing requests a full pass. Because executeBindings tests
            // the mask 0x3, this rebuilds every listener.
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
            // 12 is the id of the click variable. Any other id returns false.
            case 12 :
                setClick((FeekBackCenterFragment) variable);
                return true;
        }
        return variableSet;
    }

    public void setClick(@Nullable FeekBackCenterFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit, so an earlier full-pass request is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, then the rebind is scheduled. The listeners change only
        // when executeBindings runs, not inside this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public FeekBackCenterFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed for field changes, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setClick that runs after this
            // point sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every listener local starts as null. If click is null, all nine remain null, and the
        // setOnClickListener calls below remove the rows' listeners instead of keeping stale ones.
        android.view.View.OnClickListener androidViewViewOnCl = null;
        android.view.View.OnClickListener androidViewViewOnCl1 = null;
        android.view.View.OnClickListener androidViewViewOnCl2 = null;
        com.quatefen.qed.fragment.home.feekBack.FeekBackCenterFragment click = mClick;
        android.view.View.OnClickListener androidViewViewOnCl3 = null;
        android.view.View.OnClickListener androidViewViewOnCl4 = null;
        android.view.View.OnClickListener androidViewViewOnCl5 = null;
        android.view.View.OnClickListener androidViewViewOnCl6 = null;
        android.view.View.OnClickListener androidViewViewOnCl7 = null;
        android.view.View.OnClickListener androidViewViewOnCl8 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a non-null fragment, each cached listener is created on first use and then
                // re-pointed by setValue. setValue returns the listener itself here because its
                // argument is not null.
                if (click != null) {
                    // read com.quatefen.qed.fragment.home.feekBack.FeekBackCenterFragment::project_question_Click
                    androidViewViewOnCl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(click));
                    // read com.quatefen.qed.fragment.home.feekBack.FeekBackCenterFragment::bank_card_question_Click
                    androidViewViewOnCl1 = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(click));
                    // read com.quatefen.qed.fragment.home.feekBack.FeekBackCenterFragment::user_question_Click
                    androidViewViewOnCl2 = (((mAndroidViewViewOnCl2 == null) ? (mAndroidViewViewOnCl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnCl2).setValue(click));
                    // read com.quatefen.qed.fragment.home.feekBack.FeekBackCenterFragment::money_question_Click
                    androidViewViewOnCl3 = (((mAndroidViewViewOnCl3 == null) ? (mAndroidViewViewOnCl3 = new OnClickListenerImpl3()) : mAndroidViewViewOnCl3).setValue(click));
                    // read com.quatefen.qed.fragment.home.feekBack.FeekBackCenterFragment::forecdtermination_Click
                    androidViewViewOnCl4 = (((mAndroidViewViewOnCl4 == null) ? (mAndroidViewViewOnCl4 = new OnClickListenerImpl4()) : mAndroidViewViewOnCl4).setValue(click));
                    // read com.quatefen.qed.fragment.home.feekBack.FeekBackCenterFragment::finance_qestion_Click
                    androidViewViewOnCl5 = (((mAndroidViewViewOnCl5 == null) ? (mAndroidViewViewOnCl5 = new OnClickListenerImpl5()) : mAndroidViewViewOnCl5).setValue(click));
                    // read com.quatefen.qed.fragment.home.feekBack.FeekBackCenterFragment::asset_question_Click
                    androidViewViewOnCl6 = (((mAndroidViewViewOnCl6 == null) ? (mAndroidViewViewOnCl6 = new OnClickListenerImpl6()) : mAndroidViewViewOnCl6).setValue(click));
                    // read com.quatefen.qed.fragment.home.feekBack.FeekBackCenterFragment::other_question_Click
                    androidViewViewOnCl7 = (((mAndroidViewViewOnCl7 == null) ? (mAndroidViewViewOnCl7 = new OnClickListenerImpl7()) : mAndroidViewViewOnCl7).setValue(click));
                    // read com.quatefen.qed.fragment.home.feekBack.FeekBackCenterFragment::invest_question_Click
                    androidViewViewOnCl8 = (((mAndroidViewViewOnCl8 == null) ? (mAndroidViewViewOnCl8 = new OnClickListenerImpl8()) : mAndroidViewViewOnCl8).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Rows are not paired with listeners by number. For example, mboundView1 gets Impl4
            // (forecdtermination_Click), and question3 gets Impl5 (finance_qestion_Click). Check
            // the pairs below when moving rows in the layout.
            this.mboundView1.setOnClickListener(androidViewViewOnCl4);
            this.mboundView2.setOnClickListener(androidViewViewOnCl8);
            this.mboundView4.setOnClickListener(androidViewViewOnCl2);
            this.mboundView7.setOnClickListener(androidViewViewOnCl);
            this.question3.setOnClickListener(androidViewViewOnCl5);
            this.question5.setOnClickListener(androidViewViewOnCl1);
            this.question6.setOnClickListener(androidViewViewOnCl3);
            this.question8.setOnClickListener(androidViewViewOnCl6);
            this.question9.setOnClickListener(androidViewViewOnCl7);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * value is the fragment that onClick forwards to. setValue and onClick are the only code
         * that reads or writes it.
         */
        private FeekBackCenterFragment value;
        public OnClickListenerImpl setValue(FeekBackCenterFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller attach no listener at all, so
            // onClick is reached only after a non-null value has been set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The clicked view is passed through unchanged. This listener is attached to
            // mboundView7.
            this.value.project_question_Click(view); 
        }
    }
    /**
     * Forwards to bank_card_question_Click and is attached to question5.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FeekBackCenterFragment value;
        public OnClickListenerImpl1 setValue(FeekBackCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.bank_card_question_Click(view); 
        }
    }
    /**
     * Forwards to user_question_Click and is attached to mboundView4.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FeekBackCenterFragment value;
        public OnClickListenerImpl2 setValue(FeekBackCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.user_question_Click(view); 
        }
    }
    /**
     * Forwards to money_question_Click and is attached to question6.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private FeekBackCenterFragment value;
        public OnClickListenerImpl3 setValue(FeekBackCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.money_question_Click(view); 
        }
    }
    /**
     * Forwards to forecdtermination_Click and is attached to mboundView1.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private FeekBackCenterFragment value;
        public OnClickListenerImpl4 setValue(FeekBackCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.forecdtermination_Click(view); 
        }
    }
    /**
     * Forwards to finance_qestion_Click and is attached to question3.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private FeekBackCenterFragment value;
        public OnClickListenerImpl5 setValue(FeekBackCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.finance_qestion_Click(view); 
        }
    }
    /**
     * Forwards to asset_question_Click and is attached to question8.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private FeekBackCenterFragment value;
        public OnClickListenerImpl6 setValue(FeekBackCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.asset_question_Click(view); 
        }
    }
    /**
     * Forwards to other_question_Click and is attached to question9.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private FeekBackCenterFragment value;
        public OnClickListenerImpl7 setValue(FeekBackCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.other_question_Click(view); 
        }
    }
    /**
     * Forwards to invest_question_Click and is attached to mboundView2.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private FeekBackCenterFragment value;
        public OnClickListenerImpl8 setValue(FeekBackCenterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.invest_question_Click(view); 
        }
    }

    @NonNull
    public static FeekbackMannagerLaoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeekbackMannagerLaoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the feekback_mannager_laout layout and returns its binding. The
        // cast holds because that layout's binding is this class.
        return (FeekbackMannagerLaoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quatefen.qed.R.layout.feekback_mannager_laout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeekbackMannagerLaoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeekbackMannagerLaoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached. bind then checks the root tag
        // before the binding is built.
        return bind(inflater.inflate(com.quatefen.qed.R.layout.feekback_mannager_laout, null, false), bindingComponent);
    }
    @NonNull
    public static FeekbackMannagerLaoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeekbackMannagerLaoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout, tagged "layout/feekback_mannager_laout_0", is accepted.
        // Any other view throws a RuntimeException that shows the tag it actually carries.
        if (!"layout/feekback_mannager_laout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeekbackMannagerLaoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
