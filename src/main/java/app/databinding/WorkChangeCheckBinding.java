/*
 * Abstract binding for a work-change check row that exposes an action button, a check box, two
 * images and a label text. It inflates R.layout.view_work_change_to_client_check through the data
 * binding library. The three-argument inflate passes the default binding component to the
 * four-argument form, which casts the inflated binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.manager.R;

public abstract class WorkChangeCheckBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final CheckBox checkBox;
    public final ImageView iconImage;
    public final TextView labelText;
    public final ImageView thumbnailImage;

    /**
     * Parameters map to fields as follows: imageView becomes iconImage, imageView3 becomes
     * thumbnailImage, and textView becomes labelText.
     */
    protected WorkChangeCheckBinding(Object _bindingComponent, View _root, int fieldId, MaterialButton button, CheckBox checkBox, ImageView imageView, ImageView imageView3, TextView textView, TextView textView4, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, fieldId);
        this.actionButton = button;
        this.checkBox = checkBox;
        this.iconImage = imageView;
        this.thumbnailImage = imageView3;
        this.labelText = textView;
    }

    public static WorkChangeCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return WorkChangeCheckBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkChangeCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (WorkChangeCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_work_change_to_client_check, root, attachToRoot, component);
    }
}
