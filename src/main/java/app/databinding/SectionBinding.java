/*
 * Exposes the content layout, section title and partial work cell of an included partial work
 * section to the screens that include it. The constructor forwards the root and local field count
 * to ViewDataBinding and stores these three views in public fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.SectionTitleView;
import kr.co.prinovo.common.widget.WidgetLeadingIconCell;

/**
 * Base binding for view_partial_work, which call screens include: a section title over a partial
 * work cell.
 */
public abstract class SectionBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout contentLayout;
    public final SectionTitleView sectionTitle;
    public final WidgetLeadingIconCell cellPartialWork;

    protected SectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WidgetLeadingIconCell cellPartialWork
            , View divider
            , View divider2
            , ConstraintLayout contentLayout
            , SectionTitleView sectionTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.sectionTitle = sectionTitle;
        this.cellPartialWork = cellPartialWork;
    }
}
