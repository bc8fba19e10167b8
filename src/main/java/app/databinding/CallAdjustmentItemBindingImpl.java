/*
 * Updates an adjustment row from its ModificationDate: setViewModel sets a dirty bit and requests
 * a rebind. executeBindings swaps the bits out under the lock, then writes the date, the origin
 * text and the value's visibility together. The constructor maps five view slots, two of them
 * found only by id, and marks everything dirty so the first pass always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.prinovo.manager.ui.active.callorworkchange.ModificationDate;

/**
 * Binds view_call_adjustment_item to a ModificationDate: the date as the title and the original
 * time text as the value, shown on the origin date only.
 */
public class CallAdjustmentItemBindingImpl extends CallAdjustmentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.tv_estimated, 3);
        // tv_estimated and container are found by id and put in slots 3 and 4; no binding in this
        // class writes to them.
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.container, 4);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public CallAdjustmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CallAdjustmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit. Together with the model bit 0x1 it makes up the 0x3 mask
                // that executeBindings tests.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 51 sets the model; any other id returns false.
        if (51 == variableId) {
            setViewModel((ModificationDate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModificationDate viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one locked step, so a setViewModel racing this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        ModificationDate viewModel = this.viewModel;
        String viewModelDate = null;
        String viewModelOriginText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both texts stay null, so both views are cleared.
            if (viewModel != null) {
                viewModelDate = viewModel.getDate();
                viewModelOriginText = viewModel.getOriginText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelDate);
            // The value text is written even when it will be hidden. A model whose isOriginDate is
            // false still sets valueText, and the following line then hides it with GONE; a null
            // model is hidden the same way.
            TextViewBindingAdapter.setText(this.valueText, viewModelOriginText);
            // Only the work's own day carries the label.
            this.valueText.setVisibility(viewModel != null && viewModel.isOriginDate() ? View.VISIBLE : View.GONE);
        }
    }
}
