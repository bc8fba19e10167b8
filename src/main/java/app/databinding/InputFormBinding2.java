/*
 * Concrete binding for an input form. It locates the root layout, an input button and three input
 * fields by position and passes the button and fields to InputFormBinding. No variables are bound,
 * so the dirty flag only records whether a rebind is pending. invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.InputFieldFullNoClear;
import kr.co.prinovo.manager.R;

public class InputFormBinding2 extends InputFormBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        final SparseIntArray views = VIEWS_WITH_IDS = new SparseIntArray();
        views.put(R.id.btnInput, 1);
        views.put(R.id.inputName, 2);
        views.put(R.id.inputBirth, 3);
        views.put(R.id.inputPhone, 4);
    }

    private final RelativeLayout root;

    /**
     * -1 until the constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;

    public InputFormBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, and VIEWS_WITH_IDS assigns btnInput, inputName, inputBirth
        // and inputPhone to 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable is bound to a view here, so no id is accepted.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        InputFormBinding2 inputFormBinding2 = this;
        synchronized (inputFormBinding2) {
            // Only resets the flag; there are no expressions to apply.
            inputFormBinding2.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    private InputFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes are passed as 1, 2, 4, 3, not in id order, so inputPhone (4) precedes inputBirth
        // (3) in the superclass's parameter list.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (InputFieldFullNoClear) bindings[2], (InputFieldFullNoClear) bindings[4], (InputFieldFullNoClear) bindings[3]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }
}
