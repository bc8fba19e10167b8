/*
 * Binds a layout whose root is a RelativeLayout holding a NestedScrollView and a RecyclerView, and
 * passes both to ScrollRecyclerBinding without any data variables. The constructor fills a
 * three-slot view array by id, hands slots 1 and 2 to the superclass, tags the root with this
 * binding and invalidates so a rebind is requested. executeBindings then just resets the dirty
 * flags that hasPendingBindings checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.prinovo.manager.R;

public class BankListBindingImpl extends ScrollRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slot numbers for the two child ids; slot 0 is kept for the root, so the array size 3 passed
     * to mapBindings is one more than the highest slot.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container_body, 1);
        viewIdMap.put(R.id.rv_bank, 2);
    }
    /**
     * Guarded by this object's lock in every method that reads or writes it; non-zero means a
     * rebind is still pending.
     */
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;

    public BankListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private BankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's lookup tag is cleared before setRootTag records this binding on that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding as pending until executeBindings resets it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound to the views, resetting the flags is all a rebind does.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Every variableId, known or not, gets false.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never trigger a rebind.
        return false;
    }
}
