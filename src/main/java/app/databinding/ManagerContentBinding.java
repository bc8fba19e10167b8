/*
 * Abstract base binding that exposes no view fields. Its constructor takes a button, two layouts,
 * an image, a recycler view and three text views, but hands only the binding component, root and
 * field id to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ManagerContentBinding extends ViewDataBinding {

    protected ManagerContentBinding(Object _bindingComponent, View _root, int fieldId, MaterialButton button, LinearLayout linearLayout3, LinearLayout linearLayout5, ImageView imageView, RecyclerView recyclerView, TextView textView, TextView textView9, TextView textView15) {
        super(_bindingComponent, _root, fieldId);
    }
}
