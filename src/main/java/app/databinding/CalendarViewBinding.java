/*
 * Abstract binding whose layout view arrives as the constructor's root argument and is exposed as
 * the calendar field for callers to configure.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.ui.active.home.tabviews.schedule.calendar.CalendarView;

public abstract class CalendarViewBinding extends ViewDataBinding {
    public final CalendarView calendar;

    protected CalendarViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CalendarView root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendar = root;
    }
}
