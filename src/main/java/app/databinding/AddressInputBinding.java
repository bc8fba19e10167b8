/*
 * Declares the view fields that subclasses fill from their mapped view arrays, and passes the
 * binding component, root and local field count straight to ViewDataBinding. Of the six views the
 * constructor receives, it keeps only the button, the input and two text views. The body container
 * and the gradation image are accepted and dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.common.widget.InputFieldFull;

public abstract class AddressInputBinding extends ViewDataBinding {
    public final CommonButton button;
    public final InputFieldFull input;
    public final TextView newAddress;
    public final TextView oldAddress;
    protected AddressInputBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final CommonButton button
        , final LinearLayout containerBody
        , final ImageView gradation
        , final InputFieldFull input
        , final TextView newAddress
        , final TextView oldAddress
    ) {
        // Java requires this call first, so the superclass records component and root before any
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.input = input;
        this.newAddress = newAddress;
        this.oldAddress = oldAddress;
    }
}
