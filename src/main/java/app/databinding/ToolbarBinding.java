/*
 * Abstract binding for a collapsing toolbar layout. It exposes the toolbar, title, subtitle, icon
 * text and icon image as public final fields assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.prinovo.common.widget.LeftIconTextView;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final LeftIconTextView iconText;

    public final ImageView iconView;

    public final TextView subtitleText;

    public final Toolbar toolbar;

    public final TextView titleText;

    /**
     * The app bar, toolbar layout and fragment container are accepted but not stored, so
     * subclasses reach only the five fields assigned below.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, TextView titleText, TextView subtitleText, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, LeftIconTextView iconText, FragmentContainerView containerView, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.iconText = iconText;
        this.iconView = iconView;
    }
}
