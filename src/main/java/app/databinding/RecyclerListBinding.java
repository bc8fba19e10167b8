/*
 * Abstract base that stores the single RecyclerView a subclass maps in a public final field, after
 * handing the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected RecyclerListBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
