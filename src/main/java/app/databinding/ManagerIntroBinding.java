/*
 * Abstract binding for the manager intro layout that exposes one ConstraintLayout as root. inflate
 * with the default component delegates to the deprecated overload. That overload inflates the
 * layout for the given parent and attaches it only when attachToRoot is true.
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

public abstract class ManagerIntroBinding extends ViewDataBinding {
    /**
     * Holds the ConstraintLayout passed as the constructor's root argument, which is separate from
     * the _root view handed to the base class.
     */
    public final ConstraintLayout root;

    public static ManagerIntroBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, so callers pass only the inflater, parent and
        // attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ManagerIntroBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.view_manager_intro_1,
                root, attachToRoot, component);
    }

    protected ManagerIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout buttonBoj
        , ConstraintLayout root
        , ImageView iconImp
        , TextView unselectedImp
        , TextView verdict
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
