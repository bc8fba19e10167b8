/*
 * Declares the abstract data-binding base for a schedule row. The constructor keeps the row's
 * button and two text views as public fields, and the static inflate methods build the row from
 * view_schedule_item. The three-argument inflate passes the default binding component to the
 * four-argument one, which inflates through ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.manager.R;

/**
 * Base binding for a schedule row (view_schedule_item): the date, the address and the view
 * button.
 */
public abstract class ScheduleItemBinding extends ViewDataBinding {

    // views
    public final MaterialButton button;
    public final TextView titleView;
    public final TextView messageView;

    protected ScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton button
            , TextView titleView
            , TextView messageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    /**
     * With attachToRoot true, the inflated row is added to root. With false, root only supplies
     * the layout params.
     */
    public static ScheduleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScheduleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while view_schedule_item yields a ScheduleItemBinding.
        return (ScheduleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_schedule_item, root, attachToRoot, bindingComponent);
    }
}
