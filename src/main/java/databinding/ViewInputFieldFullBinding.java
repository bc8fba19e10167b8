/*
 * Wraps the top-level views of a merge layout in a binding whose parent type receives the six
 * named views found in them. sViewsWithIds gives each id its slot, mapBindings fills a seven-slot
 * array from all roots, and the private constructor hands the slots to the parent. With no
 * variables, a rebind only clears the dirty bit that the constructor raised.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds view_input_field_full, a merge layout whose first view holds the input box (search icon,
 * text field, clear button), the counter and the sub text. No variables.
 */
public class ViewInputFieldFullBinding extends kr.co.prinovo.common.databinding.InputFieldFullBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the first root and slots 1 to 6 follow these ids, hence the array length 7
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.prinovo.common.R.id.input_box, 1);
        sViewsWithIds.put(kr.co.prinovo.common.R.id.img_search, 2);
        sViewsWithIds.put(kr.co.prinovo.common.R.id.et_input, 3);
        sViewsWithIds.put(kr.co.prinovo.common.R.id.btn_clear, 4);
        sViewsWithIds.put(kr.co.prinovo.common.R.id.tv_counter, 5);
        sViewsWithIds.put(kr.co.prinovo.common.R.id.tv_sub, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewInputFieldFullBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    private ViewInputFieldFullBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The parent takes the views by position, so the slot order 4, 3, 2, 1, 5, 6 and each cast
        // must match its parameters. The 0 means no observable fields are tracked.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags every top-level view, not just roots[0], so the binding can be found from any of
        // them.
        setRootTag(roots);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted, and every call returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a later invalidateAll marks the binding
            // pending again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
