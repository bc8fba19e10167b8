/*
 * Abstract binding for a payment row. It receives many views from its caller but keeps only
 * amount, issuedFrom, divider, memoText and title, plus second names for four of them. The label
 * and payment fields are not set or read in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.prinovo.manager.api.model.MonthlyPayment;

public abstract class PaymentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView issuedFrom;

  @NonNull
  public final TextView memoText;

  @NonNull
  public final TextView title;

  protected String label;

  protected MonthlyPayment payment;

  // Names MonthlyPaymentBinding2 uses for views above (the same objects).
  public final TextView expectedIncomeText;
  public final TextView titleText;
  public final TextView totalPaymentText;
  public final TextView worktimeText;

  protected PaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout orderContent, TextView amount, RelativeLayout orderLeftLayout,
      RelativeLayout orderRightLayout, ImageView orderLeftLogo, ImageView orderRightLogo,
      TextView orderLeftLabel, TextView orderRightLabel, TextView issuedTo, TextView issuedFrom,
      View divider, TextView dateText, RecyclerView orderService, TextView memoText,
      RelativeLayout orderFooter, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.issuedFrom = issuedFrom;
    this.divider = divider;
    this.memoText = memoText;
    this.title = title;
    // Text set through either name lands on one TextView, so writing amount and then
    // expectedIncomeText leaves only the second value showing.
    this.expectedIncomeText = amount;
    this.titleText = issuedFrom;
    this.totalPaymentText = memoText;
    this.worktimeText = title;
  }
}
