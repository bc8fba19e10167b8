package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * Base binding for activity_signature_pad. Nothing reads its views through this type, so the
 * constructor takes them without keeping fields.
 */
public abstract class BaseSignatureBinding extends ViewDataBinding {

    protected BaseSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnClear
            , Button btnSave
            , SignaturePad signature
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
