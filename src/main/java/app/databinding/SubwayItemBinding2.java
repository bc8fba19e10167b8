/*
 * Binds a subway row layout with no bound values to SubwayItemBinding: mapBindings fills 2 slots,
 * the root LinearLayout at slot 0 and the txt_subway text at slot 1, and both go to the superclass
 * constructor. setVariable accepts no id, and executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class SubwayItemBinding2 extends SubwayItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the text view needs an id entry; the root takes slot 0.
        sViewsWithIds.put(R.id.txt_subway, 1);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public SubwayItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 is the root slot plus the one id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SubwayItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // layoutSubway is slot 0, the root view, so this clears the tag mapBindings used to find
        // it.
        this.layoutSubway.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use; it just marks a binding pass as pending.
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
        // Clearing the flag is all a binding pass does, which turns hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
