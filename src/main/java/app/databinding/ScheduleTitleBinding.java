/*
 * Abstract binding for R.layout.view_schedule_title that exposes its single title TextView. The
 * two static inflate methods differ only in whether the caller passes a DataBindingComponent or
 * the default one is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class ScheduleTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  protected ScheduleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static ScheduleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the view is also added to root.
    return (ScheduleTitleBinding)ViewDataBinding.<ScheduleTitleBinding>inflateInternal(inflater, R.layout.view_schedule_title, root, attachToRoot, component);
  }
}
