/*
 * Concrete binding for the schedule-summary item. The public constructor has mapBindings collect
 * 12 slots from the view tree by the id table. The private constructor casts those slots into
 * ItemScheduleSummaryBinding's fields in that class's parameter order. There are no data
 * variables, so setVariable refuses every id and a binding pass only clears the dirty flags that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.CircleImageView;
import kr.co.prinovo.manager.R;

public class ItemScheduleSummaryBindingImpl extends ItemScheduleSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 11 with the root at 0, which gives the 12 slots requested below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider_header, 1);
        sViewsWithIds.put(R.id.title_header, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.titlePartial, 4);
        sViewsWithIds.put(R.id.titleAddress, 5);
        sViewsWithIds.put(R.id.tvAddress, 6);
        sViewsWithIds.put(R.id.img_user_profile, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.btn_search_route, 9);
        sViewsWithIds.put(R.id.btn_show_schedule, 10);
        sViewsWithIds.put(R.id.img_badge, 11);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 means a pass is pending until the first one runs.
     */
    private long mDirtyFlags = -1L;

    public ItemScheduleSummaryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemScheduleSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: buttons 9 and 10, divider 1, badge 11, profile
        // image 7, then titleAddress 5, titleHeader 2, titlePartial 4, tvAddress 6, tvTime 3 and
        // tvUserName 8.
        super(bindingComponent, root, 0, (MaterialButton) bindings[9], (MaterialButton) bindings[10], (View) bindings[1], (ImageView) bindings[11], (CircleImageView) bindings[7], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[8]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then attaches this binding to the root view.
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
            // Nothing is bound, so the pass just clears the flags and hasPendingBindings turns
            // false.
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
