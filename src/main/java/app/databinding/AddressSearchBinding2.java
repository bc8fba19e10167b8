/*
 * Binds an address layout (road and plain address texts, a guide text, and route and map buttons)
 * to the view fields of its parent binding, with no data variables. The public constructor has
 * mapBindings collect the layout's views into a nine-slot array. The private constructor casts the
 * slots into the parent's constructor, keeps slot 0 as the root, and then calls invalidateAll to
 * schedule one rebind. A non-zero mDirtyFlags means a rebind is pending, and executeBindings
 * clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.manager.R;

public class AddressSearchBinding2 extends WorkDetailAddressBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the ids
     * take slots 1 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_address_road, 1);
        sViewsWithIds.put(R.id.txt_address, 2);
        sViewsWithIds.put(R.id.viewLine, 3);
        sViewsWithIds.put(R.id.title_address_guide, 4);
        sViewsWithIds.put(R.id.txt_address_guide, 5);
        sViewsWithIds.put(R.id.buttons, 6);
        sViewsWithIds.put(R.id.search_route, 7);
        sViewsWithIds.put(R.id.show_map, 8);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AddressSearchBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private AddressSearchBinding2(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The parent's parameter order differs from slot order, so the slots are passed as 6, 7,
        // 8, 4, 2, 5, 1, 3; reordering them would put the wrong view in a typed field or fail a
        // cast.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (MaterialButton) bindings[7]
                , (MaterialButton) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (View) bindings[3]
        );
        // Slot 0 holds the root LinearLayout, which the parent constructor does not receive; its
        // tag is cleared once mapBindings has read it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding defines; setting it keeps hasPendingBindings
            // true until executeBindings resets the flags to 0.
            mDirtyFlags = 1 << 0;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
