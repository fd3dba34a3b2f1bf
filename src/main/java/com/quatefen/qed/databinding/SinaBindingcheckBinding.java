/*
 * Attaches a click handler to two views of a layout: the constructor looks up five views once,
 * setClick stores the handler, and each rebind wraps it in two listeners, one for the getcode
 * TextView and one for the ConfirmBank Button. setClick marks bit 0x1 in mDirtyFlags and asks for
 * a rebind, and invalidateAll marks bit 0x2. executeBindings reads and clears the flags under the
 * object lock, then installs the listeners when either bit is set. Callers start from the static
 * inflate or bind methods, and bind rejects a view whose tag is not this layout's tag.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatefen.qed.R;

public class SinaBindingcheckBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slot in the array from
     * mapBindings; slots 0 to 2 hold the root, getcode and ConfirmBank.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 3);
        sViewsWithIds.put(R.id.card_phone_code, 4);
    }
    // views
    public final Button ConfirmBank;
    public final com.quatefen.qed.ui.EditableInfoBar.ClsEditTextView cardPhoneCode;
    public final TextView getcode;
    private final LinearLayout mboundView0;
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    // variables
    private com.quatefen.qed.fragment.asset.sina.BudingCard.next.SinaBindingCardClickFragment mClick;
    // listeners
    private OnClickListenerImpl mGetCodeListener;
    /**
     * Both listeners are kept between rebinds and only repointed at the current handler, so a new
     * handler does not need new listener objects.
     */
    private OnClickListenerImpl1 mCommitListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SinaBindingcheckBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: indexes 0 to 2 come from views tagged for binding and 3 and 4 come from
        // sViewsWithIds, and each cast below relies on that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ConfirmBank = (Button) bindings[2];
        // Clears the view's mapping tag now that the view is held in a field.
        this.ConfirmBank.setTag(null);
        this.cardPhoneCode = (com.quatefen.qed.ui.EditableInfoBar.ClsEditTextView) bindings[4];
        this.getcode = (TextView) bindings[1];
        this.getcode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[3];
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings sets the listeners even if setClick
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but the single mask in executeBindings (0x3) includes it,
                // so every binding is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or invalidateAll means executeBindings has not run since
            // that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 12 is the id setClick passes to notifyPropertyChanged; any other id returns false
            // because this layout has no such variable.
            case 12 :
                // The cast throws ClassCastException if an object of another type is passed for id
                // 12.
                setClick((com.quatefen.qed.fragment.asset.sina.BudingCard.next.SinaBindingCardClickFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClick(com.quatefen.qed.fragment.asset.sina.BudingCard.next.SinaBindingCardClickFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, and OR keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.quatefen.qed.fragment.asset.sina.BudingCard.next.SinaBindingCardClickFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen in one locked step, so a bit set by a setter at the same
        // moment is either consumed now or stays pending for the next pass and is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickGetCodeAndroidViewViewOnClickListener = null;
        com.quatefen.qed.fragment.asset.sina.BudingCard.next.SinaBindingCardClickFragment click = mClick;
        android.view.View.OnClickListener clickCommitAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers the handler bit and the invalidate-all bit. With click null both locals
        // stay null, so the setOnClickListener calls below remove any earlier listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                if (click != null) {
                    // read click::getCodeClick()
                    if (mGetCodeListener == null) {
                        mGetCodeListener = new OnClickListenerImpl();
                    }
                    // setValue repoints the shared listener at the current handler and, because
                    // click is non-null here, returns the listener itself.
                    clickGetCodeAndroidViewViewOnClickListener = mGetCodeListener.setValue(click);
                    // read click::CommitClick()
                    if (mCommitListener == null) {
                        mCommitListener = new OnClickListenerImpl1();
                    }
                    clickCommitAndroidViewViewOnClickListener = mCommitListener.setValue(click);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.ConfirmBank.setOnClickListener(clickCommitAndroidViewViewOnClickListener);
            this.getcode.setOnClickListener(clickGetCodeAndroidViewViewOnClickListener);
        }
    }

    public static SinaBindingcheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SinaBindingcheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SinaBindingcheckBinding>inflate(inflater, R.layout.sina_bindingcheck, root, attachToRoot, bindingComponent);
    }
    public static SinaBindingcheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SinaBindingcheckBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root to bind, which checks its tag and throws
        // RuntimeException on a mismatch.
        return bind(inflater.inflate(R.layout.sina_bindingcheck, null, false), bindingComponent);
    }
    public static SinaBindingcheckBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SinaBindingcheckBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this exact tag is accepted; any other view, including one with no tag, is rejected.
        if (!"layout/sina_bindingcheck_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SinaBindingcheckBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to getCodeClick on the stored handler; setValue returns null for a null
     * handler, so the caller then installs no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.asset.sina.BudingCard.next.SinaBindingCardClickFragment value;
        public OnClickListenerImpl setValue(com.quatefen.qed.fragment.asset.sina.BudingCard.next.SinaBindingCardClickFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is whatever setValue last stored, and executeBindings installs this listener
            // only after passing it a non-null handler.
            this.value.getCodeClick(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to CommitClick, and is used for
     * the ConfirmBank button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.asset.sina.BudingCard.next.SinaBindingCardClickFragment value;
        public OnClickListenerImpl1 setValue(com.quatefen.qed.fragment.asset.sina.BudingCard.next.SinaBindingCardClickFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.CommitClick(arg0); 
        }
    }
}
