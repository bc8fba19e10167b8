/*
 * Binding for a list item that shows one time text, built from R.layout.item_change_time. The
 * three-argument inflate supplies the default binding component and hands off to the four-argument
 * form. That form calls inflateInternal with the caller's parent and attach flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class ItemChangeTimeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView timeText;

    protected ItemChangeTimeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.timeText = timeText;
    }

    @NonNull
    public static ItemChangeTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Passing the parent with attachToRoot false gives the item the parent's layout params
        // without adding it to the parent.
        return ItemChangeTimeBinding.inflate(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChangeTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.item_change_time, root, attachToRoot, bindingComponent);
    }
}
