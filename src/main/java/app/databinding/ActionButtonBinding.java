/*
 * Holds a layout binding that exposes an action button and a message text view. A subclass
 * supplies the views, and the constructor stores them after the base binding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextView messageText;

    /**
     * Views are passed by position from the subclass, so the subclass must pass them in exactly
     * this order.
     */
    protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton
        , TextView description
        , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.messageText = messageText;
    }
}
