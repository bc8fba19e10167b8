/*
 * Abstract binding for the LastJuminNumber layout. It exposes the next button, the
 * InputFieldFullNoClear input, the divider, and the title and description views, and holds a
 * LastJuminNumberViewModel. A subclass supplies the views through the constructor and implements
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.common.widget.InputFieldFullNoClear;
import kr.co.prinovo.manager.ui.becomemanager.bankinfo.LastJuminNumberViewModel;

public abstract class LastJuminNumberBinding extends ViewDataBinding {
    public final CommonButton nextButton;
    public final InputFieldFullNoClear juminInput;
    public final View divider;
    public final TextView titleView;
    public final TextView descView;
    /**
     * No code here assigns this field, so it stays null until a subclass does. This class offers
     * no getter for it.
     */
    protected LastJuminNumberViewModel viewModel;

    protected LastJuminNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonButton nextButton
        , NestedScrollView scrollView
        , ImageView icon
        , InputFieldFullNoClear juminInput
        , Guideline guideline
        , View divider
        , TextView titleView
        , TextView descView
        , TextView bioDesc
        , TextView juminFormat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.juminInput = juminInput;
        this.divider = divider;
        this.titleView = titleView;
        this.descView = descView;
    }

    /**
     * The subclass implements this. Callers set the model through this method because the field
     * itself is protected.
     */
    public abstract void setViewModel(LastJuminNumberViewModel viewModel);
}
