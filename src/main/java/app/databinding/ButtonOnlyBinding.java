/*
 * Abstract binding that exposes one MaterialButton from its layout and passes the binding
 * component, root and field id unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonOnlyBinding extends ViewDataBinding {

    public final MaterialButton button;

    protected ButtonOnlyBinding(Object _bindingComponent, View _root, int fieldId, MaterialButton materialButton) {
        super(_bindingComponent, _root, fieldId);
        this.button = materialButton;
    }
}
