/*
 * Binds a pay-item row, rooted in a RelativeLayout, to SelectionCardBinding. The constructor has
 * mapBindings fill five slots using the id table and passes the arrow image and three text views
 * to the parent. It binds no variables, so setVariable refuses all ids and each binding pass only
 * clears the dirty flags set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class PayItemBinding extends SelectionCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_price, 1);
        sViewsWithIds.put(R.id.img_arrow_1, 2);
        sViewsWithIds.put(R.id.txt_before_time_value, 3);
        sViewsWithIds.put(R.id.txt_pay_name, 4);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PayItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order passed is arrow (slot 2), before-time value (3), pay name (4) and price (1),
        // matching the parent's parameters rather than slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root tag and calling setRootTag links the root view to this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable is bound to a view here, so no id is accepted.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int variableId, Object variable, int TYPE_ENSURE) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
