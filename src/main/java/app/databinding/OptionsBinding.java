/*
 * Base binding for an options dialog with three option texts and cancel and OK buttons; the
 * constructor accepts all of these but keeps only contentLayout as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class OptionsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout contentLayout;

    protected OptionsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, TextView btnOption1
            , TextView btnOption2
            , TextView btnOption3, RelativeLayout buttonsLayout
            , MaterialButton cancelButton, LinearLayout contentLayout, MaterialButton okButton) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
    }
}
