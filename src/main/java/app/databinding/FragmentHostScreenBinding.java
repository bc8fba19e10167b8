/*
 * Binds a layout whose root is the FragmentContainerView, and fills FragmentHostBinding's
 * container field from slot 0 of a one-slot view array. No ids are mapped and no variables exist.
 * Invalidation sets one dirty bit, requestRebind schedules executeBindings, and that call only
 * clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentHostScreenBinding extends FragmentHostBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // No id lookup: the container is found only as the root.
        viewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public FragmentHostScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, holds the root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private FragmentHostScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[0]
            );
        // container is both the root and the bound view, so this clears the root's marker tag.
        this.container.setTag(null);
        setRootTag(root);
        // Requests the first rebind; hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted without being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
