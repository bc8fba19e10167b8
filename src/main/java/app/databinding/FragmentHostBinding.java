/*
 * Abstract base holding the single FragmentContainerView a subclass maps, published as the final
 * container field after ViewDataBinding records component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {
    public final FragmentContainerView container;
    protected FragmentHostBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final FragmentContainerView container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
