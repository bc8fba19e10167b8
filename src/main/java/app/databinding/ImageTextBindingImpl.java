/*
 * Binds a layout with several top-level views and no variables, exposing an ImageView and two
 * TextViews through ViewCallPriceBinding. Construction maps the views and schedules one rebind
 * that merely clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ImageTextBindingImpl extends ViewCallPriceBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Takes every root view of the layout. With a null id map, mapBindings finds all three
        // slots through their binding tags, and roots[0] becomes the binding's root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, includes, sViewsWithIds));
    }
    private ImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that located these views, so each view's tag is free again once mapping
        // is done.
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        // Registers this binding on all roots, not just the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
