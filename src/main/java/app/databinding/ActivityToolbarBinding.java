/*
 * Holds direct references to the views of the manager toolbar layout and inflates that layout
 * through the data binding library. The views are the app bar, toolbar, title, navigation image,
 * three badge menu items and the content containers. The three-argument inflate fills in the
 * default binding component and hands off to the four-argument form. That form inflates
 * R.layout.activity_manager_toolbar with inflateInternal and casts the result to this type. A
 * concrete subclass supplies the view instances through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kr.co.prinovo.common.widget.NewBadgeTextView;
import kr.co.prinovo.manager.R;

public abstract class ActivityToolbarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final FrameLayout contentFrame;
    public final LinearLayout contentLayout;
    public final NewBadgeTextView menuCustom;
    public final NewBadgeTextView menuMenu;
    public final NewBadgeTextView menuQuestion;
    public final ImageView btnNavi;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    /**
     * Parameter order differs from field order: the navigation ImageView comes second, right after
     * the AppBarLayout, before the content frame and layout. Callers must pass views in this
     * order, and fieldId goes unchanged to ViewDataBinding.
     */
    protected ActivityToolbarBinding(Object _bindingComponent, View _root, int fieldId, AppBarLayout appBarLayout, ImageView imageView, FrameLayout frameLayout2, LinearLayout linearLayout3, NewBadgeTextView newBadgeTextView, NewBadgeTextView newBadgeTextView2, NewBadgeTextView newBadgeTextView3, Toolbar toolbar, TextView textView) {
        super(_bindingComponent, _root, fieldId);
        this.appBar = appBarLayout;
        this.btnNavi = imageView;
        this.contentFrame = frameLayout2;
        this.contentLayout = linearLayout3;
        this.menuCustom = newBadgeTextView;
        this.menuMenu = newBadgeTextView2;
        this.menuQuestion = newBadgeTextView3;
        this.toolbar = toolbar;
        this.toolbarTitle = textView;
    }

    public static ActivityToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. Call the four-argument inflate to supply a different one.
        return ActivityToolbarBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only this deprecated form does the inflation; the three-argument form delegates to it.
     */
    @Deprecated
    public static ActivityToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not an
        // ActivityToolbarBinding.
        return (ActivityToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manager_toolbar, root, attachToRoot, component);
    }
}
