/*
 * Binds a ConstraintLayout root holding a SignaturePad and two Buttons, which are mapped by id
 * into fields of the base class. It binds no variables: invalidateAll sets one dirty bit, and
 * executeBindings clears it without touching the views. This class attaches no listeners, so any
 * handling of the pad or the buttons must be set up from outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;

import kr.co.prinovo.manager.R;

public class SignatureBinding extends BaseSignatureBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public SignatureBinding(DataBindingComponent bindingComponent, View root) {
        // The array has four slots: the root at 0, and the pad and both buttons at 1 to 3 from
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private SignatureBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The base constructor takes the clear button, then the save button, then the pad, which
        // is slot order 2, 3, 1.
        super(bindingComponent, root, 0, (Button) bindings[2]
            , (Button) bindings[3]
            , (SignaturePad) bindings[1]
        );
        // -1 holds only until invalidateAll, called last, narrows it to bit 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Only the mask is reset, after which hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.signature, 1);
        viewsWithIds.put(R.id.btnClear, 2);
        viewsWithIds.put(R.id.btnSave, 3);
    }
}
