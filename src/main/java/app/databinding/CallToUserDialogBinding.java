/*
 * Binds a call-to-user dialog layout, rooted in a ScrollView, to the fields declared by
 * DetailPanelBinding. The public constructor has mapBindings fill a 16-slot array from the view
 * tree using the id table. The private constructor casts those slots into the parent's fields in
 * the parent's parameter order. No variable is bound, so setVariable accepts no id and a binding
 * pass only clears the dirty flags that invalidateAll raises.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.manager.R;

public class CallToUserDialogBinding extends DetailPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 15 follow the layout ids; slot 0 is the root, which is why 16 slots are
     * requested from mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.imageView7, 2);
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.imageView8, 4);
        sViewsWithIds.put(R.id.tvMessage2, 5);
        sViewsWithIds.put(R.id.tvSubMessage1, 6);
        sViewsWithIds.put(R.id.tvSubMessage2, 7);
        sViewsWithIds.put(R.id.tvSubMessage3, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.imageView9, 10);
        sViewsWithIds.put(R.id.tvMessage3, 11);
        sViewsWithIds.put(R.id.imageView10, 12);
        sViewsWithIds.put(R.id.textView10, 13);
        sViewsWithIds.put(R.id.btnCallToUser, 14);
        sViewsWithIds.put(R.id.btnContactCompany, 15);
    }

    // views
    @NonNull
    private final ScrollView rootScrollView;

    /**
     * -1 keeps hasPendingBindings true until the first binding pass clears it.
     */
    private long mDirtyFlags = -1L;

    public CallToUserDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CallToUserDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: both buttons (slots 14 and 15) come
        // first, then the four images (12, 2, 4, 10), then the text views (13, 3, 5, 11, 6, 7, 8,
        // 1), ending with the plain view from slot 9.
        super(bindingComponent, root, 0, (MaterialButton) bindings[14], (MaterialButton) bindings[15], (ImageView) bindings[12], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[10], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[1], (View) bindings[9]);
        rootScrollView = (ScrollView) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag ties the root view to this
        // binding.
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
            // Nothing is read here; the pass only resets the flags so hasPendingBindings returns
            // false.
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
