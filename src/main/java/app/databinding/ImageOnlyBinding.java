package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_splash. Nothing reads its views through this type, so the constructor
 * takes the image without keeping a field.
 */
public abstract class ImageOnlyBinding extends ViewDataBinding {

    protected ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView background
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
