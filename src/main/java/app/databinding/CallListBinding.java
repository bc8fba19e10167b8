/*
 * Abstract binding base for a list screen with a collapsing toolbar. It exposes the title, the
 * back button, two RecyclerViews and the empty-state layout. The constructor takes ten views in
 * the order a subclass maps them but stores only five. The collapsing layout, app bar, toolbar and
 * both empty-description texts are dropped. Subclasses must implement setViewModel to accept an
 * AllCallListViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.all.AllCallListViewModel;

public abstract class CallListBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final RecyclerView callList;
    public final RelativeLayout emptyLayout;
    public final RecyclerView recentList;
    public final TextView title;
    protected CallListBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final CollapsingToolbarLayout collapsingToolbarLayout
        , final TextView title
        , final AppBarLayout appbarLayout
        , final ImageView backButton
        , final RecyclerView callList
        , final TextView emptyDescription
        , final TextView emptyDescription_
        , final RelativeLayout emptyLayout
        , final RecyclerView recentList
        , final Toolbar toolbar
    ) {
        // Superclass first, so component and root are recorded before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.backButton = backButton;
        this.callList = callList;
        this.emptyLayout = emptyLayout;
        this.recentList = recentList;
    }
    /**
     * The annotation allows null; what a null model does is up to the subclass.
     */
    public abstract void setViewModel(@Nullable AllCallListViewModel viewModel);
}
