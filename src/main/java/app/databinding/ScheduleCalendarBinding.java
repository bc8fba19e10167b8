/*
 * Holds a calendar layout's views for CalendarScreenBinding and binds no data to them. A static
 * table assigns 24 layout ids to slots 1 through 24, and mapBindings fills a 25-slot array with
 * slot 0 as the root. The private constructor casts each slot and passes it to the superclass in
 * that class's parameter order. The binding has no variables or observed fields, so
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.ui.active.home.tabviews.schedule.calendar.CalendarView;

public class ScheduleCalendarBinding extends CalendarScreenBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These slot numbers must stay in step with the indexes read in the private constructor; a
     * mismatch would hand the wrong view, or throw ClassCastException, when the slots are cast for
     * the superclass.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.scroll_view, 1);
        viewsWithIds.put(R.id.txt_title, 2);
        viewsWithIds.put(R.id.txt_desc, 3);
        viewsWithIds.put(R.id.view_times, 4);
        viewsWithIds.put(R.id.txt_total_hours, 5);
        viewsWithIds.put(R.id.txt_matched_count, 6);
        viewsWithIds.put(R.id.txt_completed_count, 7);
        viewsWithIds.put(R.id.cheer_up_box, 8);
        viewsWithIds.put(R.id.cheer_up_box_divider, 9);
        viewsWithIds.put(R.id.cheer_up_space, 10);
        viewsWithIds.put(R.id.btn_catch_work, 11);
        viewsWithIds.put(R.id.txt_cheer_up, 12);
        viewsWithIds.put(R.id.divider_thin, 13);
        viewsWithIds.put(R.id.divider_thick, 14);
        viewsWithIds.put(R.id.view_month_buttons, 15);
        viewsWithIds.put(R.id.btn_prev_month, 16);
        viewsWithIds.put(R.id.txt_current_year, 17);
        viewsWithIds.put(R.id.txt_current_month, 18);
        viewsWithIds.put(R.id.btn_next_month, 19);
        viewsWithIds.put(R.id.view_weeks, 20);
        viewsWithIds.put(R.id.calendar_view, 21);
        viewsWithIds.put(R.id.btn_today, 22);
        viewsWithIds.put(R.id.arrow_left, 23);
        viewsWithIds.put(R.id.arrow_right, 24);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public ScheduleCalendarBinding(DataBindingComponent component, View root) {
        // 25 is the 24 mapped ids plus the root at index 0.
        this(component, root, mapBindings(component, root, 25, includes, viewsWithIds));

    }

    @Override
    public void invalidateAll() {

        // Replaces the initial all-ones value with a single bit; no mask is tested here, so any
        // nonzero value only keeps hasPendingBindings true until the next pass.
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private ScheduleCalendarBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Example of the reordering: the first two superclass parameters take slots 23 and 24, the
        // left and right arrows, and the scroll view from slot 1 arrives thirteenth.
        super(component, root, 0
                , (ImageView) bindings[23]
                , (ImageView) bindings[24]
                , (MaterialButton) bindings[11]
                , (MaterialButton) bindings[19]
                , (MaterialButton) bindings[16]
                , (LinearLayout) bindings[22]
                , (CalendarView) bindings[21]
                , (ConstraintLayout) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
                , (View) bindings[14]
                , (View) bindings[13]
                , (NestedScrollView) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[20]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared here; the id-mapped views are left as they are.
        this.rootLayout.setTag(null);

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so executing pending bindings changes no view.
            dirtyFlags = 0;
        }
    }
}
