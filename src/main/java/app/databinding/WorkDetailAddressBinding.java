/*
 * Abstract binding base for a work-detail address layout. It exposes address, detail, phone and
 * memo TextViews, two MaterialButtons and a divider, and it inflates that layout through
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.manager.R;

public abstract class WorkDetailAddressBinding extends ViewDataBinding {
  public final MaterialButton btnPrimary;

  public final MaterialButton btnSecondary;

  public final View divider;

  public final TextView txtAddress;

  public final TextView txtDetail;

  public final TextView txtMemo;

  public final TextView txtPhone;

  /**
   * Parameters come in a different order from the field declarations, so subclasses must pass
   * views by position: layout, buttons, address, detail, phone, memo, divider.
   */
  protected WorkDetailAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutPhone, MaterialButton btnPrimary, MaterialButton btnSecondary,
      TextView txtAddress, TextView txtDetail, TextView txtPhone, TextView txtMemo, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.txtAddress = txtAddress;
    this.txtDetail = txtDetail;
    this.txtPhone = txtPhone;
    this.txtMemo = txtMemo;
    this.divider = divider;
  }

  public static WorkDetailAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkDetailAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters and the caller must add getRoot() itself.
    return (WorkDetailAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_work_detail_address, parent, attachToParent, bindingComponent);
  }
}
