/*
 * Maps a thirteen-slot card layout onto CallChildGroupBinding. Twelve views are found by id in
 * slots 1 to 12, and the ConstraintLayout root fills slot 0. The private constructor passes those
 * twelve to the superclass in an order that differs from their slot numbers, and keeps the root
 * itself. There are no variables or observed fields, so the dirty flag only records the rebind
 * requested at construction until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import kr.co.prinovo.manager.R;

public class ServiceCardBinding extends CallChildGroupBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon_1, 1);
        viewsWithIds.put(R.id.txtTopTitle, 2);
        viewsWithIds.put(R.id.txtTopDesc, 3);
        viewsWithIds.put(R.id.txtTopSubDesc, 4);
        viewsWithIds.put(R.id.chip, 5);
        viewsWithIds.put(R.id.txtBottomTitle, 6);
        viewsWithIds.put(R.id.txtBottomDesc, 7);
        viewsWithIds.put(R.id.txtBottomSubDesc, 8);
        viewsWithIds.put(R.id.chip2, 9);
        viewsWithIds.put(R.id.icon_2, 10);
        viewsWithIds.put(R.id.combine_shape, 11);
        // Slot numbers are indexes into the array mapBindings returns; changing one means changing
        // the matching cast in the private constructor.
        viewsWithIds.put(R.id.combine_group_shape, 12);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ServiceCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: ids 1 to 12 plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private ServiceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order passed is 5, 9, 12, 11, 1, 10, 7, 8, 6, 3, 4, 2; slot 12 is cast to ImageView
        // and slot 11 to TextView, so the views behind those ids must have those types or the
        // casts throw.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root is stored here rather than passed to the superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the marker tag mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, replacing the starting -1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings has run since the last invalidation.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this is always false.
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
