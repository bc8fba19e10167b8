/*
 * Abstract binding for a confirmation form layout with a confirm button, a check box, a text input
 * and a message view. A subclass sets it up by passing the views in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ConfirmFormBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final CheckBox checkBox;
    public final EditText contentEdit;
    public final TextView messageView;

    /**
     * Parameters are positional, so a subclass passing views in another order would attach the
     * wrong widget to each field.
     */
    protected ConfirmFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton confirmButton
        , CheckBox checkBox
        , EditText contentEdit
        , ImageView image
        , TextView messageView
        , LinearLayout optionContainer
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.checkBox = checkBox;
        this.contentEdit = contentEdit;
        this.messageView = messageView;
    }
}
