/*
 * Holds the views of a dialog layout: an OK button, a divider, and title, subtitle and sub-text
 * views. It also holds a WorkChangeOrCancelData handler that the concrete subclass stores through
 * setHandler. Each view is reachable under a second field name that refers to the same object, so
 * code using either naming sees identical views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import workchange.dialog.WorkChangeOrCancelData;

public abstract class DialogBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button btnOk;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subText1;
    @NonNull
    public final TextView subText2;
    @NonNull
    public final TextView subTitle1;
    @NonNull
    public final TextView subTitle2;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    protected WorkChangeOrCancelData handler;

    // Names WarningBinding uses for views above (the same objects).
    public final Button confirmButton;
    public final TextView titleView;
    public final TextView subTitle1View;
    public final TextView subTitle2View;
    public final TextView subText1View;
    public final TextView subText2View;
    // Kept for WarningBinding, which stores and reads these values under these names.
    protected WorkChangeOrCancelData warning;

    /**
     * Each view argument is assigned to both its own field and its alias, and all of them are
     * final, so the two names can never refer to different views.
     */
    protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnOk, ImageView img, View divider, TextView title, TextView subTitle1, TextView subTitle2, TextView subText1, TextView subText2, TextView labelRefundRequest, TextView tvRefundRequest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.divider = divider;
        this.title = title;
        this.subTitle1 = subTitle1;
        this.subTitle2 = subTitle2;
        this.subText1 = subText1;
        this.subText2 = subText2;
        this.confirmButton = btnOk;
        this.titleView = title;
        this.subTitle1View = subTitle1;
        this.subTitle2View = subTitle2;
        this.subText1View = subText1;
        this.subText2View = subText2;
    }

    /**
     * Implemented by the concrete binding; the annotation allows a null handler.
     */
    public abstract void setHandler(@Nullable WorkChangeOrCancelData handler);

}
