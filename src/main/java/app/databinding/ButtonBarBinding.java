/*
 * Holds the two buttons and the frame of a button bar layout for a subclass to fill in. The
 * constructor keeps only three of the views it receives: the divider and the phone text are not
 * stored, and the FrameLayout passed as layoutPhone is stored as containerLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton positiveButton;
    @NonNull
    public final MaterialButton negativeButton;
    @NonNull
    public final FrameLayout containerLayout;

    protected ButtonBarBinding(@Nullable Object bindingComponent, @NonNull View root,
                               int localFieldCount, MaterialButton positiveButton, MaterialButton negativeButton,
                               ImageView divider, TextView txtPhone, FrameLayout layoutPhone) {
        super(bindingComponent, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.containerLayout = layoutPhone;
    }
}
