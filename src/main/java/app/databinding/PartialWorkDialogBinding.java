/*
 * Connects a bottom dialog layout to one included top-bar binding, which it stores in the base
 * class's viewModel field and keeps in step with itself. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to that child. executeBindings ends by running the child's
 * pending bindings through executeBindingsOn, so the dialog and its top bar refresh together. The
 * include is tracked as local field 0; a change reported for its field id 0 sets dirty bit 0x1,
 * which causes a rebind but no update of the dialog's own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds dialog_about_call_bottom: the included top bar with its close button, the message area
 * (title, icon text, messages and the left/right number pairs) and the two buttons. No variables
 * of its own; the include is rebound with this binding.
 */
public class PartialWorkDialogBinding extends AboutCallDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots in all. setIncludes states that the root (index 0) contains the included
        // layout, which lands at slot 1 as a binding rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[] {"view_top_round_with_title_close"}, new int[] {1}, new int[] {kr.co.prinovo.manager.R.layout.view_top_round_with_title_close});
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 2 to 19, after the include's slot.
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.content_layout, 2);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.tv_title, 3);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.icon_text, 4);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.tv_message, 5);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.left_layout, 6);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.number_left, 7);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.left_message, 8);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.left_number, 9);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.hyphen_message, 10);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.hyphen_number, 11);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.right_layout, 12);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.number_right, 13);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.right_message, 14);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.right_number, 15);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.arrow_message, 16);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.footer, 17);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.btn_cancel, 18);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.btn_ok, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PartialWorkDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 matches the IncludedLayouts size: the root, the include and 18 id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PartialWorkDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding. The arguments follow
        // the base constructor's order, so slot 19 (btn_ok) comes first and slot 1 (the include)
        // comes last.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (kr.co.prinovo.common.widget.LeftIconTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (databinding.ViewTopRoundWithTitleCloseBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the include's container, so the child's pending work is driven from
        // here.
        setContainedBinding(this.viewModel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x1 is left for changes reported by the include.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also redraws the top bar.
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are 0.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Always false; only the include carries state.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so it is bound to the dialog's lifecycle.
        viewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((databinding.ViewTopRoundWithTitleCloseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(databinding.ViewTopRoundWithTitleCloseBinding viewModel, int fieldId) {
        // Field id 0 is the data binding id for "everything changed"; any other property id of the
        // include is not tracked here and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The dialog's own flags select nothing to write; this pass only drives the include's
        // pending bindings.
        executeBindingsOn(viewModel);
    }
}
