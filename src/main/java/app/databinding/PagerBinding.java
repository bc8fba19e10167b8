package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base binding for dialog_work_change, a pager of work change steps.
 */
public abstract class PagerBinding extends ViewDataBinding {

    // views
    public final ViewPager2 viewPager;

    protected PagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
