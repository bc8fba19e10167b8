package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding type BondsSignFragment declares for its sheet. The fragment reads no view through
 * it; dialog_bonds_sign itself is bound by app.databinding.SignaturePadBinding.
 */
public abstract class SignatureBinding extends ViewDataBinding {

    protected SignatureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
