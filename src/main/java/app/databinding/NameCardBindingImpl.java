/*
 * Binds the name-card layout, which has no variables. It maps a root ConstraintLayout, an image
 * and five text views into seven slots and gives six of them to ViewNameCardBinding. It keeps the
 * root itself, then schedules one rebind that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class NameCardBindingImpl extends ViewNameCardBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 come from these ids; slot 0 is the root and is held only by mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_name_card, 1);
        sViewsWithIds.put(R.id.tvCardCode, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvCertification, 5);
        sViewsWithIds.put(R.id.tvPhone, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NameCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
    private NameCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Text views are passed in the superclass parameter order, not slot order: slots 2, 5, 4,
        // 6 and 3, which are tvCardCode, tvCertification, tvName, tvPhone and tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // The root is not a superclass field, so this class holds it and clears its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit exists, because no variable can be set.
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
