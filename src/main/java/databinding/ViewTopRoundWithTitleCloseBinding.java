/*
 * Binds a single-root layout and exposes its title text and close image as public fields.
 * mapBindings fills three slots, root then the two ids, and the constructor copies them out.
 * btnClose is not a separate view but the same object as ivClose. Without variables, a rebind only
 * clears the dirty bit set at construction.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds view_top_round_with_title_close, the top bar that bottom dialogs include: the title
 * (txtDate) and the close button, reachable as ivClose and as btnClose. No variables.
 */
public class ViewTopRoundWithTitleCloseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here index the three-slot array from mapBindings, and slot 0 is the root.
        sViewsWithIds.put(kr.co.prinovo.common.R.id.txt_date, 1);
        sViewsWithIds.put(kr.co.prinovo.common.R.id.iv_close, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // views
    @NonNull
    public final android.widget.TextView txtDate;
    @NonNull
    public final android.widget.ImageView ivClose;
    /**
     * Holds the same ImageView as ivClose, so a listener set through either field affects the one
     * view.
     */
    @NonNull
    public final android.widget.ImageView btnClose;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewTopRoundWithTitleCloseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewTopRoundWithTitleCloseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no views to the parent and tracks 0 observable fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.txtDate = (android.widget.TextView) bindings[1];
        this.ivClose = (android.widget.ImageView) bindings[2];
        // Both names point to slot 2, so there is one close view, not two.
        this.btnClose = this.ivClose;
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted, and the call returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
