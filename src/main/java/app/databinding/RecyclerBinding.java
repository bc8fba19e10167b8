/*
 * Abstract binding that exposes a single RecyclerView from its layout and passes the binding
 * component, root and field id straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected RecyclerBinding(Object _bindingComponent, View _root, int fieldId, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, fieldId);
        this.recyclerView = recyclerView2;
    }
}
