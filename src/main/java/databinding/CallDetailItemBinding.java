package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.CallDetailItemBinding2;
import kr.co.prinovo.manager.R;

/**
 * A row of the schedule info list (view_call_detail_recycler_item): an icon and a label. It is
 * the type the info adapter inflates; the views come from CallDetailItemBinding2.
 */
public abstract class CallDetailItemBinding extends CallDetailItemBinding2 {

    protected CallDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageIcon
            , TextView textLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount, imageIcon, textLabel);
    }

    /**
     * Uses the default binding component; the overload below takes one explicitly.
     */
    public static CallDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while view_call_detail_recycler_item yields a CallDetailItemBinding.
        return (CallDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_call_detail_recycler_item, root, attachToRoot, bindingComponent);
    }
}
