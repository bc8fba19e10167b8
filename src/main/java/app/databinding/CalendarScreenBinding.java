/*
 * Abstract data-binding holder for a month calendar screen. It keeps final references to the
 * previous and next month images and buttons, a today button, the month title, a header row of
 * seven weekday labels, the CalendarView, four dividers, a scrolling content area and a footer. It
 * declares no inflate helper and no bind method, so a concrete subclass must supply every view
 * through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.manager.ui.active.home.tabviews.schedule.calendar.CalendarView;

public abstract class CalendarScreenBinding extends ViewDataBinding
{
    public final ImageView imageMonthPrev;
    public final ImageView imageMonthNext;
    public final MaterialButton buttonPrevious;
    public final MaterialButton buttonNext;
    public final MaterialButton buttonToday;
    public final LinearLayout layoutHeader;
    public final CalendarView calendarView;
    public final ConstraintLayout layoutRoot;
    /**
     * The four dividers are typed as plain View, so only View methods are available on them.
     */
    public final View viewDividerA;
    public final View viewDividerB;
    public final View viewDividerC;
    public final View viewDividerD;
    public final NestedScrollView scrollContent;
    public final TextView textMonth;
    /**
     * Weekday labels are declared Sunday first through Saturday, and the constructor takes them in
     * that same order.
     */
    public final TextView textSunday;
    public final TextView textMonday;
    public final TextView textTuesday;
    public final TextView textWednesday;
    public final TextView textThursday;
    public final TextView textFriday;
    public final TextView textSaturday;
    public final LinearLayout layoutFooter;
    
    /**
     * Views are assigned by position, and many arguments share a type: three MaterialButtons, four
     * plain Views and eight TextViews. Swapping two of them still compiles but wires the wrong
     * view. The argument o is the binding component and n is the observable-field count, and both
     * go straight to ViewDataBinding.
     */
    protected CalendarScreenBinding(final Object o, final View view, final int n, final ImageView imageMonthPrev, final ImageView imageMonthNext, final MaterialButton buttonPrevious, final MaterialButton buttonNext, final MaterialButton buttonToday, final LinearLayout layoutHeader, final CalendarView calendarView, final ConstraintLayout layoutRoot, final View viewDividerA, final View viewDividerB, final View viewDividerC, final View viewDividerD, final NestedScrollView scrollContent, final TextView textMonth, final TextView textSunday, final TextView textMonday, final TextView textTuesday, final TextView textWednesday, final TextView textThursday, final TextView textFriday, final TextView textSaturday, final LinearLayout layoutFooter, final LinearLayout linearLayout2, final LinearLayout linearLayout3) {
        super(o, view, n);
        this.imageMonthPrev = imageMonthPrev;
        this.imageMonthNext = imageMonthNext;
        this.buttonPrevious = buttonPrevious;
        this.buttonNext = buttonNext;
        this.buttonToday = buttonToday;
        this.layoutHeader = layoutHeader;
        this.calendarView = calendarView;
        this.layoutRoot = layoutRoot;
        this.viewDividerA = viewDividerA;
        this.viewDividerB = viewDividerB;
        this.viewDividerC = viewDividerC;
        this.viewDividerD = viewDividerD;
        this.scrollContent = scrollContent;
        this.textMonth = textMonth;
        this.textSunday = textSunday;
        this.textMonday = textMonday;
        this.textTuesday = textTuesday;
        this.textWednesday = textWednesday;
        this.textThursday = textThursday;
        this.textFriday = textFriday;
        this.textSaturday = textSaturday;
        this.layoutFooter = layoutFooter;
    }
}
