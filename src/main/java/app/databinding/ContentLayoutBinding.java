package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for view_guide_garbage. The root layout is kept; the other views are passed in
 * without fields.
 */
public abstract class ContentLayoutBinding extends ViewDataBinding {

    // views
    public final LinearLayout rootLayout;

    protected ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout contentsContainer
            , LinearLayout rootLayout
            , TextView tvTitle
            , TextView txtGarbageGuide
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
