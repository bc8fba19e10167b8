/*
 * Abstract holder that exposes one FragmentContainerView, received from a subclass constructor, as
 * the public field container; it binds no variables and has no inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {

    // views
    public final FragmentContainerView container;

    protected FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.fragment.app.FragmentContainerView container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
