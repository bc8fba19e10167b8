/*
 * Binds a layout with several top-level roots to six LinearLayout rows held by MonthViewBinding,
 * with no data variables. The constructor collects the rows from all roots into a six-slot array,
 * hands them to the superclass with the first root as its root, clears each row's lookup tag, tags
 * every root with this binding and invalidates. executeBindings only resets the dirty flags that
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SixPanelBindingImpl extends MonthViewBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Null because the rows are found by their binding tags, not by view id.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }
    private long dirtyFlags = -1L;

    /**
     * Takes an array of roots rather than one view; mapBindings searches all of them and fills six
     * slots.
     */
    public SixPanelBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, includedLayouts, viewIdMap));
    }
    private SixPanelBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the single root the superclass keeps, and slots 0 to 5 become rows one
        // to six in that order.
        super(bindingComponent, roots[0], 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            );
        // The row fields are the superclass's; clearing their tags removes the markers mapBindings
        // used to find them.
        this.row1Layout.setTag(null);
        this.row2Layout.setTag(null);
        this.row3Layout.setTag(null);
        this.row4Layout.setTag(null);
        this.row5Layout.setTag(null);
        this.row6Layout.setTag(null);
        // Stores this binding on each root, so it can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value leaves hasPendingBindings true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions reach the rows, so the bind step is only this reset.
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
        // False for every variableId.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change causes a rebind.
        return false;
    }
}
