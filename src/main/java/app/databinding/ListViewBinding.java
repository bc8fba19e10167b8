/*
 * Abstract binding base that forwards the binding component, root view and local field count to
 * ViewDataBinding and adds no fields or methods of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListViewBinding extends ViewDataBinding {

    protected ListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
