/*
 * Concrete binding for a layout whose top level is several sibling views rather than a single
 * root, so it works from a View array. mapBindings fills eight slots across all the roots; seven
 * views go to ViewCallDetailPayBinding, and the subtitle text view is kept privately. No variables
 * are bound, so the dirty flags only record a pending rebind, which executeBindings clears without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class MultiViewBinding extends ViewCallDetailPayBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id table, all eight views are located by their binding tags, which is why the
     * constructor clears the tag on each of them.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView subtitleView;

    private long dirtyFlags = -1;

    /**
     * root must hold at least one view, because its first entry becomes this binding's root.
     */
    public MultiViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root
                , ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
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

    private MultiViewBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot order differs from the parent's parameter order. Slot 6 is the only slot not passed
        // on; it is kept as subtitleView.
        super(bindingComponent, root[0], 0
                , (View) bindings[4]
                , (View) bindings[1]
                , (RecyclerView) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );

        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.itemsList.setTag(null);

        this.subtitleView = (TextView) bindings[6];
        this.subtitleView.setTag(null);

        this.totalText.setTag(null);
        this.payTypeText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);

        // Every view in the array gets this binding as its root tag, so the binding can be found
        // from any of the top-level views.
        this.setRootTag(root);
        this.invalidateAll();
    }

}
