/*
 * Inflates a confirmation dialog layout and gathers its title, message and two buttons into slots
 * that the superclass exposes. A static id-to-slot table tells mapBindings where each view lands.
 * The constructor then passes the slots to the superclass in its own parameter order, keeps the
 * root locally and schedules a first, empty rebind. There are no variables, so setVariable rejects
 * every id and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds dialog_manager_common: a title, a message and the cancel and confirm buttons. No
 * variables; the dialog sets the texts.
 */
public class ConfirmDialogBinding2 extends CommonDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the ids map to slots 1 to 5, so mapBindings needs 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.tv_title, 1);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.tv_message, 2);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.button_layout, 3);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.btn_cancel, 4);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.btn_ok, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ConfirmDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the ok button (slot 5), the cancel button (slot 4), the title (1)
        // and the message (2) in that order. Swapping these casts would hand the wrong view to
        // each field or fail with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
