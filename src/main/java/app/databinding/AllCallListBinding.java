/*
 * Binds the all-call-list layout to the view fields declared by CallListBinding. The public
 * constructor has mapBindings walk the inflated view tree once. It uses the id table below to
 * place each found view into an 11-slot array. The private constructor then casts those slots into
 * the parent's fields. No data variable is bound, so setVariable refuses every id and
 * executeBindings only clears the dirty flags that invalidateAll sets. hasPendingBindings
 * therefore reports true from construction until the first binding pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.all.AllCallListViewModel;

public class AllCallListBinding extends CallListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is the root, so ids start
     * at 1, and the highest slot, 10, is why mapBindings is asked for 11 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.allCallListCollapsingToolbar, 2);
        sViewsWithIds.put(R.id.allCallListFilterTitle, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.callFilterRecyclerView, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
        sViewsWithIds.put(R.id.emptyGuide1, 8);
        sViewsWithIds.put(R.id.emptyGuide2, 9);
        sViewsWithIds.put(R.id.btnScrollToTop, 10);
    }

    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    /**
     * Starts at -1 (all bits set) so hasPendingBindings already reports true before the
     * constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public AllCallListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AllCallListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not numeric order: slot 2 (the
        // collapsing toolbar) goes first and slot 1 (the app bar) third, so changing the table or
        // the parent's parameters means updating this call as well.
        super(bindingComponent, root, 0, (CollapsingToolbarLayout) bindings[2], (TextView) bindings[3], (AppBarLayout) bindings[1], (ImageView) bindings[10], (RecyclerView) bindings[5], (TextView) bindings[8], (TextView) bindings[9], (RelativeLayout) bindings[7], (RecyclerView) bindings[6], (Toolbar) bindings[4]);
        rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the layout tag left on the root so it is not taken for an unbound view;
        // setRootTag then records this binding on the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables to push into views, a binding pass only resets the flags to 0,
            // which makes hasPendingBindings return false.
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

    @Override
    public void setViewModel(AllCallListViewModel viewModel) {
    }

}
