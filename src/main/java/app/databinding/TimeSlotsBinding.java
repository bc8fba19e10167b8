/*
 * Binds a time slot screen split into morning and afternoon groups, each with a RecyclerView, plus
 * an afternoon label. These five views go to DualListBinding, and the NestedScrollView root stays
 * here. It has no variables, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.prinovo.manager.R;

public class TimeSlotsBinding extends DualListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    private final androidx.core.widget.NestedScrollView scrollView;

    private long mDirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 5, with slot 0 being the root, for a six-slot array.
        sViewsWithIds.put(R.id.group_morning, 1);
        sViewsWithIds.put(R.id.recycler_morning, 2);
        sViewsWithIds.put(R.id.group_afternoon, 3);
        sViewsWithIds.put(R.id.txt_afternoon, 4);
        sViewsWithIds.put(R.id.recycler_afternoon, 5);
    }

    public TimeSlotsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TimeSlotsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow DualListBinding's parameter order: afternoon group, morning group,
        // afternoon list, morning list, then the afternoon label.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[1],
                (RecyclerView) bindings[5], (RecyclerView) bindings[2], (TextView) bindings[4]);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2; executeBindings here clears the flags without reading them, so the
            // value only makes hasPendingBindings report true until the pass runs.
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
        // No variable is bound to a view here, so no id is accepted.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
