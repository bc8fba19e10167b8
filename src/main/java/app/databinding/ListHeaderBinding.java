package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_call_or_work_change: a title over the list of changeable dates and a
 * footer area (container) holding the footer text.
 */
public abstract class ListHeaderBinding extends ViewDataBinding {

    // views
    public final LinearLayout container;
    public final TextView footerText;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    protected ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            , TextView footerText
            , RecyclerView recyclerView
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.footerText = footerText;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
