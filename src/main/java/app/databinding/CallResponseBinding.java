/*
 * Base binding for the layout view_call_list_user_response_need, exposing its FrameLayout
 * container and an abstract setMessage for the message variable. The static inflate methods let
 * ViewDataBinding inflate the layout and build the binding class registered for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class CallResponseBinding extends ViewDataBinding {
  protected String message;

  public final FrameLayout container;

  // Kept for ValueItemBinding, which stores and reads these values under these names.
  protected String mMessage;

  protected CallResponseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static CallResponseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallResponseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into parent, attaching only if attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<CallResponseBinding>inflateInternal(inflater, R.layout.view_call_list_user_response_need, parent, attachToRoot, component);
  }

  /**
   * Implemented by the concrete binding.
   */
  public abstract void setMessage(String message);
}
