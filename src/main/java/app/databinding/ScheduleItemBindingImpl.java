/*
 * Binds one schedule row from three values: a ScheduleV2, a Boolean selected flag and a label
 * string, set through setSchedule, setSelected and setLabel. Each setter stores its value, ORs its
 * bit into mDirtyFlags (0x1, 0x2, 0x4) and requests a rebind, and the constructor sets 0x8 so the
 * first pass writes everything. executeBindings takes and clears the bits under the lock and
 * updates only the views whose inputs changed. It uses mask 0x9 for the schedule-derived color,
 * status text and background, 0xa for visibility from selected, and 0xc for the label text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class ScheduleItemBindingImpl extends ScheduleItemBinding3  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 5 and 6 have ids; the root at slot 0 and slots 1 to 4 are found through
        // binding tags, and the views found that way have their tags cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.complete, 5);
        sViewsWithIds.put(R.id.time_group, 6);
    }

    public ScheduleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
    private ScheduleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (TextView) bindings[2]
            );
        this.labelView.setTag(null);
        this.rootLayout.setTag(null);
        this.scheduleView.setTag(null);
        this.timeText.setTag(null);
        this.workStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8, which lies in all three masks 0x9, 0xa and 0xc.
                mDirtyFlags = 0x8L;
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
    public void setSchedule(@androidx.annotation.Nullable kr.co.prinovo.manager.api.model.ScheduleV2 Schedule) {
        this.schedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public void setSelected(@androidx.annotation.Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    @Override
    public void setLabel(@androidx.annotation.Nullable java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setter called during this pass sets a
        // fresh bit and rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.co.prinovo.manager.api.model.ScheduleV2 schedule = this.schedule;
        java.lang.Boolean selected = this.selected;
        java.lang.String label = this.label;
        boolean scheduleStatusEnd = false;
        int colorWorkText = 0;
        android.graphics.drawable.Drawable drawableBackground = null;
        java.lang.String dataScheduleStatusCalendarName = null;
        int androidVISIBLESchedule = 0;
        boolean selectedB = false;

        if ((dirtyFlags & 0x9L) != 0) {
                kr.co.prinovo.manager.api.model.ScheduleV2.Status status = null;

                // A null schedule or status leaves calendarName null and end false, so such a row
                // gets null status text with the not-ended text_black color and
                // bg_blue_with_corner2 background.
                if (schedule != null) {
                    // read schedule.status
                    status = schedule.getStatus();
                }

                if (status != null) {
                    // read schedule.status.calendarName
                    dataScheduleStatusCalendarName = status.getCalendarName();
                    // read schedule.status.end
                    scheduleStatusEnd = status.getEnd();
                }

                if ((dirtyFlags & 0x9L) != 0) {
                    if (scheduleStatusEnd) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // read schedule.status.end ? @color/schedule_cancel_color : @color/text_black
                colorWorkText = ((scheduleStatusEnd) ? (R.color.schedule_cancel_color) : (R.color.text_black));

                // read schedule.status.end ? @drawable/bg_grey_with_corner : @drawable/bg_blue_with_corner2
                drawableBackground = ((scheduleStatusEnd) ? (getRoot().getContext().getResources().getDrawable(R.drawable.bg_grey_with_corner)) : (getRoot().getContext().getResources().getDrawable(R.drawable.bg_blue_with_corner2)));
                // read androidx.core.content.ContextCompat.getColor(schedule.status.end ? @color/schedule_cancel_color : @color/text_black)
                colorWorkText = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), colorWorkText);
        }
        // Mask 0xa covers setSelected and invalidation. safeUnbox turns a null Boolean into false,
        // so a missing flag keeps scheduleView VISIBLE while true hides it with GONE.
        if ((dirtyFlags & 0xaL) != 0) {

            selectedB = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0xaL) != 0) {
                if (selectedB) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read selected ? View.GONE : View.VISIBLE
            androidVISIBLESchedule = ((selectedB) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The same resolved color goes to both labelView and timeText, so both switch color
            // together when status.end changes.
            this.labelView.setTextColor(colorWorkText);
            this.timeText.setTextColor(colorWorkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workStatus, dataScheduleStatusCalendarName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.workStatus, drawableBackground);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.scheduleView.setVisibility(androidVISIBLESchedule);
        }
        // Only the label feeds timeText's text. For example, after just setLabel the flags are
        // 0x4, which misses masks 0x9 and 0xa, so only this setText runs.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
