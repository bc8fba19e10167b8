/*
 * Binds the address search layout's views to the fields of InputFieldBinding and holds no data
 * variables, so its binding pass only clears the dirty state. The public constructor has
 * ViewDataBinding.mapBindings collect eight views into slots. The private constructor hands slots
 * 1 to 7 to the superclass and keeps slot 0, the root LinearLayout, for itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.prinovo.common.widget.InputFieldFull;
import kr.co.prinovo.manager.R;

public class AddressSearchBinding extends InputFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public AddressSearchBinding(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots: slot 0 is the root, and slots 1 to 7 are found through the id table built
        // in the static block.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private AddressSearchBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[3], (InputFieldFull) bindings[2], (ImageView) bindings[1],
                (RecyclerView) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        // Any nonzero value marks bindings as pending; invalidateAll() right below replaces it
        // with 1.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero flag makes hasPendingBindings() report true until executeBindings() resets
            // it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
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
            // No view takes a value from data here, so clearing the flag is the whole pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        // Maps each view id to its slot in the bindings array so mapBindings can place views by
        // id; the slot numbers must match the casts in the private constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.navi_back, 1);
        sparseIntArray.put(R.id.input_address, 2);
        sparseIntArray.put(R.id.container_body, 3);
        sparseIntArray.put(R.id.tv_address_tip, 4);
        sparseIntArray.put(R.id.tv_no_search, 5);
        sparseIntArray.put(R.id.tv_no_search_decs, 6);
        sparseIntArray.put(R.id.rv_searched_list, 7);
    }
}
