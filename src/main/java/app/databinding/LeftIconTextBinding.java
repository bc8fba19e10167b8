/*
 * Abstract binding that holds an action button, title, description and hint text views, and a
 * left-icon text view. It also declares protected value fields for a subclass to use: a title,
 * hint, label and subtitle string, and a SpannableStringBuilder description.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.LeftIconTextView;

public abstract class LeftIconTextBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final TextView titleText;
    protected String title;
    public final TextView descriptionText;
    protected SpannableStringBuilder description;
    public final TextView hintText;
    protected String hint;
    public final LeftIconTextView iconText;
    protected String label;
    protected String subtitle;

    /**
     * The five stored views are assigned by parameter name, and fieldId goes unchanged to
     * ViewDataBinding.
     */
    protected LeftIconTextBinding(Object _bindingComponent, View _root, int fieldId, MaterialButton actionButton, MaterialButton actionButton3, TextView titleText, TextView descriptionText, TextView hintText, LeftIconTextView iconText) {
        super(_bindingComponent, _root, fieldId);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.hintText = hintText;
        this.iconText = iconText;
    }
}
