/*
 * Binds the view_call_pay_item layout, exposing its icon, container and title and amount texts,
 * and inflates it through the data binding runtime with the result cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class CallPayItemBinding extends ViewDataBinding {

    public final android.widget.ImageView iconView;

    public final android.widget.LinearLayout container;

    public final android.widget.TextView titleText, amountText;

    /**
     * localFieldCount goes to ViewDataBinding as the number of local fields the subclass observes;
     * the four views are stored as given.
     */
    protected CallPayItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconView
        , android.widget.LinearLayout container
        , android.widget.TextView titleText
        , android.widget.TextView amountText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.titleText = titleText;
        this.amountText = amountText;
    }

    public static CallPayItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallPayItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the inflated layout does not map to a subclass of this
        // type.
        return (CallPayItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_call_pay_item, root, attachToRoot, bindingComponent);
    }

}
