/*
 * Holds a button row's views for RightArrowButtonBinding and binds no data to them. With no
 * variables and no observed fields, executeBindings only clears the dirty flags. The constructor
 * maps six slots from the layout, index 0 being the root layout and 1 to 5 the id-listed views. It
 * passes them to the superclass in that class's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class ButtonItemBinding extends RightArrowButtonBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.view_button, 1);
        viewsWithIds.put(R.id.img_arrow, 2);
        viewsWithIds.put(R.id.img_delete, 3);
        viewsWithIds.put(R.id.txt_again, 4);
        viewsWithIds.put(R.id.txt_button, 5);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings;
     * invalidateAll then narrows the value to 1.
     */
    private long dirtyFlags = -1L;

    public ButtonItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, includes, viewsWithIds));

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

    private ButtonItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order: slot 2, the arrow
        // image, comes first, and the root in slot 0 comes fifth.
        super(component, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[1]
        );

        // The superclass assigns rootLayout; only its tag is cleared here, because the other views
        // were matched by id.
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
            dirtyFlags = 0;
        }
    }
}
