/*
 * Binds the help-center screen's views to typed fields and connects its three tab rows to handlers
 * on a help-tab fragment. mapBindings fills a slot array from binding tags and the id table, and
 * the constructor copies the slots into fields and marks all bits dirty. setClick stores the
 * fragment and sets 0x4. executeBindings reads and clears the flags under a lock and, when 0x4 or
 * the full-invalidate bit 0x8 is set, assigns each row its own cached listener class aimed at the
 * fragment. Each listener class forwards to a different handler, so one fragment serves all three
 * rows. The static inflate and bind methods are the entry points, and bind verifies the root tag
 * first.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quatefen.qed.R;
import com.quatefen.qed.fragment.asset.helpCenter.QedHelpTabFragment;
import com.quatefen.qed.ui.model.invest.InvestListModel;

public class QedHelpcenterLayoutBinding extends ViewDataBinding {
       
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 12 come from view ids. Slot 0 is the root and slots 1 to 3 are the three
        // clickable rows, which are found by binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tv_newer_guide, 6);
        sViewsWithIds.put(R.id.newer_guide_bottomline, 7);
        sViewsWithIds.put(R.id.tv_business_model, 8);
        sViewsWithIds.put(R.id.business_model_bottomline, 9);
        sViewsWithIds.put(R.id.tv_common_question, 10);
        sViewsWithIds.put(R.id.common_question_bottomline, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
    }
    // views
    @NonNull
    public final android.view.View businessModelBottomline;
    @NonNull
    public final android.view.View commonQuestionBottomline;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    @NonNull
    public final android.view.View newerGuideBottomline;
    @NonNull
    public final android.widget.RelativeLayout rlBusinessModel;
    @NonNull
    public final android.widget.RelativeLayout rlCommonQuestion;
    @NonNull
    public final android.widget.RelativeLayout rlNewerGuide;
    @NonNull
    public final android.widget.RelativeLayout title;
    @NonNull
    public final android.widget.TextView tvBusinessModel;
    @NonNull
    public final android.widget.TextView tvCommonQuestion;
    @NonNull
    public final android.widget.TextView tvNewerGuide;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private QedHelpTabFragment mClick;
    /**
     * Three cached listeners, one per row. Each is reused across rebinds, and only its target
     * fragment changes.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    /**
     * Pending bits per the mapping below: 0x1 isError, 0x4 click, 0x8 full invalidate. The
     * all-ones start value is replaced by 0x8 in the constructor.
     */
    private long mDirtyFlags = -1L;
    public QedHelpcenterLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable field can be watched, matching localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // 13 slots: root, the three rows, and the nine id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.businessModelBottomline = (android.view.View) bindings[9];
        this.commonQuestionBottomline = (android.view.View) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[4];
        this.newerGuideBottomline = (android.view.View) bindings[7];
        this.rlBusinessModel = (android.widget.RelativeLayout) bindings[2];
        // Clears the binding tag that located this row, so the view's tag can be used elsewhere.
        this.rlBusinessModel.setTag(null);
        this.rlCommonQuestion = (android.widget.RelativeLayout) bindings[3];
        this.rlCommonQuestion.setTag(null);
        this.rlNewerGuide = (android.widget.RelativeLayout) bindings[1];
        this.rlNewerGuide.setTag(null);
        this.title = (android.widget.RelativeLayout) bindings[5];
        this.tvBusinessModel = (android.widget.TextView) bindings[8];
        this.tvCommonQuestion = (android.widget.TextView) bindings[10];
        this.tvNewerGuide = (android.widget.TextView) bindings[6];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[12];
        setRootTag(root);
        // Marks the binding dirty so the first pass sets all three row listeners, to null if no
        // fragment has been given yet.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps the 0xc mask in executeBindings, so a full invalidate re-runs the
                // listener step.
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 12 sets the click fragment. Ids 22 and 31 are reported as handled without storing
        // anything, and other ids return false.
        switch(variableId) {
        
            case 12 :
                setClick((QedHelpTabFragment) variable);
                return true;
        
            case 22 :
            case 31 :
                return true;
        
        }
        return false;
    }

    public void setIsError(@Nullable android.databinding.ObservableBoolean IsError) {
    }
    public android.databinding.ObservableBoolean getIsError() {
        return null;
    }
    public void setInvestList(@Nullable InvestListModel InvestList) {
    }
    public InvestListModel getInvestList() {
        return null;
    }
    public void setClick(@Nullable QedHelpTabFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            // Set under the lock before requestRebind so the scheduled pass sees it; 0x4 & 0xc is
            // nonzero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public QedHelpTabFragment getClick() {
        return mClick;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is tracked. A whole-object change (fieldId 0) sets bit 0x1 and
        // returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(android.databinding.ObservableBoolean IsError, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step keeps a concurrent setter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatefen.qed.fragment.asset.helpCenter.QedHelpTabFragment clickAndroidViewViewOnC = mClick;
        android.view.View.OnClickListener androidViewViewOnCl = null;
        android.view.View.OnClickListener androidViewViewOnCl1 = null;
        android.view.View.OnClickListener androidViewViewOnCl2 = null;

        // Example: setClick on a fresh binding gives 0x8 | 0x4 = 0xc, and 0xc & 0xc is nonzero.
        // All three listeners are created or reused and pointed at the same fragment, and none is
        // built while the fragment is null.
        if (((dirtyFlags & 0xcL) != 0) && (clickAndroidViewViewOnC != null)) {
            // read click::rl_business_model_onClick
            androidViewViewOnCl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(clickAndroidViewViewOnC));
            // read click::rl_newer_guide_onClick
            androidViewViewOnCl1 = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(clickAndroidViewViewOnC));
            // read click::rl_common_question_onClick
            androidViewViewOnCl2 = (((mAndroidViewViewOnCl2 == null) ? (mAndroidViewViewOnCl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnCl2).setValue(clickAndroidViewViewOnC));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each row receives the listener whose onClick calls that row's own handler:
            // OnClickListenerImpl for business model, OnClickListenerImpl1 for newer guide,
            // OnClickListenerImpl2 for common question. With a null fragment all three rows lose
            // their listeners.
            this.rlBusinessModel.setOnClickListener(androidViewViewOnCl);
            this.rlCommonQuestion.setOnClickListener(androidViewViewOnCl2);
            this.rlNewerGuide.setOnClickListener(androidViewViewOnCl1);
        }
    }
    @NonNull
    public static QedHelpcenterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedHelpcenterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (QedHelpcenterLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quatefen.qed.R.layout.qed_helpcenter_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QedHelpcenterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedHelpcenterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quatefen.qed.R.layout.qed_helpcenter_layout, null, false), bindingComponent);
    }
    @NonNull
    public static QedHelpcenterLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QedHelpcenterLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged as variant 0 of this layout is accepted; any other tag, including
        // null, throws.
        if (!"layout/qed_helpcenter_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedHelpcenterLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): isError
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private QedHelpTabFragment value;
        public OnClickListenerImpl setValue(QedHelpTabFragment value) {
            this.value = value; 
            // Gives null for a null fragment so executeBindings can pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to the business-model handler.
            this.value.rl_business_model_onClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but bound to the newer-guide row.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private QedHelpTabFragment value;
        public OnClickListenerImpl1 setValue(QedHelpTabFragment value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to the newer-guide handler.
            this.value.rl_newer_guide_onClick(arg0); 
        }
    }
    /**
     * Same pattern again, used for the common-question row.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private QedHelpTabFragment value;
        public OnClickListenerImpl2 setValue(QedHelpTabFragment value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to the common-question handler.
            this.value.rl_common_question_onClick(arg0); 
        }
    }
}
