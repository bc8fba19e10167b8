package kr.co.prinovo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.R;

/**
 * The content of the full-width input fields (view_input_field_full, a merge layout): the input
 * box with its search icon, text field and clear button, then the counter and the sub text. The
 * text field carries the tag "edittext", by which the widgets look it up.
 */
public abstract class InputFieldFullBinding extends ViewDataBinding {

    // views
    public final LinearLayout inputBox;
    public final ImageView imgSearch;
    public final EditText etInput;
    public final ImageView btnClear;
    public final TextView tvCounter;
    public final TextView tvSub;

    protected InputFieldFullBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnClear
            , EditText etInput
            , ImageView imgSearch
            , LinearLayout inputBox
            , TextView tvCounter
            , TextView tvSub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputBox = inputBox;
        this.imgSearch = imgSearch;
        this.etInput = etInput;
        this.btnClear = btnClear;
        this.tvCounter = tvCounter;
        this.tvSub = tvSub;
    }

    /**
     * Uses the default binding component; the overload below takes one explicitly.
     */
    public static InputFieldFullBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InputFieldFullBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // view_input_field_full has a merge root, so it must be inflated into a parent with
        // attachToRoot true. The cast holds only while the layout yields an InputFieldFullBinding.
        return (InputFieldFullBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_input_field_full, root, attachToRoot, bindingComponent);
    }
}
