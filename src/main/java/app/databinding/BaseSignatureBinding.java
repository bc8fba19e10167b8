package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * Base binding for activity_signature_pad: the pad and its clear and save buttons, which
 * SignaturePadActivity reads through this type.
 */
public abstract class BaseSignatureBinding extends ViewDataBinding {

    public final Button clearButton;
    public final Button saveButton;
    public final SignaturePad signature;

    protected BaseSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnClear
            , Button btnSave
            , SignaturePad signature
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = btnClear;
        this.saveButton = btnSave;
        this.signature = signature;
    }
}
