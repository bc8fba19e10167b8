package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding type CallDetailActivity declares for activity_call_detail. The activity reads no
 * view through it; the layout itself is bound by app.databinding.CallDetailBinding2.
 */
public abstract class ActivityCallDetailBinding extends ViewDataBinding {

    protected ActivityCallDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
