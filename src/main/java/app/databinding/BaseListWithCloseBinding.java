package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewTopRoundWithTitleCloseBinding;
import kr.co.prinovo.manager.R;

/**
 * Base binding for dialog_schedule_list: the included top bar (view_top_round_with_title_close)
 * over a list. The include is reachable as topTitle and as header; both name the same binding.
 */
public abstract class BaseListWithCloseBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;
    // included layouts
    public final ViewTopRoundWithTitleCloseBinding topTitle;
    public final ViewTopRoundWithTitleCloseBinding header;

    protected BaseListWithCloseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , ViewTopRoundWithTitleCloseBinding topTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.topTitle = topTitle;
        this.header = topTitle;
    }

    /**
     * Inflates with no parent and the default binding component.
     */
    public static BaseListWithCloseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseListWithCloseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The cast holds only while dialog_schedule_list yields a BaseListWithCloseBinding.
        return (BaseListWithCloseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_schedule_list, null, false, bindingComponent);
    }
}
