/*
 * Abstract binding for the partial work card layout that exposes a requirement widget, title and
 * description texts, and a leading icon cell. inflate with the default component delegates to the
 * deprecated overload, which inflates the layout for the given parent. The constructor stores the
 * views under names that differ from its parameter names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.WidgetLeadingIconCell;
import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.ui.widget.WidgetSmallRequirement;

public abstract class WorkCardBinding extends ViewDataBinding {
    public final WidgetSmallRequirement requirement;
    public final TextView descText;
    public final TextView titleText;
    public final WidgetLeadingIconCell iconCell;

    public static WorkCardBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, so callers pass only the inflater, parent and
        // attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkCardBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Follows LayoutInflater's rules: with attachToRoot true the view is added to root; with
        // false, root only supplies layout parameters.
        return inflateInternal(inflater, R.layout.view_partial_work_card,
                root, attachToRoot, component);
    }

    /**
     * Parameters map to fields as follows: animLayer becomes requirement, caption becomes
     * titleText, reason becomes descText and title becomes iconCell.
     */
    protected WorkCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , WidgetSmallRequirement animLayer
        , TextView caption
        , TextView date
        , TextView reason
        , TextView time
        , WidgetLeadingIconCell title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requirement = animLayer;
        this.titleText = caption;
        this.descText = reason;
        this.iconCell = title;
    }
}
