/*
 * Base type that the generated subclass builds with the footer layout's mapped views; callers
 * reach the layout through the public panel fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for view_manager_footer, which other screens include. Its root is kept as
 * rightPanel.
 */
public abstract class LinearPairBinding extends ViewDataBinding {

    // views
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;

    protected LinearPairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout leftPanel
            , ImageView iconView
            , LinearLayout rightPanel
            , TextView titleText
            , TextView messageText
    ) {
        // The superclass receives the root and the local field count before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }
}
