/*
 * Concrete binding for a layout with a title, a text group, a divider, a notice text, a detail
 * button, a spacer and a view group, none of which receives bound data. The constructor finds the
 * views through a static id table and hands them to EntranceCardBinding in that class's argument
 * order. It then requests one rebind. Later cycles only set and clear a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.firebase.R;

public class EntranceButtonBinding extends EntranceCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title id comes from the Firebase library's R class and the rest from the app's. Each
     * maps a view to its slot, with slot 0 being the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.textViewGroups, 2);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.divider_enter_button, 3);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.tv_not_enter, 4);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.btn_entrance_detail, 5);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.spaceEntranceBtn, 6);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.group_entrance_btn, 7);
    }

    private long mDirtyFlags = -1L;

    public EntranceButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EntranceButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // rootLayout is assigned by the superclass from bindings[0]; its layout tag is cleared
        // once it has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs; here that pass only
        // resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
