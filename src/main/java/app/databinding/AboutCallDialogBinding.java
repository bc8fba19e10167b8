/*
 * Gives a bottom dialog typed access to the views of the dialog_about_call_bottom layout, so
 * callers can set texts and click handlers without looking views up. Both inflate overloads end in
 * inflateInternal, which inflates that layout and returns a concrete subclass whose constructor
 * fills these final fields.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import databinding.ViewTopRoundWithTitleCloseBinding;
import kr.co.prinovo.common.widget.LeftIconTextView;
import kr.co.prinovo.manager.R;

public abstract class AboutCallDialogBinding extends ViewDataBinding {


    public final MaterialButton confirmButton;
    

    public final MaterialButton cancelButton;
    

    public final ConstraintLayout contentLayout;
    

    public final TextView titleView;
    

    public final LeftIconTextView iconText;
    

    public final TextView messageView;
    

    public final TextView arrowMessageView;
    

    /**
     * Nothing in this class assigns this field, so it stays null unless a subclass sets it.
     */
    protected SpannableStringBuilder spannedText;
    

    /**
     * Despite its name, this holds the binding of an included layout of type
     * ViewTopRoundWithTitleCloseBinding, not a view model object.
     */
    public final ViewTopRoundWithTitleCloseBinding viewModel;
        protected AboutCallDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton confirmButton, MaterialButton cancelButton, LinearLayout leftLayout
            , LinearLayout rightLayout, ConstraintLayout contentLayout, TextView numberLeftView
            , TextView numberRightView, TextView titleView, LeftIconTextView iconText
            , TextView messageView, TextView leftMessageView, TextView hyphenMessageView
            , TextView rightMessageView, TextView arrowMessageView, TextView leftNumberView, TextView hyphenNumberView
            , TextView rightNumberView, TextView footerView, ViewTopRoundWithTitleCloseBinding viewModel) {
        // The local field count tells the base class how many observable slots this binding may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.iconText = iconText;
        this.messageView = messageView;
        this.arrowMessageView = arrowMessageView;
        this.viewModel = viewModel;
    }

    public static AboutCallDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default DataBindingComponent, so this overload behaves like the
        // deprecated one given that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutCallDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return inflateInternal(inflater, R.layout.dialog_about_call_bottom, root, attachToRoot, component);
    }

}
