/*
 * Concrete binding for a message-to-user form that has no data variables. It finds the scroll
 * view, message input, warning text, icon and complete button by id and passes them to its
 * SearchBinding base, keeping the root ConstraintLayout itself. Its dirty flag only marks that the
 * initial binding pass is pending; executeBindings clears it and binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.manager.R;

public class MessageToUserBinding extends SearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mRootLayout;

    static {
        // Slots 1 to 5 are filled from these ids; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.edit_msg_to_user, 2);
        sViewsWithIds.put(R.id.view_big_warning, 3);
        sViewsWithIds.put(R.id.imageView4, 4);
        sViewsWithIds.put(R.id.btn_complete, 5);
    }

    public MessageToUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: five views found by id plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MessageToUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers decide the casts; for example, slot 5 is btn_complete, passed first as the
        // CommonButton.
        super(bindingComponent, root, 0
                , (CommonButton) bindings[5]
                , (EditText) bindings[2]
                , (ImageView) bindings[4]
                , (NestedScrollView) bindings[1]
                , (TextView) bindings[3]
        );
        // All bits are set until invalidateAll at the end of the constructor narrows the flags to
        // 1.
        mDirtyFlags = -1L;
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
