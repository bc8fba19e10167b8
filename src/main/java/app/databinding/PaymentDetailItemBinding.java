/*
 * Base binding for a payment detail list item. It exposes the amount, date and title text views
 * and declares two bindable variables, an IssueData and an ItemClickListener, whose setters a
 * subclass supplies. inflate builds the list_item_payment_detail layout through
 * ViewDataBinding.inflateInternal, and the three-argument form passes the default
 * DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.api.model.IssueData;

import listener.ItemClickListener;

public abstract class PaymentDetailItemBinding extends ViewDataBinding {

    public final TextView amountText;
    public final TextView dateText;
    public final TextView titleText;
    // variables
    protected IssueData mIssue;
    protected ItemClickListener mListener;

    protected PaymentDetailItemBinding(Object bindingComponent, View root_, int localFieldCount
        , ImageView icon
        , TextView amountText
        , TextView dateText
        , TextView titleText
        ) {
        // localFieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, root_, localFieldCount);
        this.amountText = amountText;
        this.dateText = dateText;
        this.titleText = titleText;
    }

    public static PaymentDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                              Object bindingComponent) {
        // The cast needs the binding for list_item_payment_detail to extend this class.
        return (PaymentDetailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_payment_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * A subclass decides how the item is stored and when it reaches the views.
     */
    public abstract void setIssue(IssueData iss);

    /**
     * Like setIssue, this must be implemented by the concrete binding for the layout.
     */
    public abstract void setListener(ItemClickListener listener);

}
