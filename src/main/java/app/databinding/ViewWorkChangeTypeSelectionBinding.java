package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.manager.R;

/**
 * Base binding for view_work_change_type_selection: a title and three choices (change time,
 * another manager, cancel work).
 */
public abstract class ViewWorkChangeTypeSelectionBinding extends ViewDataBinding {

    // views
    public final MaterialButton extraButton;
    public final MaterialButton leftButton;
    public final TextView descriptionText;
    public final MaterialButton rightButton;

    /**
     * Views in the order of their ids' names (tvCancelWork, tvChangeTime, tvSub, tvTitle,
     * tvVisitOther), as WorkCancelBindingImpl passes them: cancel is the left button (onOpened),
     * change time the right one (onDismissed), visit other the extra one (onConfirmed).
     */
    protected ViewWorkChangeTypeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton leftButton
            , MaterialButton rightButton
            , TextView tvSub
            , TextView descriptionText
            , MaterialButton extraButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extraButton = extraButton;
        this.leftButton = leftButton;
        this.descriptionText = descriptionText;
        this.rightButton = rightButton;
    }

    /**
     * Uses the default binding component; the overload below takes one explicitly.
     */
    public static ViewWorkChangeTypeSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWorkChangeTypeSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while view_work_change_type_selection yields this type.
        return (ViewWorkChangeTypeSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_work_change_type_selection, root, attachToRoot, bindingComponent);
    }
}
