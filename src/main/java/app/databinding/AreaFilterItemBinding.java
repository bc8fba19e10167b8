/*
 * Holds typed references to the check icon and the two text views of the item_area_filter layout.
 * It inflates that layout through the data binding runtime and casts the result to this type. The
 * concrete subclass the runtime returns fills the fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class AreaFilterItemBinding extends ViewDataBinding {

    public final android.widget.ImageView checkIcon;

    public final android.widget.TextView areaName, areaCount;

    protected AreaFilterItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView checkIcon
        , android.widget.TextView areaName
        , android.widget.TextView areaCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkIcon = checkIcon;
        this.areaName = areaName;
        this.areaCount = areaCount;
    }

    /**
     * Passes DataBindingUtil's default component, so callers need not supply one, and delegates to
     * the four-argument overload.
     */
    public static AreaFilterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AreaFilterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AreaFilterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_area_filter, root, attachToRoot, bindingComponent);
    }

}
