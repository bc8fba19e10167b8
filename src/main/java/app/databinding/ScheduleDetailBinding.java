/*
 * Concrete binding for a schedule detail screen. mapBindings fills twenty-two slots: the root
 * CoordinatorLayout at slot 0 and twenty-one views found by id at slots 1 to 21. The constructor
 * hands them to AlimiScheduleBinding in that class's parameter order. Slot 1 holds the root of an
 * included empty-state layout, which is wrapped in its own EmptyGuideBinding. No variables are
 * bound, so the dirty flags only track a requested rebind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.ui.active.home.tabviews.alimi.schedule.AlimiScheduleSummaryView;

public class ScheduleDetailBinding extends AlimiScheduleBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * To add a view, give it slot 22 here, raise the count passed to mapBindings to 23 and add a
     * cast in the constructor. Reading bindings[22] from a 22-slot array would throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.noti_bar, 2);
        sViewsWithIds.put(R.id.txt_view, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.collapsingToolbarLayout01, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.tv_check_before, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.button_start, 9);
        sViewsWithIds.put(R.id.tv_btn_start, 10);
        sViewsWithIds.put(R.id.btn_action, 11);
        sViewsWithIds.put(R.id.tv_btn_action, 12);
        sViewsWithIds.put(R.id.button_complete, 13);
        sViewsWithIds.put(R.id.tv_btn_complete, 14);
        sViewsWithIds.put(R.id.empty_height_only_button, 15);
        sViewsWithIds.put(R.id.tv_description, 16);
        sViewsWithIds.put(R.id.view_line, 17);
        sViewsWithIds.put(R.id.scroll_view, 18);
        sViewsWithIds.put(R.id.contentView, 19);
        sViewsWithIds.put(R.id.schedule_detail, 20);
        sViewsWithIds.put(R.id.workschedule, 21);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    public ScheduleDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view
                , ViewDataBinding.mapBindings(bindingComponent, view, 22, includes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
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
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    private ScheduleDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the parent's parameter order, which is grouped by view type rather than
        // slot number; for example, app_bar at slot 4 comes first and the root at slot 0 is second
        // to last. If the view has no emptyView, slot 1 is null and the parent receives null
        // instead of an EmptyGuideBinding, so code reading that field must allow for null.
        super(bindingComponent, view, 0
                , (AppBarLayout) bindings[4]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[9]
                , (CollapsingToolbarLayout) bindings[5]
                , (ConstraintLayout) bindings[19]
                , (View) bindings[15]
                , (bindings[1] != null) ? EmptyGuideBinding.bind((View) bindings[1]) : null
                , (RelativeLayout) bindings[2]
                , (FragmentContainerView) bindings[20]
                , (NestedScrollView) bindings[18]
                , (Toolbar) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[16]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (View) bindings[17]
                , (CoordinatorLayout) bindings[0]
                , (AlimiScheduleSummaryView) bindings[21]
        );
        // Only the root carries a binding tag to clear, because every other view was found by id.
        this.coordinatorLayout.setTag(null);
        this.setRootTag(view);
        // Schedules the first executeBindings, which, with no variables bound, only clears the
        // flag.
        this.invalidateAll();
    }

}
