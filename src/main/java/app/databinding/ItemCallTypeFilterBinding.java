package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.api.model.call.CallFilter;
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2;

/**
 * Base binding for a call-type filter chip: the filter shown and the currently selected filter
 * (itemListener).
 */
public abstract class ItemCallTypeFilterBinding extends ViewDataBinding {

    // views
    public final CheckedTextView checkedTextView;
    // variables
    protected CallFilter2 itemListener;
    protected CallFilter filter;

    protected ItemCallTypeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckedTextView checkedTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedTextView = checkedTextView;
    }

    public abstract void setItemListener(CallFilter2 itemListener);

    public abstract void setFilter(CallFilter filter);

    public CallFilter2 getItemListener() {
        return itemListener;
    }

    public CallFilter getFilter() {
        return filter;
    }

    /**
     * Inflates with no parent and the default binding component.
     */
    public static ItemCallTypeFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCallTypeFilterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The cast holds only while item_call_type_filter yields an ItemCallTypeFilterBinding.
        return (ItemCallTypeFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_call_type_filter, null, false, bindingComponent);
    }
}
