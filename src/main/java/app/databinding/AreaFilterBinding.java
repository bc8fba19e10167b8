/*
 * Concrete binding for the area filter row. It maps the root, a check box image and two text views
 * out of the inflated hierarchy and hands the three child views to AreaFilterItemBinding. No
 * variable drives any view, so the dirty flag only tracks whether a rebind is pending.
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class AreaFilterBinding extends AreaFilterItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        final SparseIntArray views = VIEWS_WITH_IDS = new SparseIntArray();
        views.put(R.id.checkBox, 1);
        views.put(R.id.tvAreaFilter, 2);
        views.put(R.id.tvAreaFilterDesc, 3);
    }

    private final ConstraintLayout root;

    /**
     * Starts at -1, with all bits set, so work is pending before the first pass; the constructor's
     * invalidateAll then narrows it to 1.
     */
    private long dirtyFlags = -1L;

    public AreaFilterBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 4 slots: index 0 is the root, and VIEWS_WITH_IDS places checkBox,
        // tvAreaFilter and tvAreaFilterDesc at 1, 2 and 3, which the private constructor casts by
        // position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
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
        AreaFilterBinding areaFilterBinding = this;
        synchronized (areaFilterBinding) {
            // Only resets the flag, since there are no bound expressions to apply to views.
            areaFilterBinding.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    private AreaFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.root = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag associates this binding with the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so hasPendingBindings is true until executeBindings
        // runs.
        invalidateAll();
    }
}
