/*
 * Abstract binding for a location-consent dialog that keeps four of the views it receives in
 * public fields. It also offers inflate helpers that build the concrete binding from
 * R.layout.dialog_gps_agreement. The three-argument inflate fills in the default binding component
 * and defers to the four-argument form, which does the actual inflation.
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

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.manager.R;

public abstract class GpsAgreementDialogBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView infoImage;
    @NonNull
    public final TextView messageView;

    protected GpsAgreementDialogBinding(Object bindingComponent, View root, int localFieldNumber
            , ImageView backImage, MaterialButton confirmButton, ImageView closeImage
            , ImageView infoImage, TextView titleText, TextView messageView
            , TextView footerText) {
        super(bindingComponent, root, localFieldNumber);
        this.confirmButton = confirmButton;
        this.closeImage = closeImage;
        this.infoImage = infoImage;
        this.messageView = messageView;
    }

    /**
     * As with LayoutInflater, root may be null only when attachToRoot is false. With a parent and
     * false, the parent supplies layout params, but the view is not added to it.
     */
    @NonNull
    public static GpsAgreementDialogBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GpsAgreementDialogBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // inflateInternal returns the binding registered for this layout. The cast throws a
        // ClassCastException if that binding does not extend GpsAgreementDialogBinding.
        return (GpsAgreementDialogBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.dialog_gps_agreement, root, attachToRoot, bindingComponent);
    }

}
