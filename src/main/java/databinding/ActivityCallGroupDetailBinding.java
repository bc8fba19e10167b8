/*
 * Abstract binding base for a call group screen. The protected constructor takes ten views from a
 * subclass in a fixed order. It keeps five of them as public final fields: the back button, the
 * two link texts, the tab layout and the pager. The app bar, the toolbars and the tab items are
 * accepted but not stored.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * The call group screen (activity_call_group_detail) as its activity sees it: the back button,
 * the route and map links, the tabs and the pager.
 */
public abstract class ActivityCallGroupDetailBinding extends ViewDataBinding {

    // views
    public final ImageView backButton;
    public final TextView searchRoute;
    public final TextView showMap;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * backButton comes ninth, after the toolbar layout, so subclasses must pass views in this
     * parameter order rather than the field order.
     */
    protected ActivityCallGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , Toolbar customToolbar
            , TextView searchRoute
            , TextView showMap
            , TabItem tabAm
            , TabLayout tabLayout
            , TabItem tabPm
            , CollapsingToolbarLayout toolbarLayout
            , ImageView backButton
            , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.searchRoute = searchRoute;
        this.showMap = showMap;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
