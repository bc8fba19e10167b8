package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.CommonButton;

/**
 * Exposes a layout's CommonButton and message TextView as public final fields that a subclass
 * fills in through the protected constructor.
 */
public abstract class ButtonTextBinding2 extends ViewDataBinding {
  public final CommonButton actionButton;

  public final TextView messageText;

  /**
   * Takes the three child views in the subclass's order and stores the button and the message
   * text.
   */
  protected ButtonTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton actionButton, ImageView icon, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.messageText = messageText;
  }
}
