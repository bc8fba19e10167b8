/*
 * Collects the title, description, button and its frame from a small dialog layout and gives them
 * to the superclass, keeping only the root here. Four ids map to slots 1 to 4 and slot 0 is the
 * root, so mapBindings fills five slots. With no variables, setVariable returns false for every id
 * and executeBindings does nothing beyond resetting the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds dialog_bonds: a title, a description and a button in a frame. No variables; the fragment
 * sets the texts (its descriptionText is the title line, titleText the description).
 */
public class IdentifyBindingImpl extends ButtonFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.tv_title, 1);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.tv_description, 2);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.frame_button, 3);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.btn_confirm, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public IdentifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IdentifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the button (slot 4), the tv_title view (slot 1), the
        // tv_description view (slot 2) and the frame (slot 3) in that order, which is not slot
        // order. Reordering these lines would put views in the wrong fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets the single flag bit and requests a rebind; hasPendingBindings
                // then reports true until executeBindings zeroes the flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
