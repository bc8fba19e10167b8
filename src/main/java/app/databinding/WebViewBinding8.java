/*
 * Binds a screen with a web view, an image and two call buttons inside a ConstraintLayout root,
 * with no bound variable. The constructor maps five slots, passes four views to the parent and
 * keeps the root here. After that, the dirty flag only records whether a rebind is pending, and
 * executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.ui.widget.ManagerBaseWebView;

public class WebViewBinding8 extends WebViewContainerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 4, and the root is found by its binding tag at slot 0, so
        // mapBindings is given 5 slots.
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.imageView5, 2);
        sViewsWithIds.put(R.id.btn_call_to_company, 3);
        sViewsWithIds.put(R.id.btn_call_to_user, 4);
    }
    // views
    private final ConstraintLayout root;

    public WebViewBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WebViewBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slots 3, 4, 2 and then
        // 1.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (ImageView) bindings[2]
            , (ManagerBaseWebView) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        // Clearing the root's binding tag frees it for app code. setRootTag receives the View
        // argument, because the bare root here is the parameter, not the field.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, and it marks a full rebind.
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
        // Clearing the flag ends the pass, and hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
