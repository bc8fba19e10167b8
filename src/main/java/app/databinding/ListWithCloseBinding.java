/*
 * Binds a LinearLayout root that holds a RecyclerView and an included top-title layout with its
 * own ViewTopRoundWithTitleCloseBinding. The outer binding has no variables; its job is to keep
 * the included binding in step, which is why invalidateAll, setLifecycleOwner, hasPendingBindings
 * and executeBindings each also act on topTitle. Changes reported for local field 0 reach
 * onFieldChange and set bit 1 of the dirty mask, while bit 2 marks a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.prinovo.manager.R;

import databinding.ViewTopRoundWithTitleCloseBinding;

public class ListWithCloseBinding extends BaseListWithCloseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    public ListWithCloseBinding(DataBindingComponent bindingComponent, View root) {
        // The array has three slots: 0 is the root, 1 is the included title layout placed by the
        // includes table, and 2 is the RecyclerView found by its id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ListWithCloseBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The single local field slot is the one onFieldChange treats as the included title
        // binding.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]
            , (ViewTopRoundWithTitleCloseBinding) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.topTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The included binding is invalidated too; otherwise its views would keep their old values
        // after a full invalidation of this one.
        this.topTitle.invalidateAll();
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
        // Slot 0 is the only observed field. A fieldId of 0 means the whole object changed, and
        // that is recorded as bit 1.
        if (localFieldId == 0) {
            return onViewModelChanged((ViewTopRoundWithTitleCloseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(ViewTopRoundWithTitleCloseBinding viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock. A pending pass in the included layout counts as
        // pending here even when this binding's own mask is zero.
        if (this.topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The mask is cleared first, and then the included binding's pending pass runs. Bits 1 and
        // 2 cause no outer view updates of their own.
        executeBindingsOn(this.topTitle);
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        // The include is placed in slot 1 of the bindings array, under the root view at index 0.
        includes.setIncludes(0, new String[]{"view_top_round_with_title_close"}, new int[]{1}, new int[]{R.layout.view_top_round_with_title_close});
        viewsWithIds = new SparseIntArray();
        // Puts the RecyclerView into slot 2, matching the cast in the constructor.
        viewsWithIds.put(R.id.list, 2);
    }
}
