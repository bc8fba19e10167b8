/*
 * Abstract binding for the call-time-change check dialog layout. It exposes the dialog's positive
 * and negative buttons and a time text. Callers get an instance from inflate, which resolves the
 * default binding component and inflates the dialog layout without attaching it to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.manager.R;

public abstract class CallTimeChangeDialogBinding extends ViewDataBinding {
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final TextView timeText;
    public static CallTimeChangeDialogBinding inflate(LayoutInflater inflater) {
        // Uses the app's default binding component, so callers need not supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallTimeChangeDialogBinding inflate(LayoutInflater inflater,
            Object component) {
        // A null parent with attachToRoot false returns an unattached view, which the caller then
        // places, for example as dialog content.
        return inflateInternal(inflater, R.layout.dialog_check_call_time_change,
                null, false, component);
    }

    protected CallTimeChangeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton positiveButton
        , MaterialButton negativeButton
        , ImageView iconImage
        , TextView messageText
        , TextView checkTimeText
        , TextView closeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        // The view exposed as timeText is the one passed as checkTimeText.
        this.timeText = checkTimeText;
    }
}
