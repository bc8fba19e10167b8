/*
 * Binds a layout whose root is a RelativeLayout holding one MaterialButton and two TextViews, and
 * exposes those views through ScheduleItemBinding without carrying any data variables. The
 * constructor collects the views into a four-slot array, passes slots 1 to 3 to the superclass,
 * then marks the binding dirty and requests a rebind. executeBindings only clears that dirty
 * state, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.manager.R;

public class AddressCardBindingImpl extends ScheduleItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the ids take slots 1 to 3, and the size 4 passed to mapBindings must exceed the highest
     * slot.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btn_view, 1);
        viewIdMap.put(R.id.txt_date, 2);
        viewIdMap.put(R.id.txt_address, 3);
    }
    /**
     * Pending-change bits, read and written only inside synchronized(this); any non-zero value
     * makes hasPendingBindings return true.
     */
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;

    public AddressCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private AddressCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the address text (slot 3) before the date text (slot 2), so the
        // casts follow its parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then setRootTag stores this binding on
        // the root view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables or expressions reach the views, so clearing the flags is the whole bind
            // step.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }
}
