/*
 * Exposes a left and a right MaterialButton and drops the other five views its constructor
 * receives: two LinearLayouts and three TextViews. Subclasses pass all seven in their mapping
 * order, but only the two buttons can be reached afterward.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DualButtonBinding extends ViewDataBinding {
    public final MaterialButton leftButton;
    public final MaterialButton rightButton;
    protected DualButtonBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final MaterialButton leftButton
        , final MaterialButton rightButton
        , final LinearLayout linearBackground
        , final LinearLayout linearButton
        , final TextView title
        , final TextView txtChargingTime
        , final TextView txtCleanerFee
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}
