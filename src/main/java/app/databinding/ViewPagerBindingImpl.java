/*
 * Binds a layout with one mapped view, a WrapContentViewPager, and no variables, passing the pager
 * to ViewCalendarBinding. The constructor schedules a single rebind whose pass only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ViewPagerBindingImpl extends ViewCalendarBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Accepts the layout's root views and maps them into one slot. With no id map the pager is
        // found through its binding tag, and roots[0] is used as the binding root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, includes, sViewsWithIds));
    }
    private ViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (kr.co.prinovo.common.widget.viewpager.WrapContentViewPager) bindings[0]
            );
        this.viewPager.setTag(null);
        // Registers this binding on every root view.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variables exist, so 0x1 is the only flag.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
