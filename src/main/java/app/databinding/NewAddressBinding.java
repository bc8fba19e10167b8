/*
 * Concrete binding for an address card. mapBindings fills ten slots: the root RelativeLayout at
 * slot 0 and nine views found by id at slots 1 to 9. All ten go to ViewAddressCardBinding, whose
 * fields include cardLayout. The layout binds no variables, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test a single pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.R;

public class NewAddressBinding extends ViewAddressCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. The count of 10 passed to
     * mapBindings must stay one above the highest slot used here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.new_address, 2);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.address, 3);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.view_line, 4);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.title_description, 5);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.description, 6);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.buttons, 7);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.search_route, 8);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.show_map, 9);
    }

    /**
     * -1 marks every bit dirty from construction; the constructor's invalidateAll then sets the
     * flags to 1.
     */
    private long dirtyFlags = -1;

    public NewAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view
                , ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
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
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    private NewAddressBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, so slot 3 (address) comes
        // first and the root at slot 0 comes fifth. search_route and show_map, at slots 8 and 9,
        // are the two MaterialButtons.
        super(bindingComponent, view, 0
                , (TextView) bindings[3]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (View) bindings[4]
        );
        // The root is the only view located by its binding tag rather than an id, so it is the
        // only one whose tag is cleared.
        this.cardLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

}
