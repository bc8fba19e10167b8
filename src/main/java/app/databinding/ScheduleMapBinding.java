/*
 * Binds a CoordinatorLayout root that holds an app bar with a collapsing toolbar, a custom
 * toolbar, two TextViews, a close ImageView, a TabLayout with two TabItems, and a ViewPager2. No
 * variables or observables are bound. The class only maps these views into the base class's fields
 * and keeps the dirty-flag cycle, so the framework sees the first pass complete.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import kr.co.prinovo.manager.R;

public class ScheduleMapBinding extends BaseScheduleMapBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    private final CoordinatorLayout coordinatorLayout;

    public ScheduleMapBinding(DataBindingComponent bindingComponent, View root) {
        // The array has eleven slots: 0 is the root, and 1 to 10 come from the ids registered in
        // the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private ScheduleMapBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Argument order follows the base constructor, not slot order. For example, the Toolbar is
        // slot 5 but the second view argument, and the two TabItems in slots 8 and 9 sit on either
        // side of the TabLayout from slot 7.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (Toolbar) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TabItem) bindings[8]
            , (TabLayout) bindings[7]
            , (TabItem) bindings[9]
            , (CollapsingToolbarLayout) bindings[2]
            , (ImageView) bindings[6]
            , (ViewPager2) bindings[10]
        );
        // -1 holds only until invalidateAll sets the single full-rebind bit.
        this.dirtyFlags = -1L;
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; it makes hasPendingBindings report true until the first
            // executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass, since no view takes a bound value.
            this.dirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Each slot here must match the cast in the constructor; a view of a different type at one
        // of these ids would fail there with a ClassCastException.
        viewsWithIds.put(R.id.app_bar, 1);
        viewsWithIds.put(R.id.toolbar_layout, 2);
        viewsWithIds.put(R.id.search_route, 3);
        viewsWithIds.put(R.id.show_map, 4);
        viewsWithIds.put(R.id.custom_toolbar, 5);
        viewsWithIds.put(R.id.view_close, 6);
        viewsWithIds.put(R.id.tab_layout, 7);
        viewsWithIds.put(R.id.tab_am, 8);
        viewsWithIds.put(R.id.tab_pm, 9);
        viewsWithIds.put(R.id.view_pager, 10);
    }
}
