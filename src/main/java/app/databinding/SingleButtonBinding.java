/*
 * Abstract binding that exposes one MaterialButton from its layout and forwards the binding
 * component, root and field id unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SingleButtonBinding extends ViewDataBinding {

    public final MaterialButton button;

    protected SingleButtonBinding(Object _bindingComponent, View _root, int fieldId, MaterialButton materialButton4) {
        super(_bindingComponent, _root, fieldId);
        this.button = materialButton4;
    }
}
