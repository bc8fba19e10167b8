/*
 * Holds the input form's views as public fields, filled once by the constructor. It also holds a
 * view model that subclasses set through setViewModel and that getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.common.widget.InputFieldFull;
import kr.co.prinovo.common.widget.InputFieldFullNoClear;
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.NameAndJuminInputViewModel;

/**
 * Base binding for activity_name_and_jumin_input.
 */
public abstract class BaseNameInputBinding extends ViewDataBinding {
    public final CommonButton submitButton;
    public final ImageView gradation;
    public final InputFieldFullNoClear juminFrontField;
    public final InputFieldFullNoClear juminBackField;
    public final InputFieldFull nameField;
    /**
     * A Guideline only positions other views and draws nothing itself.
     */
    public final Guideline line;
    public final ImageView star;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View tvDash;
    public final TextView tvJoominNum;
    public final TextView tvName;

    /**
     * Never assigned in this class, so getViewModel returns null until a subclass's setViewModel
     * stores a model here.
     */
    protected NameAndJuminInputViewModel viewModel;

    /**
     * Super receives the component, the root and the local field count. Each view argument then
     * goes to the field of the same name, with no null checks.
     */
    protected BaseNameInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonButton submitButton
            , ImageView gradation
            , InputFieldFullNoClear juminFrontField
            , InputFieldFullNoClear juminBackField
            , InputFieldFull nameField
            , Guideline line
            , ImageView star
            , View tvDash
            , TextView tvJoominNum
            , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.gradation = gradation;
        this.juminFrontField = juminFrontField;
        this.juminBackField = juminBackField;
        this.nameField = nameField;
        this.line = line;
        this.star = star;
        this.tvDash = tvDash;
        this.tvJoominNum = tvJoominNum;
        this.tvName = tvName;
    }

    public abstract void setViewModel(NameAndJuminInputViewModel viewModel);

    public NameAndJuminInputViewModel getViewModel() {
        return viewModel;
    }
}
