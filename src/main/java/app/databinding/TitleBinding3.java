/*
 * Binds a layout whose root LinearLayout holds one TextView, found by id and passed to the
 * MyReviewHeaderBinding parent. No variables are bound. The constructor invalidates and requests a
 * rebind, and executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.firebase.R;

public class TitleBinding3 extends MyReviewHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // R.id.title is read from the imported com.google.firebase.R class. It maps to slot 1
        // beside the root in slot 0, giving the length 2 used below.
        viewsWithIds.put(R.id.title, 1);
    }

    // views
    private final LinearLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll writes 0x1.
     */
    private long dirtyFlags = -1L;

    public TitleBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private TitleBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view in slot 1 must be a TextView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        // view tag
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the pending rebind, and requestRebind schedules it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Locked read, so the long is never seen mid-write.
            if (dirtyFlags != 0) {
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
        // False for every id, since no variable belongs to this layout.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        // No field is observed, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The rebind only clears the flag, leaving hasPendingBindings false.
            dirtyFlags = 0;
        }
    }
}
