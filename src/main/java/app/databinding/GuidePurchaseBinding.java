/*
 * Abstract binding base for the purchase-guide layout that exposes its three LinearLayouts and
 * inflates that layout through ViewDataBinding, which returns the concrete binding registered for
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class GuidePurchaseBinding extends ViewDataBinding {
  public final LinearLayout layoutFirst;

  public final LinearLayout layoutSecond;

  public final LinearLayout layoutThird;

  protected GuidePurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird, TextView txt3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
  }

  public static GuidePurchaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuidePurchaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // With attachToParent true the inflated root is added to parent; otherwise parent only
    // supplies layout parameters and the caller must add getRoot() itself.
    return (GuidePurchaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_guide_purchase, parent, attachToParent, bindingComponent);
  }
}
