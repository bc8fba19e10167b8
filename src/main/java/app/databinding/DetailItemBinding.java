/*
 * Concrete binding for a detail row that maps the inflated view tree into a five-slot array,
 * passes the four text views to PayDetailBaseBinding, and keeps the root LinearLayout itself. It
 * binds no variables, so its dirty-flag bookkeeping only records that a rebind was requested;
 * executeBindings clears that flag and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class DetailItemBinding extends PayDetailBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the root,
     * so the four ids fill slots 1 to 4 and mapBindings is asked for 5 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_landmark, 3);
        sViewsWithIds.put(R.id.tv_detail, 4);
    }

    private final LinearLayout root;
    private long dirtyFlags = -1;

    public DetailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view
                , ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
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
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    private DetailItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 2
        // (tv_content) is passed first and slot 1 (tv_title) last.
        super(bindingComponent, view, 0
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.root = (LinearLayout) bindings[0];
        // The root is located by its binding tag rather than by an id, so its tag is the only one
        // cleared; setRootTag then stores this binding on the view so it can be looked up from it
        // later.
        this.root.setTag(null);
        this.setRootTag(view);
        // The field initializer has already set the flags to -1 by this point; invalidateAll
        // narrows them to 1 and schedules the first executeBindings.
        this.invalidateAll();
    }

}
