/*
 * Holds the views of a phone-input form and two bindable variables, a count and a
 * PhoneInputViewModel. The concrete subclass implements the setters for both variables. The
 * getters here return whatever was last stored, which is null before any setter runs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.common.widget.InputFieldFull;
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneInputViewModel;

public abstract class PhoneInputBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CommonButton confirmButton;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final InputFieldFull phoneInputField;
    @NonNull
    public final TextView titleView;
    // variables
    @Nullable
    protected Integer count;
    @Nullable
    protected PhoneInputViewModel viewModel;

    /**
     * Subclasses pass the views in confirm, description, title, helper, input order, which differs
     * from the field order above.
     */
    protected PhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonButton confirmButton, TextView descriptionView, TextView titleView, TextView helperTextView, InputFieldFull phoneInputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.descriptionView = descriptionView;
        this.phoneInputField = phoneInputField;
        this.titleView = titleView;
    }

    /**
     * Implemented by the concrete binding; the annotation allows null.
     */
    public abstract void setCount(@Nullable Integer count);

    @Nullable
    public Integer getCount() {
        return count;
    }

    @Nullable
    public PhoneInputViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable PhoneInputViewModel viewModel);

}
