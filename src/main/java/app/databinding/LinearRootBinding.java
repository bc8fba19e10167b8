/*
 * Abstract base whose constructor takes the LinearLayout a subclass maps but stores no field for
 * it, so only ViewDataBinding's own state is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearRootBinding extends ViewDataBinding {
    protected LinearRootBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
