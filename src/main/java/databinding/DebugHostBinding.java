package databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The debug host sheet as its dialog sees it: the server address field with its suggestions, the
 * error text and the save button.
 */
public abstract class DebugHostBinding extends ViewDataBinding {

    // views
    public final AutoCompleteTextView addressInput;
    public final TextView errorText;
    public final Button saveButton;

    protected DebugHostBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoCompleteTextView addressInput
            , TextView errorText
            , Button saveButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressInput = addressInput;
        this.errorText = errorText;
        this.saveButton = saveButton;
    }
}
