/*
 * Abstract binding base whose constructor takes an ImageView and a TextView yet passes only the
 * root and field count to ViewDataBinding, storing neither view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headerIconView, TextView iconTextView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
