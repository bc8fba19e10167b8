/*
 * Holds the seven views of the requirement card layout for a data binding subclass. The static
 * inflate methods build it from R.layout.view_requirement_card, optionally attaching it to a
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class RequirementCardBinding extends ViewDataBinding {
  public final ImageView icon;

  public final ConstraintLayout container;

  public final View divider;

  public final TextView titleText;

  public final TextView descText;

  public final TextView valueText;

  public final TextView hintText;

  protected RequirementCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout container, View divider, TextView titleText, TextView descText,
      TextView valueText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.divider = divider;
    this.titleText = titleText;
    this.descText = descText;
    this.valueText = valueText;
    this.hintText = hintText;
  }

  public static RequirementCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequirementCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // parameters, and it may be null.
    return ViewDataBinding.<RequirementCardBinding>inflateInternal(inflater, R.layout.view_requirement_card, root, attachToRoot, component);
  }
}
