package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

/**
 * Base binding for view_call_price: an icon, the price text and the premium badge. Each view is
 * reachable under two names (iconView/imgLeft, titleText/tvExtraComment, descText/txtPremium).
 */
public abstract class ViewCallPriceBinding extends ViewDataBinding {

    // views
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView descText;
    public final ImageView imgLeft;
    public final TextView tvExtraComment;
    public final TextView txtPremium;

    protected ViewCallPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , TextView titleText
            , TextView descText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.descText = descText;
        this.imgLeft = iconView;
        this.tvExtraComment = titleText;
        this.txtPremium = descText;
    }

    /**
     * Uses the default binding component; the overload below takes one explicitly.
     */
    public static ViewCallPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCallPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // view_call_price has a merge root, so it must be inflated into a parent with
        // attachToRoot true. The cast holds only while the layout yields a ViewCallPriceBinding.
        return (ViewCallPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_call_price, root, attachToRoot, bindingComponent);
    }
}
