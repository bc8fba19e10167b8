/*
 * Binds a day cell layout with a divider, a spacer, and date, work-count and cancel-count text
 * views; none of them has a bound variable. The public constructor maps the views from the root.
 * The private constructor passes them to the parent in its parameter order, clears the container's
 * tag and marks the binding dirty. executeBindings then only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class DailyWorkCountBinding extends DayViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views are found by id at slots 1 to 5. Slot 0, the container, comes from its layout
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.divider, 1);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_date, 2);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.space_top, 3);
        sViewsWithIds.put(R.id.txt_work_count, 4);
        sViewsWithIds.put(R.id.txt_cancel_count, 5);
    }
    /**
     * Every bit is set, so the binding reads as pending until the first pass.
     */
    private long dirtyFlags = -1L;

    public DailyWorkCountBinding(DataBindingComponent applicationBindingComponent, View root) {
        this(applicationBindingComponent, root, ViewDataBinding.mapBindings(applicationBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DailyWorkCountBinding(DataBindingComponent applicationBindingComponent, View root, Object[] components) {
        // The casts follow the parent's parameter order, not slot order: 0, 1, 3, 5, 2, 4.
        super(applicationBindingComponent, root, 0
                , (android.widget.LinearLayout) components[0]
                , (android.view.View) components[1]
                , (android.view.View) components[3]
                , (android.widget.TextView) components[5]
                , (android.widget.TextView) components[2]
                , (android.widget.TextView) components[4]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables, clearing the flag under the lock completes the pass.
            this.dirtyFlags = 0;
        }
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
}
