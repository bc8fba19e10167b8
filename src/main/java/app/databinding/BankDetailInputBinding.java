/*
 * Abstract data-binding base for a bank-detail entry screen. The constructor receives the views
 * found in the layout and keeps seven of them in public final fields for callers to use directly.
 * setViewModel is left for a concrete subclass to implement, and the protected viewModel and
 * maxLength fields hold values for that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.common.widget.InputFieldFull;
import kr.co.prinovo.manager.ui.becomemanager.bankinfo.BankDetailInputViewModel;

public abstract class BankDetailInputBinding extends ViewDataBinding {

    @NonNull
    public final CommonButton submitButton;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final InputFieldFull nameInput;
    @NonNull
    public final InputFieldFull accountInput;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView hintView;

    /**
     * Boxed Integer, so it stays null until something assigns it; reading it into an int before
     * then would throw a NullPointerException on unboxing.
     */
    protected Integer maxLength;
    protected BankDetailInputViewModel viewModel;

    protected BankDetailInputBinding(Object bindingComponent, View root, int localFieldNumber
            , CommonButton submitButton, LinearLayout formLayout
            , NestedScrollView scrollView, ImageView backImage, ImageView iconView
            , InputFieldFull nameInput, InputFieldFull accountInput
            , TextView descriptionText, TextView titleView
            , TextView footerText
            , TextView hintView
    ) {
        // The parent constructor has to run before any final view field is set, and each final
        // field must be assigned exactly once in this body.
        super(bindingComponent, root, localFieldNumber);
        this.submitButton = submitButton;
        this.formLayout = formLayout;
        this.iconView = iconView;
        this.nameInput = nameInput;
        this.accountInput = accountInput;
        this.titleView = titleView;
        this.hintView = hintView;
    }

    /**
     * Abstract, so whether the viewModel field is stored and a rebind requested depends entirely
     * on the concrete subclass.
     */
    public abstract void setViewModel(BankDetailInputViewModel viewModel);

}
