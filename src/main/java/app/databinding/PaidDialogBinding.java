/*
 * Binds the paid-dialog layout, rooted in a NestedScrollView, to the fields declared by
 * DualButtonBinding. mapBindings fills eight slots from the view tree using the id table. The
 * private constructor passes those slots to the parent in its parameter order. No variable is
 * bound, so setVariable refuses every id and a binding pass only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.manager.R;

public class PaidDialogBinding extends DualButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.container_paid_dialog, 2);
        // This one id is taken from com.google.firebase.R rather than the app's R class;
        // mapBindings matches on the integer value, so the title view lands in slot 3 only when
        // its id equals that value.
        sViewsWithIds.put(com.google.firebase.R.id.title, 3);
        sViewsWithIds.put(R.id.tv_work_time, 4);
        sViewsWithIds.put(R.id.tv_contact_to_kakao_talk, 5);
        sViewsWithIds.put(R.id.btn_call_company, 6);
        sViewsWithIds.put(R.id.btn_kakaotalk_company, 7);
    }

    // views
    @NonNull
    private final NestedScrollView rootScrollView;

    private long mDirtyFlags = -1L;

    public PaidDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PaidDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons (slots 6 and 7) go first, then the container (2) and the inner root (1),
        // then the title (3), the contact text (5) and the work-time text (4).
        super(bindingComponent, root, 0, (MaterialButton) bindings[6], (MaterialButton) bindings[7], (LinearLayout) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        rootScrollView = (NestedScrollView) bindings[0];
        // Clears the root's layout tag before setRootTag links this binding to the root view.
        rootScrollView.setTag(null);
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
    protected boolean onFieldChange(int variableId, Object variable, int TYPE_ENSURE) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Just resets the flags; no view changes.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
