/*
 * Abstract binding that exposes the title, value, amount and total text views of a pay-detail row
 * as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PayDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView valueText;

    /**
     * Subclasses must pass the four views in exactly this parameter order, which the constructor
     * copies field by field.
     */
    protected PayDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, TextView valueText, TextView amountText, TextView totalText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.amountText = amountText;
        this.totalText = totalText;
    }
}
