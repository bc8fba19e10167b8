/*
 * Abstract binding for a payment detail layout that exposes its amount and date text views and
 * holds a PaymentDetail for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.api.model.PaymentDetail;

public abstract class PaymentDetailBinding extends ViewDataBinding {
    public final TextView amountText;
    public final TextView dateText;
    /**
     * Nothing here assigns this field, so it stays null unless a subclass sets it.
     */
    protected PaymentDetail paymentDetail;

    protected PaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountText
        , LinearLayout infos
        , TextView subtitleText
        , TextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.dateText = dateText;
    }
}
