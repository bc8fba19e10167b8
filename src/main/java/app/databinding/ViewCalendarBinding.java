/*
 * Gives callers the calendar pager under two field names and inflates view_calendar into a typed
 * binding. Both inflate overloads end in ViewDataBinding.inflateInternal; the three-argument one
 * supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.viewpager.WrapContentViewPager;
import kr.co.prinovo.manager.R;

/**
 * Base binding for view_calendar (a merge layout holding one pager).
 */
public abstract class ViewCalendarBinding extends ViewDataBinding {
    public final WrapContentViewPager pager;
    /** The same view as {@link #pager}, under the name ViewPagerBindingImpl uses. */
    protected final WrapContentViewPager viewPager;

    protected ViewCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WrapContentViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        // Both fields refer to one view, so a change made through either name shows through the
        // other.
        this.viewPager = pager;
    }

    public static ViewCalendarBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCalendarBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The explicit type argument lets inflateInternal return the binding without a cast.
        // Because the root is a merge, root must be a parent and attachToRoot must be true, or
        // LayoutInflater throws.
        return ViewDataBinding.<ViewCalendarBinding>inflateInternal(inflater, R.layout.view_calendar, root, attachToRoot, component);
    }
}
