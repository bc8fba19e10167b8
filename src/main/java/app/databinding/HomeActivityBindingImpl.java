/*
 * Concrete binding for the home activity layout, which has no variables. The constructor maps the
 * nine views into slots, passes them to HomeActivityBinding and schedules a single rebind that
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class HomeActivityBindingImpl extends HomeActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view that has an id its slot in the nine-entry array from mapBindings; slot 0
        // is the root RelativeLayout, which then serves as tabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_bar, 1);
        sViewsWithIds.put(R.id.btnAlimi, 2);
        sViewsWithIds.put(R.id.btnFindWork, 3);
        sViewsWithIds.put(R.id.btnSchedule, 4);
        sViewsWithIds.put(R.id.btnNotice, 5);
        sViewsWithIds.put(R.id.btnMenu, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.fragment_viewpager, 8);
    }

    public HomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
    private HomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot numbers. The tab items go
        // as slots 2, 3, 6, 5 and 4, which are btnAlimi, btnFindWork, btnMenu, btnNotice and
        // btnSchedule, so adding a view means editing the map and this list together.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.google.android.material.tabs.TabItem) bindings[2]
            , (com.google.android.material.tabs.TabItem) bindings[3]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit; with no expressions it just keeps
                // hasPendingBindings true until the next pass.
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
