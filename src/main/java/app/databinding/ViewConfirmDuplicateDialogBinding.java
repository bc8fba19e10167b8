/*
 * Maps the duplicate-confirmation dialog's id'd views into the fields of ActionButtonsBinding and
 * keeps the LinearLayout root privately. mapBindings fills eight slots. The private constructor
 * hands six of them to the base in the base's order, clears the root's tag, records this binding
 * on the root and calls invalidateAll. With no variables, executeBindings only clears the dirty
 * flag, and hasPendingBindings reports true until it has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds view_confirm_duplicate_dialog: a title, the message, the list of duplicate calls and the
 * negative and positive buttons. No variables; the dialog fills the views.
 */
public class ViewConfirmDuplicateDialogBinding extends ActionButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 through 7 and the root takes slot 0, hence the count of 8 in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_title, 1);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_message, 2);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.item_list, 3);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.divider, 4);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.button_layout, 5);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.btn_negative, 6);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.btn_positive, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewConfirmDuplicateDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewConfirmDuplicateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base's order: positive button (7), negative button (6), list (3), title
        // (1), message (2), divider (4). Slot 5, the button row, is mapped but not passed to the
        // base.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it, before setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns false for every variable id.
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
            // Copied and zeroed under the same lock that invalidateAll takes, so no flag set
            // meanwhile is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
