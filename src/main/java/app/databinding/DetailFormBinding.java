/*
 * Abstract base that stores the mapped views of an issue summary screen as public fields and holds
 * one Boolean variable for a subclass to bind. The subclass passes all 29 views to the
 * constructor, which keeps 23 of them. setExpanded is abstract, so a subclass decides how a new
 * value is stored and rebound, while isExpanded just returns the stored value.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_issue_main: the month selector, the five-month bar graph with its
 * labels, the total and the issue list. The expanded variable shows or hides the year note.
 */
public abstract class DetailFormBinding extends ViewDataBinding {

    // views
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final EditText editHide;
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;
    public final View sectionDivider;
    public final View buttonDivider;
    public final RecyclerView listView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView txtEmpty;
    public final TextView valueText;
    public final TextView hintText;
    public final TextView statusText;
    public final TextView countText;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView priceText;
    public final TextView totalText;
    public final TextView noteText;
    public final LinearLayout rootLayout;
    public final RelativeLayout summaryBar;
    // variables
    protected Boolean expanded;

    /**
     * groupMonth, the three lineBase views, txtBaseline3 and txtTitle are accepted but not stored,
     * so they cannot be reached through fields of this type.
     */
    protected DetailFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageLeft
            , ImageView imageRight
            , EditText editHide
            , View dividerTop
            , View dividerMiddle
            , View dividerBottom
            , View sectionDivider
            , View buttonDivider
            , LinearLayout groupMonth
            , View lineBase1
            , View lineBase2
            , View lineBase3
            , RecyclerView listView
            , TextView titleText
            , TextView subtitleText
            , TextView txtBaseline3
            , TextView txtEmpty
            , TextView valueText
            , TextView hintText
            , TextView statusText
            , TextView countText
            , TextView dateText
            , TextView amountText
            , TextView priceText
            , TextView txtTitle
            , TextView totalText
            , TextView noteText
            , LinearLayout rootLayout
            , RelativeLayout summaryBar
    ) {
        // The base constructor must run first. The view fields are final, so each is assigned
        // exactly once here and cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.editHide = editHide;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.sectionDivider = sectionDivider;
        this.buttonDivider = buttonDivider;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.txtEmpty = txtEmpty;
        this.valueText = valueText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.countText = countText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.rootLayout = rootLayout;
        this.summaryBar = summaryBar;
    }

    /**
     * Abstract so that the concrete binding owns how a new value reaches expanded and the views;
     * this class never writes expanded itself.
     */
    public abstract void setExpanded(Boolean expanded);

    /**
     * Returns the boxed value as stored, which is null until a value is set; unboxing it straight
     * into a boolean would then throw NullPointerException.
     */
    public Boolean isExpanded() {
        return expanded;
    }
}
