/*
 * Fills the editUrl field of DebugWebviewTestBinding with the URL returned by
 * ManagerSettings.getWebviewTestUrl(). executeBindings() reads the setting only when bit 1 is
 * dirty, and only invalidateAll() raises bit 1. The constructor calls invalidateAll(), so the
 * field shows the setting at the first pass and is refreshed only by later invalidateAll() calls;
 * there are no data variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base2.ManagerSettings;
import adapters.TextBindingAdapter;

public class EditTextBinding extends DebugWebviewTestBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings places both views through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public EditTextBinding(DataBindingComponent component, View view) {
        // Two slots: the root LinearLayout at 0 and editUrl at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private EditTextBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (EditText) bindings[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        this.editUrl.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable is bound to a view here, so no id is accepted.
        variableSet = false;
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the lock keeps a bit raised by a concurrent
            // invalidateAll() for the next pass.
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 1) != 0) {
            TextBindingAdapter.setText(this.editUrl, ManagerSettings.getWebviewTestUrl());
        }
    }
}
