/*
 * Declares the views that a call-list screen's binding exposes, plus the abstract setter for its
 * CallListViewModel, which a concrete subclass implements. The constructor accepts every view of
 * the layout, including the app bar, the collapsing toolbar and the titles. It stores only six of
 * them as public fields: the header, the empty icon, both RecyclerViews, and the coordinator and
 * bottom layouts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallListViewModel;

public abstract class CallListBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView emptyIcon;
    /**
     * This and recentListView are both RecyclerViews; the constructor takes listView as the fourth
     * view argument and recentListView as the second to last, so callers must keep that order.
     */
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RecyclerView recentListView;

    protected CallListBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                               LinearLayout headerLayout, AppBarLayout appbar,
                               ImageView emptyIcon, RecyclerView listView,
                               CollapsingToolbarLayout collapsingToolbarLayout, ConstraintLayout collapsingLayout
            , CoordinatorLayout coordinatorLayout
            , TextView recentCallListTitle
            , TextView callListTitle
            , RelativeLayout bottomLayout, RecyclerView recentListView, Toolbar labTitle) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.emptyIcon = emptyIcon;
        this.listView = listView;
        this.coordinatorLayout = coordinatorLayout;
        this.bottomLayout = bottomLayout;
        this.recentListView = recentListView;
    }

    /**
     * Implemented by the concrete binding; the model may be null.
     */
    public abstract void setViewModel(@Nullable CallListViewModel viewModel);
}
