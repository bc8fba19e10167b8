/*
 * Binds a layout with a LinearLayout root, the TextViews tvTitle and tvSub, and the
 * MaterialButtons tvChangeTime, tvVisitOther and tvCancelWork. It has no variables, so it maps six
 * slots, passes five to ViewWorkChangeTypeSelectionBinding, keeps the root and schedules one
 * rebind that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class WorkCancelBindingImpl extends ViewWorkChangeTypeSelectionBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fills slots 1 to 5; slot 0 is the root LinearLayout, held in mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSub, 2);
        sViewsWithIds.put(R.id.tvChangeTime, 3);
        sViewsWithIds.put(R.id.tvVisitOther, 4);
        sViewsWithIds.put(R.id.tvCancelWork, 5);
    }
    private final LinearLayout mboundView0;

    public WorkCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }
    private WorkCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments use the superclass parameter order: slot 5 tvCancelWork, 3 tvChangeTime, 2
        // tvSub, 1 tvTitle and 4 tvVisitOther, so the id map and this list must change together.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit exists, so hasPendingBindings is true only until the
                // next pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
