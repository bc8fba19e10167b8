/*
 * Binds a work scope section: a ConstraintLayout root, a section title, two dividers and a
 * leading-icon cell, all passed to SectionBinding. With no variables, the only work happens on a
 * pass after invalidateAll, which sets the section title's type and its two strings from
 * resources.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.SectionTitleView;
import kr.co.prinovo.common.widget.WidgetLeadingIconCell;
import kr.co.prinovo.manager.R;

public class WorkScopeBinding extends SectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        // Ids fill slots 2 to 4; the ConstraintLayout at slot 0 and the SectionTitleView at slot 1
        // are found through their layout tags, which the constructor clears.
        sViewsWithIds.put(R.id.divider2, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.cellPartialWork, 4);
    }

    public WorkScopeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WorkScopeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WidgetLeadingIconCell) bindings[4], (View) bindings[3], (View) bindings[2],
                (ConstraintLayout) bindings[0], (SectionTitleView) bindings[1]);
        this.contentLayout.setTag(null);
        this.sectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable is bound to a view here, so no id is accepted.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under one lock means that an invalidateAll during the pass sets the
        // bit again and queues another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x1 is set only by invalidateAll, so the title is set up after construction and
        // again after each full invalidation; the strings are read from the title view's
        // resources, so they follow that view's context configuration.
        if ((dirtyFlags & 0x1L) != 0) {
            // section title with the client request heading and the work scope link
            SectionTitleView.setupTitle(this.sectionTitle, SectionTitleView.TitleType.T1, this.sectionTitle.getResources().getString(R.string.client_request),this.sectionTitle.getResources().getString(R.string.show_work_scope), null);
        }
    }
}
