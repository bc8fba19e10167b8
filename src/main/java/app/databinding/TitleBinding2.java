/*
 * Concrete binding for a title layout. It finds the root LinearLayout and one title text view by
 * position and passes the text view to ScheduleTitleBinding. No variables are bound, so the dirty
 * flag only records whether a rebind is pending: invalidateAll sets it to 1 and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class TitleBinding2 extends ScheduleTitleBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        final SparseIntArray views = VIEWS_WITH_IDS = new SparseIntArray();
        views.put(R.id.txt_title, 1);
    }

    private final LinearLayout root;

    /**
     * -1 marks every bit pending until the constructor's invalidateAll replaces it with 1.
     */
    private long dirtyFlags = -1L;

    public TitleBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and txt_title at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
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
        TitleBinding2 titleBinding2 = this;
        synchronized (titleBinding2) {
            titleBinding2.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    private TitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Leaves a rebind requested, so hasPendingBindings is true until the first executeBindings
        // runs.
        invalidateAll();
    }
}
