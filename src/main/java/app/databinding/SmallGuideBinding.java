/*
 * Holds the title, sub and value text views of the small guide widget layout for a data binding
 * subclass. The static inflate methods build it from R.layout.widget_small_guide with the default
 * or a given component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class SmallGuideBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subText;

  public final TextView valueText;

  protected SmallGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subText = subText;
    this.valueText = valueText;
  }

  public static SmallGuideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmallGuideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<SmallGuideBinding>inflateInternal(inflater, R.layout.widget_small_guide, root, attachToRoot, component);
  }
}
