/*
 * Abstract binding for the duplicate-time confirmation view, exposing one message string that a
 * subclass applies through setMessage. The inflate methods build it from
 * R.layout.view_confirm_duplicate_time, and the three-argument form supplies DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class ConfirmDuplicateTimeBinding extends ViewDataBinding {
    /**
     * Holds the value given to setMessage, and stays null until a value is set.
     */
    protected String message;

    protected ConfirmDuplicateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ConfirmDuplicateTimeBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfirmDuplicateTimeBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding
            .inflateInternal(inflater, R.layout.view_confirm_duplicate_time, root, attachToRoot,
                component);
    }

    public abstract void setMessage(String message2);
}
