/*
 * Declares the views and the message variable of the call-accept dialog layout, and leaves
 * setMessage to a concrete subclass. Both inflate methods build the binding from
 * R.layout.view_call_accept_dialog without a parent, so the caller must attach the root view
 * itself. The constructor matches arguments to fields by name except at the end. The last TextView
 * argument, extraText2, becomes the extraText field, while the parameters named extraText and
 * message are not stored.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.LeftIconTextView;
import kr.co.prinovo.manager.R;

public abstract class CallAcceptDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton acceptButton;
    @NonNull
    public final ImageView callerIcon;
    @NonNull
    public final MaterialButton rejectButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * May be null, unlike the other views, because the constructor accepts a nullable divider and
     * stores it as given.
     */
    @Nullable
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LeftIconTextView leftIconText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView extraText;
    // variables
    @Nullable
    protected SpannableStringBuilder message;

    // Kept for CallInfoBinding, which stores and reads these values under these names.
    protected SpannableStringBuilder mMessage;

    protected CallAcceptDialogBinding(@Nullable Object bindingComponent, @NonNull View root,
                                      int localFieldCount, MaterialButton acceptButton, ImageView callerIcon, MaterialButton rejectButton,
                                      ConstraintLayout rootLayout, @Nullable View divider,
                                      TextView titleText, LeftIconTextView leftIconText, TextView subtitleText, TextView addressText,
                                      TextView timeText, TextView extraText
            , TextView detailText
            , TextView message
            , TextView noteText, TextView extraText2) {
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = acceptButton;
        this.callerIcon = callerIcon;
        this.rejectButton = rejectButton;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.leftIconText = leftIconText;
        this.subtitleText = subtitleText;
        this.addressText = addressText;
        this.timeText = timeText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.extraText = extraText2;
    }

    /**
     * Implemented by the concrete binding; the argument may be null.
     */
    public abstract void setMessage(@Nullable SpannableStringBuilder message);

    @NonNull
    public static CallAcceptDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil, so callers need not supply one.
        return CallAcceptDialogBinding.inflate(inflater,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CallAcceptDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, so the root is returned unattached and
        // without parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_call_accept_dialog,
                null, false, bindingComponent);
    }
}
