/*
 * Abstract binding for a schedule screen that exposes its views as public final fields. These are
 * the app bar and toolbar, a summary area split into header, body and footer layouts with a
 * divider, a custom summary view, the title, subtitle, date, count, time and status texts, and an
 * empty-state text with its divider. A concrete subclass finds the views in the inflated layout
 * and hands them to the protected constructor, which stores them. Callers then read or change the
 * views through the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.prinovo.manager.ui.active.home.tabviews.alimi.schedule.AlimiScheduleSummaryView;

public abstract class AlimiScheduleBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final View emptyDivider;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * This is a nested binding for an included layout, not a single view; reach that layout's
     * views through its own fields.
     */
    @NonNull
    public final EmptyGuideBinding includedTopBar;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final LinearLayout summaryBodyLayout;
    @NonNull
    public final View summaryDivider;
    @NonNull
    public final LinearLayout summaryFooterLayout;
    @NonNull
    public final LinearLayout summaryHeaderLayout;
    @NonNull
    public final AlimiScheduleSummaryView summaryView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments come in layout order, not field order, so a subclass must pass each view in
     * exactly this parameter position. A view of the right type in the wrong position compiles but
     * lands in the wrong field.
     */
    protected AlimiScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar, LinearLayout summaryHeaderLayout, LinearLayout summaryBodyLayout
            , LinearLayout summaryFooterLayout, CollapsingToolbarLayout collapsingToolbarLayout
            , ConstraintLayout constraintLayout, View summaryDivider, EmptyGuideBinding includedTopBar
            , RelativeLayout contentLayout, FragmentContainerView fragmentContainerView, NestedScrollView scrollContainer
            , Toolbar toolbar, TextView titleText, TextView subtitleText, TextView dateText, TextView countText
            , TextView timeText, TextView statusText, TextView emptyText, View emptyDivider
            , CoordinatorLayout coordinatorLayout, AlimiScheduleSummaryView summaryView) {

        // The base constructor must run first; the local field count tells it how many observable
        // fields this binding will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.summaryHeaderLayout = summaryHeaderLayout;
        this.summaryBodyLayout = summaryBodyLayout;
        this.summaryFooterLayout = summaryFooterLayout;
        this.summaryDivider = summaryDivider;
        this.includedTopBar = includedTopBar;
        this.contentLayout = contentLayout;
        this.scrollContainer = scrollContainer;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.countText = countText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.emptyText = emptyText;
        this.emptyDivider = emptyDivider;
        this.coordinatorLayout = coordinatorLayout;
        this.summaryView = summaryView;
    }

}
