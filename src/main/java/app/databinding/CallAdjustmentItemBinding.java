/*
 * Abstract binding for the call adjustment item layout, holding a root RelativeLayout, title and
 * value TextViews, and a ModificationDate view model that a subclass applies through setViewModel.
 * The static inflate methods create the binding from R.layout.view_call_adjustment_item through
 * the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.ui.active.callorworkchange.ModificationDate;

public abstract class CallAdjustmentItemBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public final TextView titleText;

    protected ModificationDate viewModel;

    public final TextView valueText;

    protected CallAdjustmentItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout rootLayout, TextView tvCalculated, TextView tvEstimated, TextView titleText, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        // valueText is taken from the tvCalculated argument; tvEstimated and container are
        // accepted but not stored.
        this.valueText = tvCalculated;
    }

    public static CallAdjustmentItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Delegates using whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallAdjustmentItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding
            .inflateInternal(inflater, R.layout.view_call_adjustment_item, root, attachToRoot,
                component);
    }

    public abstract void setViewModel(ModificationDate viewModel2);
}
