/*
 * Abstract binding for a row button with an icon, a label, a value and a trailing arrow. It
 * exposes five of its views and offers inflate helpers that build the concrete binding from
 * R.layout.view_right_arrow_button. The short inflate passes the default binding component to the
 * long one, which performs the inflation and the cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class RightArrowButtonBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final RelativeLayout rootLayout;

    protected RightArrowButtonBinding(Object bindingComponent, View root, int localFieldNumber
            , ImageView arrowImage, ImageView iconImage, TextView labelText, TextView valueText
            , RelativeLayout rootLayout, LinearLayout containerLayout) {
        super(bindingComponent, root, localFieldNumber);
        this.arrowImage = arrowImage;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.rootLayout = rootLayout;
    }

    /**
     * root may be null when attachToRoot is false. When attachToRoot is true, the inflated view is
     * added to root.
     */
    @NonNull
    public static RightArrowButtonBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RightArrowButtonBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws a ClassCastException if the binding registered for the layout does not
        // extend this class.
        return (RightArrowButtonBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.view_right_arrow_button, root, attachToRoot, bindingComponent);
    }

}
