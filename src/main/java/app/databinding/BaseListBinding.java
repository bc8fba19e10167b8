package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_issue_detail, whose root is the list itself.
 */
public abstract class BaseListBinding extends ViewDataBinding {

    // views
    public final RecyclerView list;

    protected BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
