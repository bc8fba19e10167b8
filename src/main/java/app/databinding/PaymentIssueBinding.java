package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.api.model.MonthlyPayment;

/**
 * Abstract holder for a payment issue row: three TextViews and the issue variable that a subclass
 * binds into them.
 */
public abstract class PaymentIssueBinding extends ViewDataBinding {

    // views
    public final TextView titleText;
    public final TextView amountText;
    public final TextView dateText;

    // variables
    protected MonthlyPayment.Issue issue;

    // Names MonthlyIssueBinding uses for views above (the same objects).
    public final TextView statusText;
    // Kept for MonthlyIssueBinding, which stores and reads these values under these names.
    protected MonthlyPayment.Issue mPayment;

    protected PaymentIssueBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView amountText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = titleText;
    }
}
