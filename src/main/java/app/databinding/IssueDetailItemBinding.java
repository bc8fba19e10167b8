/*
 * Declares the view fields and two variables of the issue-detail list item: an ItemClickListener
 * and a PaymentDetail.Settlement. A concrete subclass supplies the setters that push them into the
 * views. Both inflate overloads end in inflateInternal with the list_item_issue_detail layout, and
 * the three-argument one uses the default binding component.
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
import kr.co.prinovo.manager.api.model.PaymentDetail;
import listener.ItemClickListener;

public abstract class IssueDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView landmarkText;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Protected so the subclass implementing setViewModel can store and read the listener; it starts
   * as null.
   */
  protected ItemClickListener mViewModel;

  /**
   * Holds the settlement given to setSettlement in the same way, and is null until one is set.
   */
  protected PaymentDetail.Settlement mSettlement;

  protected IssueDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View spacer, ImageView icon, TextView titleText, TextView labelText,
      TextView dateText, TextView timeText, TextView landmarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.spacer = spacer;
    this.icon = icon;
    this.titleText = titleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.landmarkText = landmarkText;
  }

  public abstract void setViewModel(@Nullable ItemClickListener viewModel);

  public abstract void setSettlement(@Nullable PaymentDetail.Settlement settlement);

  @NonNull
  public static IssueDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, so callers without a custom component
    // need only this overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IssueDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The generic return of inflateInternal lets the binding created for this layout come back
    // typed as IssueDetailItemBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_issue_detail, parent, attachToParent, component);
  }
}
