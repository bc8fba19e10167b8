/*
 * Abstract binding base for a layout with two MaterialButtons and two TextViews; the constructor
 * only hands the root and field count to ViewDataBinding and exposes no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TwoButtonBinding extends ViewDataBinding {
  protected TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton divider, MaterialButton btnNext, TextView txtMessage, TextView txtMessage2) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
