/*
 * Holds a row with a text and an image and binds no data to them. There are no variables and no
 * observed fields, and executeBindings only clears the dirty flags. The constructor locates the
 * views once through the id table and passes them up to TwoViewBinding, which keeps the
 * references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class BadgeItemBinding extends TwoViewBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.imageView, 1);
        viewsWithIds.put(R.id.badge_name, 2);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public BadgeItemBinding(DataBindingComponent component, View root) {
        // Three slots: the root at index 0 and the two id-mapped views at 1 and 2.
        this(component, root, mapBindings(component, root, 3, includes, viewsWithIds));

    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private BadgeItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        // The root was matched by its binding tag, so that tag is cleared once the reference is
        // stored.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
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
        synchronized(this) {
            // After this reset, hasPendingBindings returns false; no view is changed by the pass.
            dirtyFlags = 0;
        }
    }
}
