/*
 * Binds the education-reservation bottom sheet. The constructor runs mapBindings over 13 slots,
 * passes the found views to BottomSheetBinding, and wraps the included footer layout as a
 * LinearPairBinding held in toolbar. No variable is bound, so the only binding work is keeping
 * that footer in step: invalidation, pending-binding checks, the lifecycle owner and
 * executeBindings are all forwarded to it. Dirty bit 0x2 marks a full invalidation and bit 0x1 a
 * footer field change; executeBindings clears both without testing either.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.co.prinovo.manager.R;

public class EducationReservationBinding extends BottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, holds the include. The footer's binding goes into slot 2 and
        // is built from R.layout.view_manager_footer.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_manager_footer"},
            new int[] {2},
            new int[] {R.layout.view_manager_footer});
        // Views with ids take the fixed slots 3 to 12, while slots 0 and 1 are found through their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_reserved_education, 3);
        sViewsWithIds.put(R.id.tv_date_and_time, 4);
        sViewsWithIds.put(R.id.tv_prepare, 5);
        sViewsWithIds.put(R.id.tv_place, 6);
        sViewsWithIds.put(R.id.tv_place_detail, 7);
        sViewsWithIds.put(R.id.img_map, 8);
        sViewsWithIds.put(R.id.btn_map_search, 9);
        sViewsWithIds.put(R.id.tv_place_decs, 10);
        sViewsWithIds.put(R.id.btn_education_change, 11);
        sViewsWithIds.put(R.id.btn_education_cancel, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public EducationReservationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 matches the slot count used by sIncludes and sViewsWithIds, so every index read in
        // the private constructor, up to 12, is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EducationReservationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: field 0 is the footer binding, whose changes arrive
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (LinearPairBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the footer as contained in this binding, so a rebind the footer requests is
        // scheduled through this one.
        setContainedBinding(this.toolbar);
        this.scrollView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 footer bit is replaced; the
                // full rebind covers the footer anyway.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the footer, is observed; any other id reports no change.
                return onFooterChanged((LinearPairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFooterChanged(LinearPairBinding Footer, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1. Returning true tells the caller a rebind is needed,
            // and other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that observers inside the footer follow the same lifecycle as this sheet.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the footer runs, so a change signalled while it binds sets
            // a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
