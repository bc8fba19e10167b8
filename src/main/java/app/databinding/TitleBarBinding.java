/*
 * Binds a title bar layout whose root RelativeLayout holds a left icon ImageView, a right button
 * text view and a title text view, all found by id and passed to the FindRootDialogBinding2
 * parent. No values are bound, so the constructor's invalidateAll only leads to executeBindings
 * clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class TitleBarBinding extends FindRootDialogBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_left_icon, 1);
        // Three ids fill slots 1 to 3, and the root takes slot 0, hence the size 4 given to
        // mapBindings.
        viewsWithIds.put(R.id.txt_right_button, 2);
        viewsWithIds.put(R.id.txt_title, 3);
    }

    // views
    private final RelativeLayout rootLayout;

    /**
     * Begins with all bits set; invalidateAll in the constructor replaces this with 0x1.
     */
    private long dirtyFlags = -1L;

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in slot order 1, 2, 3 as ImageView, TextView and TextView; a type
        // mismatch in the layout throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // view tag
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Records this binding on its root view so the binding can be fetched from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty with its single bit and schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock its writers hold.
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
        // Every variable id is rejected with false.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        // No fields are tracked, so false is returned for every field id.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a rebind only clears the flag.
            dirtyFlags = 0;
        }
    }
}
