/*
 * Binds a sharing and education screen to the ManagerContentBinding parent. It maps a sharing
 * button, a RecyclerView, an empty-state container with two text views, and a question button
 * container with an image and a text view, all by id. No variables are bound: the constructor
 * invalidates, and executeBindings just clears the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class SharingEducationBinding extends ManagerContentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btn_sharing, 1);
        // Ids fill slots 1 to 8 and the root is slot 0, which is why mapBindings is given 9.
        viewsWithIds.put(R.id.rv_education_reservation, 2);
        viewsWithIds.put(R.id.container_empty, 3);
        viewsWithIds.put(R.id.tv_empty_title, 4);
        viewsWithIds.put(R.id.tv_empty_education_place_desc, 5);
        viewsWithIds.put(R.id.container_btn_question, 6);
        viewsWithIds.put(R.id.img_question_btn, 7);
        viewsWithIds.put(R.id.tv_question_btn, 8);
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * All bits set at first; invalidateAll in the constructor changes it to 0x2.
     */
    private long dirtyFlags = -1L;

    public SharingEducationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private SharingEducationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters take slots 1, 6, 3, 7, 2, 5, 4 and 8 in that order, and each cast must
        // match the view type in the layout or a ClassCastException follows.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
        );
        // view tag
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, since every other view is found by id.
        this.rootLayout.setTag(null);

        // Attaches this binding to the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding uses bit 0x2 as its pending mark. hasPendingBindings tests only for
            // nonzero, so the choice of bit does not change its answer.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so no torn long value is seen.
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
        // No variable is recognised, so the result is false for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        // No observable fields exist, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does here.
            dirtyFlags = 0;
        }
    }
}
