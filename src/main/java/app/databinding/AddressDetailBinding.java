/*
 * Connects a laid-out view tree to the typed view fields of AddressInputBinding. The public
 * constructor collects seven views with mapBindings. The private constructor hands six of them to
 * the superclass and keeps the root RelativeLayout. No variables or observable fields are bound,
 * so the dirty-flag cycle only marks one pending rebind at construction and clears it when
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kr.co.prinovo.manager.R;

public class AddressDetailBinding extends AddressInputBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 6 come from view ids, while slot 0, not listed here, holds the root view cast
        // in the private constructor.
        viewsWithIds.put(R.id.container_body, 1);
        viewsWithIds.put(R.id.tv_old_address, 2);
        viewsWithIds.put(R.id.tv_new_address, 3);
        viewsWithIds.put(R.id.input_address_detail, 4);
        viewsWithIds.put(R.id.gradation, 5);
        viewsWithIds.put(R.id.btn_next, 6);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public AddressDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must be at least the highest slot in viewsWithIds (6) plus one, or slot 6
        // would not fit in the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private AddressDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the slots in its own parameter order: button (6), body (1),
        // gradation (5), input (4), then slot 3 before slot 2.
        super(bindingComponent, root, 0
            , (kr.co.prinovo.common.widget.CommonButton) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (kr.co.prinovo.common.widget.InputFieldFull) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the marker tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        // Stores this binding on root so it can later be looked up from the view.
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting -1 (all bits set) with the single bit this class uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and this never triggers a
        // rebind.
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
