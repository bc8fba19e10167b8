/*
 * Base binding for the view_alimi_schedule_summary layout, exposing its RecyclerView as
 * scheduleList. The two static inflate methods create the layout and the binding registered for
 * it, the shorter one filling in the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.prinovo.manager.R;

public abstract class ScheduleSummaryBinding extends ViewDataBinding {
  public final RecyclerView scheduleList;

  protected ScheduleSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView scheduleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleList = scheduleList;
  }

  public static ScheduleSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // Falls back to the default component set on DataBindingUtil.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot, Object component) {
    // Inflates the layout into parent, attaching it only when attachToRoot is true, and returns
    // the typed binding.
    return ViewDataBinding.<ScheduleSummaryBinding>inflateInternal(inflater, R.layout.view_alimi_schedule_summary, parent, attachToRoot, component);
  }
}
