/*
 * Binds a collapsing-toolbar list screen. It has an app bar with a header and menu, a filter list,
 * the main list, an empty-state panel with two guide texts and a scroll-to-top button. The public
 * constructor maps the inflated tree into twelve slots, with the CoordinatorLayout root at slot 0.
 * The private constructor casts them into the parent's fields. No variable reaches a view, so the
 * dirty flag only records whether a rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallListViewModel;

public class CallListBinding3 extends CallListBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 11, and slot 0 is left for the tag-found root, so mapBindings is
        // given 12 slots.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.callListCollapsingToolbar, 2);
        sViewsWithIds.put(R.id.callListHeader, 3);
        sViewsWithIds.put(R.id.allMenuLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.callFilterRecyclerView, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.emptyGuide1, 9);
        sViewsWithIds.put(R.id.emptyGuide2, 10);
        sViewsWithIds.put(R.id.btnScrollToTop, 11);
    }

    public CallListBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CallListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (AppBarLayout) bindings[1]
            , (ImageView) bindings[11]
            , (RecyclerView) bindings[6]
            , (CollapsingToolbarLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[7]
            , (Toolbar) bindings[5]
            );
        // The root's binding tag is cleared and this binding is stored on the root view. After
        // that, invalidateAll schedules the first pass.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Does not store the view model, so passing one changes nothing in the views and marks no
     * dirty bit.
     */
    @Override
    public void setViewModel(CallListViewModel ViewModel) {
    }

    /**
     * Returns false for every id, and setViewModel is never called from here.
     */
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
        // Resetting to 0 makes hasPendingBindings return false until invalidateAll sets bit 0x2
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
