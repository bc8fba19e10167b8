/*
 * Gives a two-button dialog typed access to its title, message, confirm and cancel views. Both
 * inflate overloads end in inflateInternal with dialog_manager_common, and the concrete subclass
 * it creates fills the four final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.manager.R;

public abstract class CommonDialogBinding extends ViewDataBinding {


    public final MaterialButton confirmButton;
    

    public final MaterialButton cancelButton;
    

    public final TextView titleView;
    

    public final TextView messageView;
        protected CommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton confirmButton, MaterialButton cancelButton, TextView titleView
            , TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    public static CommonDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent, so the app-wide binding adapters apply to
        // this dialog.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The root and attachToRoot arguments follow LayoutInflater rules; with attachToRoot
        // false, the caller adds the returned root itself.
        return inflateInternal(inflater, R.layout.dialog_manager_common, root, attachToRoot, component);
    }

}
