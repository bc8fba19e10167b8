/*
 * Binds a layout whose root RelativeLayout holds one MaterialButton, which is found by id and
 * passed to the SingleButtonBinding parent. No variables or observable fields are bound. The
 * constructor maps the two views, marks the binding dirty and requests a rebind, and
 * executeBindings only clears that dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class BottomButtonBinding extends SingleButtonBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // R.id.btn_buttom maps to slot 1, and the root takes slot 0, which matches the array
        // length of 2 passed to mapBindings.
        viewsWithIds.put(R.id.btn_buttom, 1);
    }

    // views
    private final RelativeLayout rootLayout;

    /**
     * All bits start set; invalidateAll in the constructor narrows this to 0x1.
     */
    private long dirtyFlags = -1L;

    public BottomButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private BottomButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast to MaterialButton fails with ClassCastException if the view with that id is of
        // another type.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
        );
        // view tag
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Attaches this binding to its root view so the binding can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 stands for everything, since there is nothing finer to track.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock shared with invalidateAll and executeBindings, so the long is
            // never seen half written.
            if (dirtyFlags != 0) {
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
        // Always false, so any attempt to set a variable reports that the layout has no such
        // variable.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so clearing the flag is the whole rebind.
            dirtyFlags = 0;
        }
    }
}
