/*
 * Abstract binding for the view_manager_intro_2 layout. Of the five views its constructor
 * receives, it keeps only the root ConstraintLayout. The static inflate methods are the entry
 * point. The three-argument form supplies the default binding component and defers to the
 * four-argument form, which inflates the layout through ViewDataBinding and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class IntroBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    protected IntroBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final ConstraintLayout containerBody
        , final ConstraintLayout root
        , final ImageView image
        , final TextView tvTitle
        , final TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
    /**
     * Here root is the parent ViewGroup, not the field of the same name; attachToRoot decides
     * whether the inflated view is added to it.
     */
    public static IntroBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // getDefaultComponent may return null, and the four-argument form accepts that.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IntroBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // If the binding created for this layout is not an IntroBinding, this cast throws
        // ClassCastException.
        return (IntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_manager_intro_2, root, attachToRoot, component);
    }

}
