/*
 * Declares the binding type for the find-root dialog layout, holding a background view, a close
 * icon, two plain texts and three FindRootDialogTextView rows, the latter also reachable as
 * carView, walkView and busView. mViewModel holds a FindRootDialogTitle that only a subclass's
 * setViewModel can set. The inflate overloads inflate R.layout.dialog_find_root with the default
 * or a given binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.base.widget.FindRootDialogTextView;

import app.findroot.FindRootDialogTitle;

public abstract class FindRootDialogBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvByCar;

  @NonNull
  public final FindRootDialogTextView tvByCarInfo;

  @NonNull
  public final FindRootDialogTextView tvByFoot;

  @NonNull
  public final FindRootDialogTextView tvByTransit;

  @NonNull
  public final TextView tvEducationPlace;

  /**
   * Nothing in this class writes it; it stays null until a subclass's setViewModel stores a value.
   */
  @Nullable
  protected FindRootDialogTitle mViewModel;

  // Names TransportIconDialogBinding uses for views above (the same objects).
  public final FindRootDialogTextView carView;
  public final FindRootDialogTextView walkView;
  public final FindRootDialogTextView busView;

  protected FindRootDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ImageView ivClose, TextView tvByCar, FindRootDialogTextView tvByCarInfo,
      FindRootDialogTextView tvByFoot, FindRootDialogTextView tvByTransit,
      TextView tvEducationPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.ivClose = ivClose;
    this.tvByCar = tvByCar;
    this.tvByCarInfo = tvByCarInfo;
    this.tvByFoot = tvByFoot;
    this.tvByTransit = tvByTransit;
    this.tvEducationPlace = tvEducationPlace;
    // carView refers to tvByCarInfo, the FindRootDialogTextView, not to the plain TextView
    // tvByCar.
    this.carView = tvByCarInfo;
    this.walkView = tvByFoot;
    this.busView = tvByTransit;
  }

  @NonNull
  public static FindRootDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindRootDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the dialog view is returned unattached and root only supplies layout
    // parameters.
    return ViewDataBinding.<FindRootDialogBinding>inflateInternal(inflater, R.layout.dialog_find_root, root, attachToRoot, component);
  }

  public abstract void setViewModel(@Nullable FindRootDialogTitle viewModel);
}
