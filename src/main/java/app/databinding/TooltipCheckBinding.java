/*
 * Binds a tooltip-with-checkbox layout to the WorkChangeCheckBinding parent. It maps a title, a
 * constraint layout holding the check group, two tooltip images, a CheckBox with its label text
 * and a MaterialButton, all by id. No variables are bound: the constructor invalidates, and
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class TooltipCheckBinding extends WorkChangeCheckBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvTitle, 1);
        // Seven ids fill slots 1 to 7, and the root is slot 0, so mapBindings is asked for 8
        // slots.
        viewsWithIds.put(R.id.view_group_check, 2);
        viewsWithIds.put(R.id.img_tooltip_content, 3);
        viewsWithIds.put(R.id.img_tooltip_tail, 4);
        viewsWithIds.put(R.id.check_regular, 5);
        viewsWithIds.put(R.id.tvCheck, 6);
        viewsWithIds.put(R.id.btnYes, 7);
    }

    // views
    private final LinearLayout rootLayout;

    /**
     * All bits set at first; invalidateAll in the constructor reduces this to 0x1.
     */
    private long dirtyFlags = -1L;

    public TooltipCheckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private TooltipCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters are filled from slots 7, 5, 3, 4, 6, 1 and 2 in that order. Reordering
        // the ids or the parameters would swap views or fail a cast, for example a CheckBox cast
        // applied to an ImageView.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        // view tag
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, since the other views are located by id.
        this.rootLayout.setTag(null);

        // Attaches this binding to its root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the whole binding as pending before the rebind is scheduled.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock shared with the writers of the flag.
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
        // Returns false for any variable id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        // No observed fields exist, so this always reports no rebind needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to apply, so the rebind only marks the binding clean.
            dirtyFlags = 0;
        }
    }
}
