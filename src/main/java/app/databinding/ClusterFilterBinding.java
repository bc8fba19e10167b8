/*
 * Binds the area filter layout, whose views carry no bound values: mapBindings fills 15 slots,
 * with the root RelativeLayout at slot 0 and the other 14 views found by the ids listed in
 * sViewsWithIds, and these are handed to the superclass constructor. Because no view reads a
 * variable, setVariable accepts no id and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter.AreaFilterViewModel;

public class ClusterFilterBinding extends AreaFilterFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 follow this id table; the array passed to the constructor is indexed by
        // these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBottomBtn, 1);
        sViewsWithIds.put(R.id.btnReset, 2);
        sViewsWithIds.put(R.id.btnComplete, 3);
        sViewsWithIds.put(R.id.textView9, 4);
        sViewsWithIds.put(R.id.layoutMyPlace, 5);
        sViewsWithIds.put(R.id.tvMyPlace, 6);
        sViewsWithIds.put(R.id.tvMyPlaceDesc, 7);
        sViewsWithIds.put(R.id.myPlaceSwitch, 8);
        sViewsWithIds.put(R.id.expandableLayout, 9);
        sViewsWithIds.put(R.id.devider1, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.titleClusterFilter, 12);
        sViewsWithIds.put(R.id.rvAreaFilter, 13);
        sViewsWithIds.put(R.id.gradation, 14);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ClusterFilterBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 covers slot 0 for the root plus slots 1 to 14 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ClusterFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; for example the first
        // argument is slot 3, the btnComplete button.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.view.View) bindings[10]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // The root is kept here because the superclass constructor does not take it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full refresh as pending so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since nothing else clears
            // the flags.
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
        // Nothing observable is tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable AreaFilterViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebinding step, which makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
