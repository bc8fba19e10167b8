/*
 * Abstract binding base whose constructor takes a call type text view and a pay image view and
 * passes the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoViewBinding extends ViewDataBinding {

    protected TwoViewBinding(Object bindingComponent, View root, int localFieldNumber
            , TextView callTypeText, ImageView payImage) {
        super(bindingComponent, root, localFieldNumber);
    }

}
