/*
 * Binds the monthly payment screen: a NestedScrollView root kept here, and 29 other views (month
 * navigation, a five-bar graph with three baselines, the issue list and the empty text) passed to
 * DetailFormBinding. One Boolean variable, expanded, controls only noteText. setExpanded or
 * setVariable marks bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2; executeBindings
 * acts when either bit is set and hides noteText while expanded is true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.prinovo.manager.R;

public class MonthlyPaymentBinding extends DetailFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    private final androidx.core.widget.NestedScrollView scrollView;

    private long mDirtyFlags = -1L;

    static {
        // Ids map to slots 2 through 29; slot 0 is the scroll view root and slot 1 has no id
        // entry, so it is found by its layout tag, giving 30 slots.
        sViewsWithIds.put(R.id.editHide, 2);
        sViewsWithIds.put(R.id.group_month, 3);
        sViewsWithIds.put(R.id.txt_month, 4);
        sViewsWithIds.put(R.id.btn_prev, 5);
        sViewsWithIds.put(R.id.btn_post, 6);
        sViewsWithIds.put(R.id.txt_total_price, 7);
        sViewsWithIds.put(R.id.view_group_graph, 8);
        sViewsWithIds.put(R.id.txt_baseline_1, 9);
        sViewsWithIds.put(R.id.txt_baseline_2, 10);
        sViewsWithIds.put(R.id.txt_baseline_3, 11);
        sViewsWithIds.put(R.id.line_base_1, 12);
        sViewsWithIds.put(R.id.line_base_2, 13);
        sViewsWithIds.put(R.id.line_base_3, 14);
        sViewsWithIds.put(R.id.view_graph, 15);
        sViewsWithIds.put(R.id.graph_1, 16);
        sViewsWithIds.put(R.id.graph_2, 17);
        sViewsWithIds.put(R.id.graph_3, 18);
        sViewsWithIds.put(R.id.graph_4, 19);
        sViewsWithIds.put(R.id.graph_5, 20);
        sViewsWithIds.put(R.id.txt_month_1, 21);
        sViewsWithIds.put(R.id.txt_month_2, 22);
        sViewsWithIds.put(R.id.txt_month_3, 23);
        sViewsWithIds.put(R.id.txt_month_4, 24);
        sViewsWithIds.put(R.id.txt_month_5, 25);
        sViewsWithIds.put(R.id.txt_title, 26);
        sViewsWithIds.put(R.id.txt_issue_info, 27);
        sViewsWithIds.put(R.id.recycler_issues, 28);
        sViewsWithIds.put(R.id.txt_empty, 29);
    }

    public MonthlyPaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private MonthlyPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[5], (EditText) bindings[2],
                (View) bindings[16], (View) bindings[17], (View) bindings[18], (View) bindings[19], (View) bindings[20],
                (LinearLayout) bindings[3], (View) bindings[12], (View) bindings[13], (View) bindings[14],
                (RecyclerView) bindings[28], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[29], (TextView) bindings[27], (TextView) bindings[4], (TextView) bindings[21],
                (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25],
                (TextView) bindings[26], (TextView) bindings[7], (TextView) bindings[1], (LinearLayout) bindings[15],
                (RelativeLayout) bindings[8]);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // noteText is assigned by the parent constructor, so its tag is cleared after super
        // returns; it is the only view that executeBindings updates.
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind and bit 0x1 is kept for expanded, so the mask 0x3 in
            // executeBindings covers both.
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 24 is accepted. The value is cast to Boolean, so a non-Boolean argument throws
        // ClassCastException, while null passes through.
        if (24 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setExpanded(Boolean expanded) {
        // The field is written before the bit is set, and executeBindings reads the field only
        // after taking and clearing the flags, so a pass sees the newest value;
        // notifyPropertyChanged then informs observers of the binding before the rebind is queued.
        this.expanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean expanded = this.expanded;
        int ExpandedViews = 0;
        boolean ExpandedValue = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so an unset or null expanded leaves noteText
            // visible.
            ExpandedValue = ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x3L) != 0) {
                if(ExpandedValue) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // gone while expanded, visible otherwise
            ExpandedViews = (ExpandedValue) ? 8 : 0;
        }
        // Example: after setExpanded(true) on a new binding, the flags are 0x3, so the pass
        // computes 8 (View.GONE) and hides noteText; a later setExpanded(false) gives flags 0x1
        // and 0 (View.VISIBLE).
        if ((dirtyFlags & 0x3L) != 0) {
            this.noteText.setVisibility(ExpandedViews);
        }
    }
}
