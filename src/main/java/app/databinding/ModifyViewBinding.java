/*
 * Abstract binding for a modify-view layout that keeps eight views under descriptive names and the
 * same eight again under positional names. It also offers inflate helpers that build the concrete
 * binding from R.layout.view_modify_layout. Both sets of names point at one set of view objects,
 * so callers may use either.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class ModifyViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    // Names ItemStatusBinding uses for views above (the same objects).
    public final TextView bottomText;
    public final ImageView topImage;
    public final ImageView bottomImage;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    protected ModifyViewBinding(Object bindingComponent, View view, int localFieldId, TextView actionText
            , ImageView backImage, ImageView closeImage, TextView contentText, TextView description
            , TextView footerText, TextView subtitleText, TextView titleText) {
        super(bindingComponent, view, localFieldId);
        this.actionText = actionText;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.contentText = contentText;
        this.descriptionText = description;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        // Each alias is the same object as its descriptive field, so text or a listener set
        // through one replaces what was set through the other; for example, setText on bottomText
        // changes actionText. fourthText is titleText and fifthText is subtitleText, which
        // reverses the order of those two constructor arguments.
        this.bottomText = actionText;
        this.topImage = backImage;
        this.bottomImage = closeImage;
        this.firstText = contentText;
        this.secondText = description;
        this.thirdText = footerText;
        this.fourthText = titleText;
        this.fifthText = subtitleText;
    }

    /**
     * Uses the default binding component. container may be null when attachToRoot is false.
     */
    @NonNull
    public static ModifyViewBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup container, boolean attachToRoot) {
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModifyViewBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws a ClassCastException if the binding generated for view_modify_layout
        // does not extend this class.
        return (ModifyViewBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.view_modify_layout, container, attachToRoot, bindingComponent);
    }

}
