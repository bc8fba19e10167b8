/*
 * Base binding for an intro layout built from view_manager_intro_3; only the content
 * ConstraintLayout is kept, under two field names that point to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class ViewManagerIntroBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    // Names ItemInfoBinding uses for views above (the same objects).
    public final ConstraintLayout layoutRoot;

    /**
     * The container, image and two text views are accepted but not stored, so they cannot be
     * reached through this type.
     */
    protected ViewManagerIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, ConstraintLayout contentLayout, ImageView imageView,
            TextView textView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.layoutRoot = contentLayout;
    }

    public static ViewManagerIntroBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewManagerIntroBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on the binding created for view_manager_intro_3 being a subclass of this
        // type.
        return (ViewManagerIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_manager_intro_3, root, attachToRoot, bindingComponent);
    }

}
