/*
 * Binds a layout whose ScrollView root wraps a LinearLayout found by id. That LinearLayout is
 * passed to LinearRootBinding, which does not store it. The root is held in rootView. No variables
 * exist, so the dirty flag is only set by invalidation and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kr.co.prinovo.manager.R;

public class ScrollRootBinding extends LinearRootBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The LinearLayout goes in slot 1 and the ScrollView root takes slot 0, which gives the
        // count 2 passed to mapBindings.
        viewsWithIds.put(R.id.root, 1);
    }
    @NonNull
    private final ScrollView rootView;

    private long mDirtyFlags = -1L;

    public ScrollRootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ScrollRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 must be a ScrollView, or this cast throws ClassCastException.
        this.rootView = (ScrollView) bindings[0];
        // Clears the marker tag used during mapping.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with the single bit this class uses.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
