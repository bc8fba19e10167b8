/*
 * Abstract binding for the widget_left_image_right_button_card layout. It exposes an action
 * button, a circular avatar image and title, subtitle and description texts; the text container
 * passed to the constructor is not kept. Instances come from inflate. Its three-argument form uses
 * the default binding component and delegates to the four-argument form, which inflates the layout
 * and casts the result. Subclasses implement setModel to receive a LeftImageAndRightButtonData or
 * null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.model.LeftImageAndRightButtonData;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.CircleImageView;
import kr.co.prinovo.manager.R;

public abstract class LeftImageRightButtonCardBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final CircleImageView avatar;
    public final TextView descriptionView;
    /**
     * A separate field from model below; this class assigns neither, so both stay null until a
     * subclass sets one.
     */
    protected LeftImageAndRightButtonData mModel;
    public final TextView subtitleView;
    public final TextView titleView;
    // Kept for ItemDetailBinding, which stores and reads these values under these names.
    protected LeftImageAndRightButtonData model;

    protected LeftImageRightButtonCardBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final MaterialButton actionButton
        , final CircleImageView avatar
        , final LinearLayout containerText
        , final TextView descriptionView
        , final TextView subtitleView
        , final TextView titleView
    ) {
        // Runs first so component and root are recorded before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.avatar = avatar;
        this.descriptionView = descriptionView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    @NonNull
    public static LeftImageRightButtonCardBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // getDefaultComponent may return null, and the four-argument form accepts that.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LeftImageRightButtonCardBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // If the binding made for this layout is not of this type, the cast throws
        // ClassCastException.
        return (LeftImageRightButtonCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_left_image_right_button_card, root, attachToRoot, component);
    }
    /**
     * The annotation allows null.
     */
    public abstract void setModel(@Nullable LeftImageAndRightButtonData model);

}
