/*
 * Binds an app bar layout to the ActivityToolbarBinding parent: an AppBarLayout, a toolbar with a
 * navigation image and title, three NewBadgeTextView menu items, and a body FrameLayout, all found
 * by id. The root LinearLayout becomes the parent's contentLayout. No variables are bound, so
 * after the constructor's invalidateAll, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class MainAppBarBinding extends ActivityToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Eight ids fill slots 1 to 8, and the root takes slot 0, for a total of 9 slots in
        // mapBindings.
        viewsWithIds.put(R.id.app_bar, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.btn_navi, 3);
        viewsWithIds.put(R.id.toolbar_title, 4);
        viewsWithIds.put(R.id.menu_menu, 5);
        viewsWithIds.put(R.id.menu_question, 6);
        viewsWithIds.put(R.id.menu_custom, 7);
        viewsWithIds.put(R.id.container_body, 8);
    }

    /**
     * Starts with all bits set until invalidateAll in the constructor sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public MainAppBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private MainAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 0, the root
        // LinearLayout, is passed as contentLayout and is the only view whose tag is cleared
        // below. Slots 7, 5 and 6 are the three NewBadgeTextViews.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[0]
                , (kr.co.prinovo.common.widget.NewBadgeTextView) bindings[7]
                , (kr.co.prinovo.common.widget.NewBadgeTextView) bindings[5]
                , (kr.co.prinovo.common.widget.NewBadgeTextView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // view tag
        this.contentLayout.setTag(null);

        // Registers this binding on the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit and schedules a rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Locked read, shared with invalidateAll and executeBindings.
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
        // Returns false for every variable id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        // Nothing is observed, so false is returned for every field.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, a rebind only resets the flag.
            dirtyFlags = 0;
        }
    }
}
