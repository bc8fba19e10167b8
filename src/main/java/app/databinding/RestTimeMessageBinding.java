/*
 * Concrete binding for a bottom dialog that embeds an included close-header layout and holds texts
 * and a button with no bound data. The included binding, held by the superclass as state, is
 * observed as local field 0, and a change to it sets dirty bit 0x1. invalidateAll,
 * setLifecycleOwner, hasPendingBindings and executeBindings each forward to the header, so the
 * header and the dialog rebind together. This binding's own pass only clears its flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import databinding.ViewTopRoundWithTitleCloseBinding;

import kr.co.prinovo.manager.R;

public class RestTimeMessageBinding extends CommonBottomDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root, 1 the included header, and 2 to 9 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include belongs to the view at slot 0 and fills slot 1 with the
        // view_top_round_with_title_close binding.
        sIncludes.setIncludes(0
            , new String[] {"view_top_round_with_title_close"}
            , new int[] {1}
            , new int[] {R.layout.view_top_round_with_title_close});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container1, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.container2, 5);
        sViewsWithIds.put(com.google.firebase.R.id.title, 6);
        sViewsWithIds.put(R.id.tv_rest_time, 7);
        sViewsWithIds.put(R.id.title_need_start_work, 8);
        sViewsWithIds.put(R.id.btn, 9);
    }
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    /**
     * Returns true only for field id 0, which tells the runtime this binding now needs a rebind;
     * any other field id is ignored.
     */
    private boolean onChangeCloseBinding(ViewTopRoundWithTitleCloseBinding CloseBinding, int fieldId) {
        // field id 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public RestTimeMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RestTimeMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field: the included binding handled by onFieldChange
        // case 0.
        super(bindingComponent, root, 1
            , (kr.co.prinovo.common.widget.CommonButton) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (ViewTopRoundWithTitleCloseBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as a child so its rebinds are driven from this binding.
        setContainedBinding(state);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, separate from bit 0x1, which header changes set.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the header too, so one full rebind refreshes both layouts.
        state.invalidateAll();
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
        switch (localFieldId) {
            case 0 :
                return onChangeCloseBinding((ViewTopRoundWithTitleCloseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        state.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are clear.
        if (state.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The header's bindings run within this pass, after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(state);
    }
}
