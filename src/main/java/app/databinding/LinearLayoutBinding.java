/*
 * Abstract binding for a layout whose root is a LinearLayout; of the three views passed in, only
 * the root layout is kept as a public field for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout rootLayout;

    protected LinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView text1, TextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
