/*
 * Concrete binding for dialog_debug_host that fills DebugHostBinding's address field, error text
 * and save button. The constructor maps the tree into a four-slot array, passes slots 1 to 3 to
 * the parent constructor, tags the root and schedules a rebind. Having no variables, it keeps one
 * dirty bit that executeBindings only clears.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds dialog_debug_host: the server address field, the error text and the save button. No
 * variables.
 */
public class DialogDebugHostBinding extends DebugHostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 3, since slot 0 is reserved for the root; that is why mapBindings
        // gets a count of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.prinovo.common.R.id.address_input, 1);
        sViewsWithIds.put(kr.co.prinovo.common.R.id.error_text, 2);
        sViewsWithIds.put(kr.co.prinovo.common.R.id.save_button, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogDebugHostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogDebugHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type DebugHostBinding declares; a layout view of another type
        // would fail here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets.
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
        // Returns false for any variable id because the layout declares none.
        boolean variableSet = true;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
