/*
 * Gives activity_call_group_detail a binding type that is an ActivityCallGroupDetailBinding while
 * adding no fields or methods of its own. Its only work is forwarding the views to the parent
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import databinding.ActivityCallGroupDetailBinding;

/**
 * Base binding for activity_call_group_detail. It is an ActivityCallGroupDetailBinding, the type
 * CallGroupDetailActivity reads its views from; the view close icon is its back button.
 */
public abstract class BaseScheduleMapBinding extends ActivityCallGroupDetailBinding {

    protected BaseScheduleMapBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , Toolbar customToolbar
            , TextView searchRoute
            , TextView showMap
            , TabItem tabAm
            , TabLayout tabLayout
            , TabItem tabPm
            , CollapsingToolbarLayout toolbarLayout
            , ImageView viewClose
            , ViewPager2 viewPager
    ) {
        // Passes all ten views in the order they were received, so the parent's parameter order
        // must match this list. A swap of two same-typed arguments, such as tabAm and tabPm, would
        // compile but bind the wrong views.
        super(_bindingComponent, _root, _localFieldCount, appBar, customToolbar, searchRoute,
                showMap, tabAm, tabLayout, tabPm, toolbarLayout, viewClose, viewPager);
    }
}
