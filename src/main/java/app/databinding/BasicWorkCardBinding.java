/*
 * Holds direct references to the views of a work card layout: a root and a content LinearLayout, a
 * divider and four text views. It declares no variables and no binding logic. Instances come from
 * the static inflate methods, which inflate R.layout.view_basic_work_card through the data binding
 * library and cast the result.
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

public abstract class BasicWorkCardBinding extends ViewDataBinding {

    // views
    public final LinearLayout rootLayout;
    public final View divider;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView amountText;

    /**
     * Receives each view already located by the concrete subclass and keeps it in a public final
     * field, so callers can reach it without a lookup by id.
     */
    protected BasicWorkCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout rootLayout
            , android.view.View divider
            , android.widget.LinearLayout contentLayout
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
            , android.widget.TextView valueText
            , android.widget.TextView amountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.amountText = amountText;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    public static BasicWorkCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BasicWorkCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the binding created for this layout is not a
        // BasicWorkCardBinding.
        return (BasicWorkCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_basic_work_card, root, attachToRoot, bindingComponent);
    }
}
