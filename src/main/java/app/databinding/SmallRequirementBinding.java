/*
 * Maps the icons-and-requirement card's root and its seven id'd views into the fields of
 * IconsAndRequirementBinding. mapBindings fills eight slots. The root LinearLayout in slot 0
 * serves as contentLayout, so no separate root field is kept. After construction the binding stays
 * dirty until executeBindings clears the flag. With no variables, that pass writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds view_icons_and_requirment: title and value, the icon row, a subtitle, the small
 * requirement view and the footer and bottom blocks. No variables; the card view fills them.
 */
public class SmallRequirementBinding extends IconsAndRequirementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 7. The count of 8 passed to mapBindings covers these plus the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_title, 1);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_value, 2);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.icon_layout, 3);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_subtitle, 4);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.requirement_view, 5);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.footer_layout, 6);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.bottom_layout, 7);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public SmallRequirementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SmallRequirementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order: root (0), footer (6), requirement view (5),
        // icon row (3), subtitle (4), title (1), value (2), bottom (7). A wrong order would cast a
        // view to another type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (kr.co.prinovo.manager.ui.widget.WidgetSmallRequirement) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            );
        // contentLayout here is the root from slot 0, so this clears the root's tag before
        // setRootTag records this binding on it.
        this.contentLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is rejected.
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
