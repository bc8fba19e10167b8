/*
 * Holds eight views for ModifyViewBinding from a layout with several top-level views and binds no
 * data to them. The constructor receives every root view and maps eight slots by tag alone, since
 * there is no id table. It then clears those tags, tags each root, and schedules a first pass that
 * only resets the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemStatusBinding extends ModifyViewBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    
    private long dirtyFlags = -1L;

    public ItemStatusBinding(DataBindingComponent component, View[] roots) {
        // viewsWithIds is null, so each of the eight slots must carry a binding tag in the layout
        // to be found.
        this(component, roots, mapBindings(component, roots, 8, includes, viewsWithIds));

    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private ItemStatusBinding(DataBindingComponent component, View[] roots, Object[] bindings) {
        // roots[0] becomes the base root, while slot 0, the top image, is passed on as a view;
        // slot order differs from parameter order, for example slot 7 becomes bottomText.
        super(component, roots[0], 0
                , (TextView) bindings[7]
                , (ImageView) bindings[0]
                , (ImageView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );

        this.bottomText.setTag(null);
        this.topImage.setTag(null);
        this.bottomImage.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fifthText.setTag(null);
        this.fourthText.setTag(null);
        // Stores this binding as the tag of every root view, so each root can be traced back to
        // this binding.
        setRootTag(roots);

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
