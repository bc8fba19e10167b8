/*
 * Abstract binding for a notice row. It exposes the row container, title, date, time and icon
 * views as public final fields set once in the constructor, and offers inflate helpers for the
 * notice child layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class NoticeChildBinding extends ViewDataBinding {

    public final RelativeLayout container;

    public final TextView dateView;

    public final ImageView iconView;

    public final TextView timeView;

    public final TextView titleView;

    @Deprecated
    public static NoticeChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal inflates the notice child layout and returns the binding made for it.
        // The cast holds only because that layout's binding is a NoticeChildBinding.
        return (NoticeChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_notice_child, parent, attachToParent, component);
    }

    public static NoticeChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parameter names differ from the field names: txtTitle becomes titleView, txtDate becomes
     * dateView, txtTime becomes timeView and iconImageView becomes iconView.
     */
    protected NoticeChildBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtTitle, RelativeLayout container, TextView txtDate, TextView txtTime, ImageView iconImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = txtTitle;
        this.container = container;
        this.dateView = txtDate;
        this.timeView = txtTime;
        this.iconView = iconImageView;
    }
}
