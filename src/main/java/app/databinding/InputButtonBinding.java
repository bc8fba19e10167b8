/*
 * Binds a layout whose root RelativeLayout holds one MaterialButton, found by id and passed to the
 * ButtonOnlyBinding parent. Nothing is bound by expression. The constructor maps the views,
 * invalidates and requests a rebind, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class InputButtonBinding extends ButtonOnlyBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // R.id.btnInput maps to slot 1, next to the root in slot 0, which gives the array length
        // of 2 used in mapBindings.
        viewsWithIds.put(R.id.btnInput, 1);
    }

    // views
    private final RelativeLayout rootLayout;

    /**
     * Every bit starts set, and the constructor's invalidateAll reduces this to 0x1.
     */
    private long dirtyFlags = -1L;

    public InputButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private InputButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view with id btnInput is not a MaterialButton, this cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
        );
        // view tag
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores the binding on the root so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, meaning that a rebind is pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read inside the lock so the 64-bit value cannot be seen half written.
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
        // No variable names are known, so this returns false for all of them.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        // No fields are observed, so nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A rebind has no values to apply and only marks the binding clean.
            dirtyFlags = 0;
        }
    }
}
