/*
 * Abstract binding for the call checker layout that exposes its check box, two text views and
 * container as public fields. inflate returns an instance of whatever concrete binding the data
 * binding library creates for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class CallCheckerBinding extends ViewDataBinding {

    // views
    public final android.widget.CheckBox checkBox;
    public final TextView titleText;
    public final TextView subtitleText;
    public final android.widget.LinearLayout container;

    protected CallCheckerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox, TextView titleText, TextView subtitleText, android.widget.LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
    }

    /**
     * Uses the app-wide default component; the four-argument form inflates
     * R.layout.view_call_checker and casts the result, so that layout must produce a subclass of
     * this type or the cast throws ClassCastException.
     */
    public static CallCheckerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CallCheckerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((CallCheckerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_call_checker, root, attachToRoot, component));
    }
}
