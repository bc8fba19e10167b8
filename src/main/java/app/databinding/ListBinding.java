/*
 * Concrete binding for a layout whose root is itself the RecyclerView, which is passed to the base
 * as bindings[0]. No variables are bound, so the dirty mask only tracks whether the first pass has
 * run. invalidateAll sets bit 1, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListBinding extends BaseListBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        // A one-slot array is enough because the root RecyclerView is the only mapped view.
        // viewsWithIds is null because no extra ids are looked up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private ListBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        // -1 marks everything dirty until invalidateAll resets the mask to 1 right after.
        this.dirtyFlags = -1L;
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, so hasPendingBindings reports false afterwards. Nothing is
            // written to the RecyclerView here.
            this.dirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        viewsWithIds = null;
    }
}
