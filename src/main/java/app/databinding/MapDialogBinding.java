/*
 * Declares the views and the address variable of the map dialog layout; setAddress is left to a
 * subclass. The static inflate methods build the binding from R.layout.view_map_dialog without a
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.base.widget.FindRootDialogTextView;

public abstract class MapDialogBinding extends ViewDataBinding {
  public final FindRootDialogTextView messageView;

  public final FindRootDialogTextView titleView;

  public final ImageView closeButton;

  protected String address;

  protected MapDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FindRootDialogTextView messageView, FindRootDialogTextView titleView,
      ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.titleView = titleView;
    this.closeButton = closeButton;
  }

  public abstract void setAddress(String address);

  public static MapDialogBinding inflate(LayoutInflater inflater) {
    // The one-argument form uses the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated with no parent and not attached, so the caller places the root view itself.
    return ViewDataBinding.<MapDialogBinding>inflateInternal(inflater, R.layout.view_map_dialog, null, false, component);
  }

}
