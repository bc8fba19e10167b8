/*
 * Binds a detail layout with content, map and schedule views but no bound variable. The public
 * constructor maps the inflated view tree into seven slots. The private constructor casts those
 * slots into the parent's fields in the parent's argument order, not slot order. After the first
 * invalidateAll, the dirty flag only records that a rebind is pending, and executeBindings clears
 * it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.manager.R;

public class CallDetailBinding extends OptionsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 6, and slot 0 is the LinearLayout found by its binding tag, so
        // mapBindings is given 7 slots.
        sViewsWithIds.put(R.id.view_content, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.txt_username, 3);
        sViewsWithIds.put(R.id.view_map, 4);
        sViewsWithIds.put(R.id.view_schedule, 5);
        sViewsWithIds.put(com.google.firebase.R.id.time, 6);
    }

    public CallDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CallDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (MaterialButton) bindings[4]
            , (LinearLayout) bindings[0]
            , (MaterialButton) bindings[5]
            );
        // Clears the binding tag so the view's tag is free for app code, then setRootTag stores
        // this binding on the root so it can be looked up later.
        this.contentLayout.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
