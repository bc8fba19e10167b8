/*
 * Abstract binding for the day view layout that exposes a container, top and bottom divider views,
 * and three text views for day, time and status as public fields; it defines no variables or
 * binding logic of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class DayViewBinding extends ViewDataBinding {

    // views
    public final LinearLayout container;
    public final View topDivider;
    public final View bottomDivider;
    public final TextView dayText;
    public final TextView timeText;
    public final TextView statusText;

    protected DayViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, View topDivider, View bottomDivider, TextView dayText, TextView timeText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.dayText = dayText;
        this.timeText = timeText;
        this.statusText = statusText;
    }

    /**
     * Inflates R.layout.view_day through the default component and casts the result; attachToRoot
     * decides whether the new view is added to root, and root can supply layout params either way.
     */
    public static DayViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DayViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((DayViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_day, root, attachToRoot, component));
    }
}
