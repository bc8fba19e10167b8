/*
 * Abstract binding for a form with a submit button, a text input, an expandable option list, a
 * title, a description and an ExpandableLayout. A subclass passes the views by position. The
 * ExpandableLayout is exposed so callers can expand or collapse that section.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.ExpandableListView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class FormExpandableBinding extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final EditText inputField;
    public final ExpandableListView optionList;
    public final TextView titleView;
    public final TextView descView;
    public final ExpandableLayout expandableLayout;

    /**
     * Views are positional, so a subclass passing them in another order would attach the wrong
     * widget to each field.
     */
    protected FormExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton submitButton
        , EditText inputField
        , ExpandableListView optionList
        , TextView titleView
        , TextView descView
        , LinearLayout layoutInput
        , ExpandableLayout expandableLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.optionList = optionList;
        this.titleView = titleView;
        this.descView = descView;
        this.expandableLayout = expandableLayout;
    }
}
