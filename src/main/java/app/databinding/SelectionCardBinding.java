/*
 * Abstract base whose constructor accepts an image and three text views from a subclass but keeps
 * none of them, so it adds nothing to ViewDataBinding's own state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SelectionCardBinding extends ViewDataBinding {
    protected SelectionCardBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final ImageView image
        , final TextView txtTitle
        , final TextView txtContent
        , final TextView txtType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
