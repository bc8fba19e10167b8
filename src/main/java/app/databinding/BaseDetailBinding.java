/*
 * Abstract binding base for a layout with a title, icon and content view; its constructor passes
 * only the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDetailBinding extends ViewDataBinding {
    protected BaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, ImageView icon, TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
