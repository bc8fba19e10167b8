/*
 * Abstract base that keeps the two RecyclerViews of a time-choice dialog as public fields, so the
 * dialog code can fill them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for dialog_change_time_list. secondList is the morning list and firstList the
 * afternoon list.
 */
public abstract class DualListBinding extends ViewDataBinding {

    // views
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    /**
     * The two group layouts and txtAfternoon are accepted but not kept.
     */
    protected DualListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout groupAfternoon
            , LinearLayout groupMorning
            , RecyclerView firstList
            , RecyclerView secondList
            , TextView txtAfternoon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
