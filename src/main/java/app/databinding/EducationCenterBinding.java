/*
 * Binds the education center list layout: its views go to ListContentBinding, and the included
 * footer, a LinearPairBinding, is tracked as local field 0. Footer changes reach onFieldChange()
 * and raise bit 1. invalidateAll() raises bit 2 and invalidates the footer, and executeBindings()
 * clears the flags and runs the footer's bindings. The lifecycle owner and the pending check are
 * forwarded to the footer as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.manager.R;

/**
 * Binding whose only observed field is the included footer; its own executeBindings() sets no view values.
 */
public class EducationCenterBinding extends ListContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    public EducationCenterBinding(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots: root at 0, contentLayout at 1, the empty view at 2, the footer at 3, and
        // slots 4 to 6 found by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private EducationCenterBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 2 holds a plain View; it is wrapped with EmptyQuestionBinding.bind when present and
        // passed as null when the slot is empty.
        super(dataBindingComponent, view, 1, (MaterialButton) bindings[4], bindings[2] != null ? EmptyQuestionBinding.bind((View) bindings[2]) : null, (LinearPairBinding) bindings[3],
                (ImageView) bindings[6], (ConstraintLayout) bindings[1], (RecyclerView) bindings[5]);
        this.mDirtyFlags = -1;
        // Registering the footer as contained makes its changes arrive at onFieldChange() with
        // local field id 0.
        setContainedBinding(this.footer);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeFooterModel(LinearPairBinding linearPairBinding, int fieldId) {
        // Only field id 0 counts; any other id returns false and leaves the flags as they are.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The footer is invalidated too, so the next pass refreshes its views as well.
        this.footer.invalidateAll();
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
        if (localFieldId != 0) {
            return false;
        }
        return onChangeFooterModel((LinearPairBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The footer's bindings run on every pass, since this layout sets no values of its own.
        ViewDataBinding.executeBindingsOn(this.footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the footer has unapplied changes.
        return this.footer.hasPendingBindings();
    }

    static {
        // Slot 1, contentLayout, includes view_manager_footer, which is bound into slot 3 as
        // footer.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"view_manager_footer"}, new int[]{3}, new int[]{R.layout.view_manager_footer});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 2 and 4 to 6 are found by id; the numbers must match the casts in the private
        // constructor.
        sparseIntArray.put(R.id.empty_view, 2);
        sparseIntArray.put(R.id.btn_sharing, 4);
        sparseIntArray.put(R.id.rv_education_center, 5);
        sparseIntArray.put(R.id.gradation, 6);
    }
}
