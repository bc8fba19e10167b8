/*
 * Concrete binding for a requirement card that has no data variables. It finds the title, icon,
 * spacer and three text views by id and passes them, with the root ConstraintLayout, to its
 * RequirementCardBinding base. Its dirty flag only records that the one initial binding pass is
 * still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.firebase.R;

public class CompanyRequirementBinding extends RequirementCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Slots 1 to 6 come from view ids. The title id is taken from a library R class, while the
        // rest use the app's own R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.imageView3, 2);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.tv_must_check, 3);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.space, 4);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.tv_requirement_user, 5);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.tv_requirement_company, 6);
    }

    public CompanyRequirementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: six views found by id plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CompanyRequirementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the base as its container view, which is why its tag is
        // cleared below through container.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        mDirtyFlags = -1L;
        container.setTag(null);
        setRootTag(root);
        // invalidateAll sets the single dirty bit and requests a rebind; the resulting
        // executeBindings only clears that bit again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
