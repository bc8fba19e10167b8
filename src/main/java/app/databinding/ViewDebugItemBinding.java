/*
 * Declares the one text view of the view_debug_item layout and the static inflate methods that
 * create its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class ViewDebugItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView debugText;

    protected ViewDebugItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView debugText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debugText = debugText;
    }

    @NonNull
    public static ViewDebugItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless the app has
        // registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDebugItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates view_debug_item under root, attaching it only when attachToRoot
        // is true, and returns the binding built for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_debug_item, root, attachToRoot, component);
    }

}
