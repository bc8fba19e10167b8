/*
 * Maps an eight-slot card layout onto WorkCardBinding. Seven views, two of them custom widgets,
 * are found by id in slots 1 to 7. The ConstraintLayout root takes slot 0 and is kept in this
 * class. The private constructor hands the seven views to the superclass in its own order. No
 * variables are bound: invalidation sets one dirty bit and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.firebase.R;

import kr.co.prinovo.common.widget.WidgetLeadingIconCell;
import kr.co.prinovo.manager.ui.widget.WidgetSmallRequirement;

public class RequirementItemBinding extends WorkCardBinding  {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Each slot number here must match the index cast in the private constructor; slot 0 stays
        // reserved for the root.
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(kr.co.prinovo.manager.R.id.showWorkScop, 2);
        viewsWithIds.put(kr.co.prinovo.manager.R.id.constraintLayout, 3);
        viewsWithIds.put(kr.co.prinovo.manager.R.id.tvPartial1, 4);
        viewsWithIds.put(kr.co.prinovo.manager.R.id.tvServiceCount, 5);
        viewsWithIds.put(kr.co.prinovo.manager.R.id.widgetLeadingIconCell, 6);
        viewsWithIds.put(kr.co.prinovo.manager.R.id.layoutRequirement, 7);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public RequirementItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Eight slots: the ids use 1 to 7 and the root uses 0, so a smaller count could not hold
        // slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private RequirementItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots go in the order 3, 7, 2, 1, 4, 5, 6: the inner ConstraintLayout, the requirement
        // widget, four text views and the icon cell.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (WidgetSmallRequirement) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (WidgetLeadingIconCell) bindings[6]
            );
        // The root ConstraintLayout is held only here; the superclass receives the inner one from
        // slot 3.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1 only, replacing the starting -1.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
            // Any id is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields exist, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only the dirty flags are cleared
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
