/*
 * Base binding for a list row with a LinearLayout and a title TextView, built from the item_subway
 * layout by the static inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class SubwayItemBinding extends ViewDataBinding {

    public final LinearLayout root;
    public final TextView title;

    // Names SubwayItemBinding2 uses for views above (the same objects).
    public final LinearLayout layoutSubway;

    protected SubwayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout root, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.title = textView;
        this.layoutSubway = root;
    }

    public static SubwayItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubwayItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the binding created for item_subway is a subclass of this type; with
        // attachToRoot set, the view is added to root.
        return (SubwayItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_subway, root, attachToRoot, bindingComponent);
    }

}
