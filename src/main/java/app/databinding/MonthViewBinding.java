package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

/**
 * Base binding for view_month: the six week rows of a month grid.
 */
public abstract class MonthViewBinding extends ViewDataBinding {

    // views
    public final LinearLayout row1Layout;
    public final LinearLayout row2Layout;
    public final LinearLayout row3Layout;
    public final LinearLayout row4Layout;
    public final LinearLayout row5Layout;
    public final LinearLayout row6Layout;

    protected MonthViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout row1Layout
            , LinearLayout row2Layout
            , LinearLayout row3Layout
            , LinearLayout row4Layout
            , LinearLayout row5Layout
            , LinearLayout row6Layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.row1Layout = row1Layout;
        this.row2Layout = row2Layout;
        this.row3Layout = row3Layout;
        this.row4Layout = row4Layout;
        this.row5Layout = row5Layout;
        this.row6Layout = row6Layout;
    }

    /**
     * Uses the default binding component; the overload below takes one explicitly.
     */
    public static MonthViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MonthViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // view_month has a merge root, so it must be inflated into a parent with attachToRoot
        // true. The cast holds only while the layout yields a MonthViewBinding.
        return (MonthViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_month, root, attachToRoot, bindingComponent);
    }
}
