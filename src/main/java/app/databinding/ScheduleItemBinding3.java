/*
 * Declares the views of a day detail row and the three variables that a concrete subclass binds
 * into them. The setters are abstract. The getters return the protected fields as they are, so
 * each one gives null until a subclass assigns its field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.api.model.ScheduleV2;

/**
 * Base binding for a day detail row (list_item_day_deatil): the time and label texts, the work
 * status, the schedule view and the completion mark.
 */
public abstract class ScheduleItemBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final TextView labelView;
    @NonNull
    public final ImageView markComplete;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final View scheduleView;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final RelativeLayout timeWrapper;
    @NonNull
    public final TextView workStatus;
    // variables
    @Nullable
    protected ScheduleV2 schedule;
    /**
     * A boxed Boolean, so besides true and false it can be null. Callers that unbox getSelected
     * must allow for that.
     */
    @Nullable
    protected Boolean selected;
    @Nullable
    protected String label;

    /**
     * Each view argument is stored under the field of the same name. The root and local field
     * count go to ViewDataBinding.
     */
    protected ScheduleItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , TextView labelView
            , ImageView markComplete
            , RelativeLayout rootLayout
            , View scheduleView
            , TextView timeText
            , RelativeLayout timeWrapper
            , TextView workStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.markComplete = markComplete;
        this.rootLayout = rootLayout;
        this.scheduleView = scheduleView;
        this.timeText = timeText;
        this.timeWrapper = timeWrapper;
        this.workStatus = workStatus;
    }

    /**
     * Abstract: what a change of schedule does to the views is left to the subclass.
     */
    public abstract void setSchedule(@Nullable ScheduleV2 schedule);

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public ScheduleV2 getSchedule() {
        return schedule;
    }

    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    @Nullable
    public String getLabel() {
        return label;
    }
}
