/*
 * Base binding for the dialog_manager_common_bottom layout, keeping a CommonButton, two
 * LinearLayouts, three TextViews and a nested title-bar binding as public final fields. A subclass
 * passes the views to the protected constructor, which stores them after ViewDataBinding records
 * the root. The static inflate methods build that binding from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.manager.R;

public abstract class CommonBottomDialogBinding extends ViewDataBinding {
  public final CommonButton confirmButton;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView cancelText;

  /**
   * Nested binding for an included title-bar layout; its type lives in the databinding package,
   * not in app.databinding.
   */
  public final databinding.ViewTopRoundWithTitleCloseBinding state;

  /**
   * The constructor takes more views than it stores; the argument order must match what the
   * concrete subclass passes.
   */
  protected CommonBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton confirmButton, LinearLayout leftLayout, LinearLayout rightLayout,
      TextView firstText, TextView secondText,
      TextView titleText, TextView messageText, TextView cancelText, databinding.ViewTopRoundWithTitleCloseBinding state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.cancelText = cancelText;
    this.state = state;
  }

  public static CommonBottomDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonBottomDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot, Object component) {
    // Inflates dialog_manager_common_bottom under parent and returns the binding registered for
    // that layout.
    return ViewDataBinding.<CommonBottomDialogBinding>inflateInternal(inflater, R.layout.dialog_manager_common_bottom, parent, attachToRoot, component);
  }
}
