/*
 * Wraps a dialog layout whose six views are all found by id and handed to
 * CallTimeChangeDialogBinding: two buttons, a bullet image and three text views. No variable or
 * observed field exists, so setVariable rejects every id and onFieldChange ignores every change.
 * The constructor clears the root's tag and calls invalidateAll. The resulting executeBindings
 * only clears mDirtyFlags, after which hasPendingBindings reports false until invalidateAll runs
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.manager.R;

public class ConfirmDialogBinding extends CallTimeChangeDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids fill slots 1–6. Slot 0 is the root, located by its tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.txt_description, 2);
        sViewsWithIds.put(R.id.imgBullet, 3);
        sViewsWithIds.put(R.id.txt_warning, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_ok, 6);
    }
    // views
    private final ConstraintLayout mRoot;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: cancel 5, ok 6,
        // bullet 3, description 2, title 1, warning 4.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Only the root is kept here. The other views are stored by the superclass.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag stands for a full refresh. Nothing else can set it, because
                // there is no variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only while that flag is still set.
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
            // No view depends on data, so resetting the flags is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
