/*
 * Maps view_call_address, whose merge root leaves several top-level views, into the fields of
 * ViewCallAddressBinding2. The public constructor takes those roots as an array, and mapBindings
 * walks all of them to fill fifteen slots. The private constructor passes roots[0] as the
 * binding's root, along with every slot, to the base. setRootTag then records this binding on each
 * root, and invalidateAll marks it dirty. executeBindings only clears the flag, as there are no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds view_call_address, a merge layout: the title, then the content block (profile, name, phone
 * and the call list), the address list with its address and memo, a separator and the footer. No
 * variables; CallAddressView fills the views.
 */
public class ViewCallAddressBinding extends ViewCallAddressBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 through 14. Slot 0, the title, has no entry and is filled without an
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.content, 1);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.content_layout, 2);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.profile_image, 3);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.icon, 4);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_name, 5);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_phone, 6);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.call_list, 7);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.address_list, 8);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.address_layout, 9);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_address, 10);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_memo, 11);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.address_recycler, 12);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.separator, 13);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.footer_layout, 14);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewCallAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The View[] form serves layouts with several roots. The count 15 is the title slot plus
        // the fourteen ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }

    private ViewCallAddressBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The order follows the base constructor, not slot order. Example: slot 0 (title) goes
        // first, slot 3 (profile image) second, slot 4 (icon) third and slot 1 (content) fourth. A
        // mismatch would cast a view to the wrong type.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[0]
            , (kr.co.prinovo.common.widget.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears the tag on the title, the view in slot 0, once mapBindings has read it.
        this.title.setTag(null);
        // Every root in the array, not only roots[0], gets this binding recorded on it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            // Any variable id returns false.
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
            // Copied and cleared under the lock that invalidateAll also takes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
