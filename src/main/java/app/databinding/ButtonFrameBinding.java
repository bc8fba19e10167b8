/*
 * Abstract holder for a MaterialButton, a title and a description text view, and a FrameLayout,
 * all passed in through the constructor by a subclass that has found them in its layout. It adds
 * no variables and no inflate helper, so instances come only from such a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonFrameBinding extends ViewDataBinding {

    // views
    public final MaterialButton button;
    public final TextView titleText;
    public final TextView descriptionText;
    public final FrameLayout frame;

    protected ButtonFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton button
            , android.widget.TextView titleText
            , android.widget.TextView descriptionText
            , android.widget.FrameLayout frame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.frame = frame;
    }
}
