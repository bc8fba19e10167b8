/*
 * Binds a layout made of a single SectionTitleView and sets its title style; there are no
 * variables, so the only trigger for work is the full-refresh bit set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.SectionTitleView;

public class SectionTitleViewBinding extends RecyclerSectionHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SectionTitleViewBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the root, which is the SectionTitleView itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SectionTitleViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SectionTitleView) bindings[0]
            );
        this.sectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for a full refresh.
                mDirtyFlags = 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a concurrent invalidateAll is either
            // seen now or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no variables, the title is written only on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

                // Always passes the same values, type T3 and an empty string literal with null for
                // the other two arguments, so repeated passes give the same result.
                SectionTitleView.setTitle(this.sectionTitle, SectionTitleView.TitleType.T3, null, (""), null);
        }
    }
    // all bits set: everything is dirty until the first pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
