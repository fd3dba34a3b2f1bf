/*
 * Binds the views of the qed_earnings_layout layout to fields and wires the invest button's click
 * to an EarningsFragment. The constructor maps the inflated tree into an array indexed by view
 * slot, casts each entry into a field and marks everything dirty. Setting the click variable sets
 * a dirty bit and requests a rebind. executeBindings then takes and clears the dirty bits under
 * the object lock and, when the click bit or the invalidate-all bit is set, attaches a reused
 * listener that forwards clicks to the fragment's invest_Click. The static inflate and bind
 * methods are the entry points, and bind rejects a root whose tag does not name this layout.
 */
package com.quatefen.qed.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;

public class QedEarningsLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 (root) and 1 (invest button)
     * have no id here, so mapBindings finds them by their layout tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 2);
        sViewsWithIds.put(R.id.investment_amount, 3);
        sViewsWithIds.put(R.id.knock_amount, 4);
        sViewsWithIds.put(R.id.earning_amount, 5);
        sViewsWithIds.put(R.id.horizon, 6);
        sViewsWithIds.put(R.id.Annual_earnings, 7);
        sViewsWithIds.put(R.id.yeb_expect_earning, 8);
        sViewsWithIds.put(R.id.walk_expect_earing, 9);
        sViewsWithIds.put(R.id.money_icon, 10);
        sViewsWithIds.put(R.id.ed_money, 11);
        sViewsWithIds.put(R.id.text_foot, 12);
    }
    // views
    public final android.widget.TextView AnnualEarnings;
    public final android.widget.TextView earningAmount;
    public final com.quatefen.qed.ui.EditableInfoBar.ClsEditTextView edMoney;
    public final android.widget.TextView horizon;
    public final android.widget.TextView investmentAmount;
    public final android.widget.TextView knockAmount;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.Button investButton;
    public final android.widget.ImageView moneyIcon;
    public final com.quatefen.qed.ui.NavigationLayout.NavigationLayout navigation;
    public final android.widget.TextView textFoot;
    public final android.widget.TextView walkExpectEaring;
    public final android.widget.TextView yebExpectEarning;
    // variables
    private OnClickListenerImpl mInvestClickListener;
    /**
     * Fragment that receives invest clicks; null means the button gets no listener on the next
     * binding pass.
     */
    private com.quatefen.qed.fragment.project.EarningsFragment mClick;

    public QedEarningsLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the tree into 13 slots (0 to 12); every index cast below must match both this
        // count and the slot numbers in sViewsWithIds, or the cast fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.AnnualEarnings = (android.widget.TextView) bindings[7];
        this.earningAmount = (android.widget.TextView) bindings[5];
        this.edMoney = (com.quatefen.qed.ui.EditableInfoBar.ClsEditTextView) bindings[11];
        this.horizon = (android.widget.TextView) bindings[6];
        this.investmentAmount = (android.widget.TextView) bindings[3];
        this.knockAmount = (android.widget.TextView) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this id-less view, so the tag is free for other
        // use.
        this.rootLayout.setTag(null);
        this.investButton = (android.widget.Button) bindings[1];
        this.investButton.setTag(null);
        this.moneyIcon = (android.widget.ImageView) bindings[10];
        this.navigation = (com.quatefen.qed.ui.NavigationLayout.NavigationLayout) bindings[2];
        this.textFoot = (android.widget.TextView) bindings[12];
        this.walkExpectEaring = (android.widget.TextView) bindings[9];
        this.yebExpectEarning = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Replaces the all-ones initial dirty value with the invalidate-all bit, so the first pass
        // attaches the listener even if click is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; bit 0x1 is reserved for a changed click
                // variable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, including the invalidate-all bit left by the constructor, counts as
            // pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 12 is handled; any other id returns false so the caller knows this layout lacks
        // that variable.
        switch(variableId) {
            // variable id of "click"
            case 12 :
                setClick((com.quatefen.qed.fragment.project.EarningsFragment) variable);
                return true;
        }
        return false;
    }

    public void setClick(com.quatefen.qed.fragment.project.EarningsFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks only the click bit; the lock keeps this from racing the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the click property changed; 12 is the same id used
        // in setVariable.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.quatefen.qed.fragment.project.EarningsFragment getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and zeroed in one locked step, so a bit set during this pass stays set
        // and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener ClickInvestViewOnClickListener = null;
        com.quatefen.qed.fragment.project.EarningsFragment click = mClick;
        // Mask 0x3 fires on either the click bit or the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // The single OnClickListenerImpl is created once and rebound to the new fragment
                // each time, so clicks always reach the current one.
                if (click != null) {
                    // read click::invest_Click
                    ClickInvestViewOnClickListener = (((mInvestClickListener == null) ? (mInvestClickListener = new OnClickListenerImpl()) : mInvestClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs even when click is null, so clearing the variable also removes the old
            // listener.
            this.investButton.setOnClickListener(ClickInvestViewOnClickListener);
        }
    }

    public static QedEarningsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static QedEarningsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (QedEarningsLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.qed_earnings_layout, root, attachToRoot, bindingComponent);
    }

    public static QedEarningsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static QedEarningsLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then binds the detached root.
        return bind(inflater.inflate(R.layout.qed_earnings_layout, null, false), bindingComponent);
    }

    public static QedEarningsLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QedEarningsLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout stamps its root with this tag; any other view, or one with no tag, is
        // rejected before any cast is tried.
        if (!"layout/qed_earnings_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QedEarningsLayoutBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quatefen.qed.fragment.project.EarningsFragment value;
        public OnClickListenerImpl setValue(com.quatefen.qed.fragment.project.EarningsFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller passes null to setOnClickListener
            // instead of a listener that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the fragment; value is set only by setValue,
            // which the binding calls with a non-null fragment.
            this.value.invest_Click(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
