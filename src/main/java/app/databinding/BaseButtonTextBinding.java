package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding for dialog_bottom_message: a title, a message text and one confirm button. The
 * message is the layout's buttonText variable, so setMessageText and setButtonText set the same
 * text.
 */
public abstract class BaseButtonTextBinding extends ViewDataBinding {

    // views
    public final MaterialButton btnConfirm;
    public final TextView buttonTextView;
    // variables
    protected String title;
    protected String buttonText;

    protected BaseButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton btnConfirm
            , ImageView imgHead
            , TextView buttonTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.buttonTextView = buttonTextView;
    }

    public abstract void setTitle(String title);

    public abstract void setButtonText(String buttonText);

    public String getTitle() {
        return title;
    }

    public String getButtonText() {
        return buttonText;
    }

    /**
     * Shows the text as the dialog title.
     */
    public void setTitleText(String titleText) {
        setTitle(titleText);
    }

    /**
     * Shows the text as the dialog message (the view bound to buttonText).
     */
    public void setMessageText(String messageText) {
        setButtonText(messageText);
    }
}
