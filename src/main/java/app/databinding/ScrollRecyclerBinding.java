/*
 * Holds the bank list's RecyclerView for a concrete binding. The constructor passes the root and
 * local field count to ViewDataBinding and keeps only rvBank in a field.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_bank_list.
 */
public abstract class ScrollRecyclerBinding extends ViewDataBinding {
    public final RecyclerView rvBank;

    protected ScrollRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NestedScrollView containerBody
            , RecyclerView rvBank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBank = rvBank;
    }
}
