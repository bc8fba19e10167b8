/*
 * Abstract base for a status-detail binding: a subclass hands over every mapped view, but this
 * constructor forwards only the binding component, the root and the observed-field count to
 * ViewDataBinding and drops all of the view arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for view_work_detail_status. Nothing reads its views through this type, so the
 * constructor takes them without keeping fields.
 */
public abstract class ChoiceBinding extends ViewDataBinding {

    protected ChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View dividerBadge
            , View dividerCancelReason
            , View dividerReview
            , ImageView imgStatus
            , RecyclerView recyclerBadges
            , View thickDividerBadge
            , TextView title
            , TextView titleCancelReason
            , TextView txtCancelReason
            , TextView txtIssueDesc
            , TextView txtReview
            , TextView txtStatusDesc
            , TextView txtStatusTitle
            , LinearLayout viewBadge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
