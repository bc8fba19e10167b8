package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding for activity_adjustment_comment. Nothing reads its views through this type, so the
 * constructor takes them without keeping fields.
 */
public abstract class ButtonEditBinding extends ViewDataBinding {

    public final MaterialButton confirmButton;
    public final EditText txtComment;

    protected ButtonEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton btnOk
            , EditText txtComment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = btnOk;
        this.txtComment = txtComment;
    }
}
