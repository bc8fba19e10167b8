/*
 * Concrete binding for a requirements guide. mapBindings fills four slots: the root LinearLayout
 * at slot 0 and three text views found by id at slots 1 to 3. The text views go to
 * SmallGuideBinding in slot order. No variables are bound, so the dirty flag only records that a
 * rebind was requested, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class RequirementBinding extends SmallGuideBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleRequirement, 1);
        sViewsWithIds.put(R.id.tvRequirement1, 2);
        sViewsWithIds.put(R.id.tvRequirement2, 3);
    }

    private final LinearLayout root;
    /**
     * Starts at -1 so the binding counts as pending from the start; the constructor's
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    public RequirementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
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
        // Clearing the flags under the same lock that invalidateAll and hasPendingBindings use
        // keeps the three methods consistent across threads.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    private RequirementBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.root = (LinearLayout) bindings[0];
        // The root is located by its binding tag rather than an id, so its tag is cleared;
        // setRootTag then attaches this binding to the view passed in.
        this.root.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

}
