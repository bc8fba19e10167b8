/*
 * Gives typed access to the menu icon, label and badge views of widget_new_badge. The constructor
 * stores them once ViewDataBinding has set up its state. The inflate methods create the binding
 * from that layout, and the short form uses the default binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.R;

/**
 * The content of NewBadgeTextView (widget_new_badge): a menu icon, the label and the "new" badge.
 */
public abstract class NewBadgeTextViewBinding extends ViewDataBinding {

    // views
    public final ImageView menuIcon;
    public final TextView label;
    public final ImageView newBadge;

    /**
     * The views come in as label, menuIcon, newBadge, which differs from the field order. A
     * subclass must pass them in this order, or the two ImageView fields would swap without any
     * type error.
     */
    protected NewBadgeTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView label
            , ImageView menuIcon
            , ImageView newBadge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuIcon = menuIcon;
        this.label = label;
        this.newBadge = newBadge;
    }

    public static NewBadgeTextViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewBadgeTextViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while widget_new_badge yields a NewBadgeTextViewBinding.
        return (NewBadgeTextViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_new_badge, root, attachToRoot, bindingComponent);
    }
}
