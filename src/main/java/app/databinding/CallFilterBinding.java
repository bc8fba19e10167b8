/*
 * Binds one call-filter row, a CheckedTextView inside a ConstraintLayout, from a CallFilter and
 * the CallFilter2 set as itemListener. Each setter stores its value, ORs a bit into mDirtyFlags
 * (0x1 for the listener, 0x2 for the filter) and requests a rebind, while invalidateAll sets 0x4.
 * executeBindings then takes and clears the bits under the lock and rewrites only the view
 * properties whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class CallFilterBinding extends ItemCallTypeFilterBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout container;

    public CallFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the root into two slots without an id map: slot 0 is the ConstraintLayout and slot
        // 1 is the CheckedTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }
    private CallFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[1]
            );
        this.checkedTextView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits with 0x4, which lies in both masks 0x7 and 0x6, so
                // the next pass rewrites both the checked state and the text.
                mDirtyFlags = 0x4L;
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
            // 14 and 7 are the binding ids of itemListener and filter
            if (14 == variableId) {
                // A variable of the wrong type fails this cast with a ClassCastException; unknown
                // ids change nothing and return false.
                setItemListener((kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2) variable);
            }
            else if (7 == variableId) {
                setFilter((kr.co.prinovo.manager.api.model.call.CallFilter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItemListener(kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2 ItemListener) {
        this.itemListener = ItemListener;
        synchronized(this) {
            // The listener feeds only the checked state, so 0x1 is inside mask 0x7 but outside
            // 0x6: setting just the listener leaves the text untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setFilter(kr.co.prinovo.manager.api.model.call.CallFilter Filter) {
        this.filter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter called during this pass sets
            // a fresh bit and rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2 itemListener = this.itemListener;
        boolean isSelected = false;
        kr.co.prinovo.manager.api.model.call.CallFilter filter = this.filter;
        java.lang.String filterName = null;
        if ((dirtyFlags & 0x7L) != 0) {
                kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2 filterFilter = null;

                // With a null filter, filterFilter stays null, so the row is checked only if the
                // listener is null too; == compares references, not equals.
                if (filter != null) {
                    // read filter.filter
                    filterFilter = filter.getFilter();
                }

                // read (filter.filter) == (itemListener)
                isSelected = (filterFilter) == (itemListener);
        }
        // The text depends on the filter alone, hence mask 0x6.
        if ((dirtyFlags & 0x6L) != 0) {



                if (filter != null) {
                    // read filter.filterName
                    filterName = filter.getFilterName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.checkedTextView.setChecked(isSelected);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedTextView, filterName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
