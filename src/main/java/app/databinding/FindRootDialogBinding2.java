/*
 * Abstract binding for a dialog text layout that exposes an icon image and a primary and a
 * secondary text view. It inflates R.layout.view_find_root_dialog_text through the data binding
 * library, and the three-argument inflate supplies the default binding component to the
 * four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public abstract class FindRootDialogBinding2 extends ViewDataBinding {

    public final ImageView icon;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * Views are stored in parameter order: image, then primary text, then secondary text.
     */
    protected FindRootDialogBinding2(Object _bindingComponent, View _root, int fieldId, ImageView imageView, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, fieldId);
        this.icon = imageView;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    public static FindRootDialogBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return FindRootDialogBinding2.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindRootDialogBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_find_root_dialog_text, root, attachToRoot, component);
    }
}
