/*
 * Abstract binding that exposes the views of the icons-and-requirement layout as public final
 * fields. These are four LinearLayouts for content, footer, icons and bottom, a
 * WidgetSmallRequirement, and title, subtitle and value TextViews. It declares no bound variable,
 * so callers set view contents directly through these fields. The inflate pair builds it from
 * R.layout.view_icons_and_requirment, using DataBindingUtil's default component when none is
 * passed.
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
import kr.co.prinovo.manager.ui.widget.WidgetSmallRequirement;

public abstract class IconsAndRequirementBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public final LinearLayout footerLayout;

    public final WidgetSmallRequirement requirementView;

    public final LinearLayout iconLayout;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView valueText;

    public final LinearLayout bottomLayout;

    protected IconsAndRequirementBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout contentLayout, LinearLayout footerLayout,
        WidgetSmallRequirement requirementView, LinearLayout iconLayout, TextView subtitleText,
        TextView titleText, TextView valueText, LinearLayout bottomLayout) {
        // Each view argument is stored unchanged in the field of the same name. Because the fields
        // are final, they are fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.requirementView = requirementView;
        this.iconLayout = iconLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.bottomLayout = bottomLayout;
    }

    public static IconsAndRequirementBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconsAndRequirementBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the binding that the runtime creates for this layout, typed to
        // the declared return type of this method.
        return ViewDataBinding
            .inflateInternal(inflater, R.layout.view_icons_and_requirment, root, attachToRoot,
                component);
    }
}
