/*
 * Binds a card layout that has no variables. The constructor has mapBindings place the root
 * LinearLayout at index 0 and six id'd views at indexes 1 to 6 of a seven-slot array, then passes
 * all seven to BasicWorkCardBinding. mDirtyFlags marks a pending rebind: invalidateAll sets it and
 * requests one, executeBindings clears it, and hasPendingBindings reports it. setVariable and
 * onFieldChange always return false, and executeBindings writes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds view_basic_work_card: a divider over a content block with title, subtitle, value and
 * amount texts. No variables; the card view sets the texts.
 */
public class WorkGuideBindingImpl extends BasicWorkCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.divider, 1);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.content_layout, 2);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_title, 3);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_subtitle, 4);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_value, 5);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_amount, 6);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public WorkGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the root plus the six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WorkGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow the slots in sViewsWithIds, and a view of another type in the
        // layout fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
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
        // No variable id belongs to this layout, so every one is refused.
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
            // Taking and zeroing the flags under the lock leaves hasPendingBindings false once
            // this has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
