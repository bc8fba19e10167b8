/*
 * Declares the icon and three text views of the schedule-card warning dialog, plus a title
 * variable whose setter a subclass implements. Both inflate methods build the binding from
 * R.layout.dialog_schedule_card_warning with no parent and without attaching. The one-argument
 * form supplies the default binding component. The constructor stores the ImageView argument named
 * balloonIcon as iconView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.base.widget.FindRootDialogTextView;

public abstract class ScheduleWarningDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final FindRootDialogTextView firstTextView;
    @NonNull
    public final FindRootDialogTextView secondTextView;
    @NonNull
    public final FindRootDialogTextView thirdTextView;
    // variables
    @Nullable
    protected String titleText;

    // Kept for SafetyGuideBinding, which stores and reads these values under these names.
    protected String mTitle;

    protected ScheduleWarningDialogBinding(@Nullable Object bindingComponent, @NonNull View root,
                                           int localFieldCount, ImageView balloonIcon, FindRootDialogTextView firstTextView, FindRootDialogTextView secondTextView,
                                           FindRootDialogTextView thirdTextView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = balloonIcon;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    /**
     * Implemented by the concrete binding; null is allowed.
     */
    public abstract void setTitle(@Nullable String itemClassTitle);

    @NonNull
    public static ScheduleWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return ScheduleWarningDialogBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScheduleWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        // Returns an unattached root, so the caller adds getRoot() to a dialog or parent itself.
        return (ScheduleWarningDialogBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_schedule_card_warning, null, false, bindingComponent);
    }
}
