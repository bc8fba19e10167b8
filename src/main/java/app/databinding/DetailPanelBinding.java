/*
 * Holds the six views of a detail panel that calling code reads after binding: title, subtitle and
 * description texts, two MaterialButtons and a divider. The constructor receives fifteen views in
 * the subclass's mapping order and keeps only those six. The icon, star and count views among them
 * are accepted but not stored. No variables or inflate helpers are declared here, so a subclass
 * supplies all binding behavior.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DetailPanelBinding extends ViewDataBinding {
    public final TextView descriptionView;
    public final View divider;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView subtitleView;
    public final TextView titleView;
    protected DetailPanelBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final MaterialButton primaryButton
        , final MaterialButton secondaryButton
        , final ImageView iconManager
        , final ImageView imageEighty
        , final ImageView imgStar
        , final ImageView star
        , final TextView txtEighty
        , final TextView txtManager
        , final TextView txtReviewCount
        , final TextView txtStar
        , final TextView descriptionView
        , final TextView subtitleView
        , final TextView titleView
        , final TextView captionView
        , final View divider
    ) {
        // Must run before the fields are assigned; it records component, root and local field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.descriptionView = descriptionView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.divider = divider;
    }
}
