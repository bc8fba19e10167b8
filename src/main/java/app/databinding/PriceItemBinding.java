/*
 * Binds a price row layout with no bound values to IconTextBinding: mapBindings fills 5 slots, the
 * root RelativeLayout at slot 0 and four children at slots 1 to 4 by id, and the children go to
 * the superclass constructor. The root is kept in a private field here. setVariable accepts no id,
 * and executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class PriceItemBinding extends IconTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array the private constructor receives; slot 0 is left for the
        // root.
        sViewsWithIds.put(R.id.txt_price, 1);
        sViewsWithIds.put(R.id.img_arrow_1, 2);
        sViewsWithIds.put(R.id.txt_before_time_value, 3);
        sViewsWithIds.put(R.id.txt_pay_name, 4);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public PriceItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root slot plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PriceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: slots 2, 3, 4, then 1 (txt_price).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The superclass does not receive the root, so it is held here to clear its tag.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
