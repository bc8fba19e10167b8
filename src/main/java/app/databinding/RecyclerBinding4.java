/*
 * Binds a list layout that switches between a RecyclerView and a LinearLayout panel from one
 * Boolean variable. setIsEmpty or setVariable stores the value and marks bit 0x1, and
 * invalidateAll marks 0x2. executeBindings copies and clears the flags under the lock. When either
 * bit is set, it makes exactly one of the two views visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding4 extends ListBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds all three views by their binding tags alone: the
     * FrameLayout in slot 0, the LinearLayout in slot 1 and the RecyclerView in slot 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout root;

    public RecyclerBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (FrameLayout) bindings[0]
            );
        // All three tag-found views have their binding tags cleared, so the tags are free for app
        // code.
        this.recyclerView.setTag(null);
        this.root = (LinearLayout) bindings[1];
        this.root.setTag(null);
        this.containerLayout.setTag(null);
        // Here root is the View argument, not the LinearLayout field of the same name.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setIsEmpty(Boolean IsEmpty) {
        // Stores the value and marks bit 0x1. It then notifies observers of variable id 22 and
        // schedules executeBindings.
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 22 is accepted, and other ids return false. A value for id 22 that is not a
        // Boolean throws ClassCastException.
        if (22 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isEmpty = mIsEmpty;
        int recyclerVisibility = 0;
        int rootVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset value shows the list. Null or
            // false gives the RecyclerView VISIBLE and the panel GONE, and true gives the reverse.
            boolean safeIsEmpty = ViewDataBinding.safeUnbox(isEmpty);
            if ((dirtyFlags & 0x3L) != 0) {
                if (safeIsEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // the list is hidden and the empty layout shown when there are no items
            recyclerVisibility = safeIsEmpty ? View.GONE : View.VISIBLE;
            rootVisibility = safeIsEmpty ? View.VISIBLE : View.GONE;
        } else {
            rootVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Views are written only under mask 0x3, so a pass with neither bit set leaves both
            // visibilities unchanged.
            this.recyclerView.setVisibility(recyclerVisibility);
            this.root.setVisibility(rootVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
