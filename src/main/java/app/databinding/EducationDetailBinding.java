/*
 * Binds a scrolling layout that embeds three copies of the same included layout, each wrapped in a
 * PayDetailBaseBinding, plus four id-mapped views. No variables exist; the class keeps the three
 * child bindings in step by forwarding invalidation, pending-work checks, the lifecycle owner and
 * binding passes to each child. Property changes in a child set a dirty bit here, which is why the
 * super constructor is given three local fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.manager.R;

public class EducationDetailBinding extends ButtonGroupBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 the scroll view, 1 the container, 2 to 4 the included layouts placed
        // inside slot 1, and 5 to 8 the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"view_education_detail", "view_education_detail", "view_education_detail"}
            , new int[] {2, 3, 4}
            , new int[] {
                R.layout.view_education_detail,
                R.layout.view_education_detail,
                R.layout.view_education_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewgroup_map, 5);
        sViewsWithIds.put(R.id.mapFragment, 6);
        sViewsWithIds.put(R.id.gradation, 7);
        sViewsWithIds.put(R.id.managerButton, 8);
    }

    private final NestedScrollView scrollContainer;
    private final LinearLayout mapContainer;

    public EducationDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EducationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 2 hold the included bindings; the argument order, not the slot numbers,
        // decides which inherited field each one fills.
        super(bindingComponent, root, 3
            , (PayDetailBaseBinding) bindings[3]
            , (PayDetailBaseBinding) bindings[4]
            , (PayDetailBaseBinding) bindings[2]
            , (ImageView) bindings[7]
            , (CommonButton) bindings[8]
            , (LinearLayout) bindings[6]
            , (FrameLayout) bindings[5]
            );
        // Marks each child as contained so its rebind requests go through this binding instead of
        // being scheduled on their own.
        setContainedBinding(this.yearlySpecPayBase);
        setContainedBinding(this.monthlySpecPayBase);
        setContainedBinding(this.viewGrayButtonInclude);
        this.scrollContainer = (NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.mapContainer = (LinearLayout) bindings[1];
        this.mapContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for a full refresh; bits 0x1, 0x2 and 0x4 are set by changes reported
                // from the three children.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full refresh reaches the included layouts and not
        // only this root.
        this.viewGrayButtonInclude.invalidateAll();
        this.yearlySpecPayBase.invalidateAll();
        this.monthlySpecPayBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any child counts as pending here, so callers waiting on this binding
        // also wait for the children.
        if (viewGrayButtonInclude.hasPendingBindings()) {
            return true;
        }
        if (yearlySpecPayBase.hasPendingBindings()) {
            return true;
        }
        if (monthlySpecPayBase.hasPendingBindings()) {
            return true;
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
        // Each local field id maps to one child; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewGrayButtonInclude((PayDetailBaseBinding) object, fieldId);
            case 1 :
                return onChangeYearlySpecPayBase((PayDetailBaseBinding) object, fieldId);
            case 2 :
                return onChangeMonthlySpecPayBase((PayDetailBaseBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the included binding changed
    private boolean onChangeViewGrayButtonInclude(PayDetailBaseBinding object, int fieldId) {
        // Returning true tells the library the change matters; any other field id leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeYearlySpecPayBase(PayDetailBaseBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMonthlySpecPayBase(PayDetailBaseBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed down so LiveData in the included layouts follows the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.viewGrayButtonInclude.setLifecycleOwner(lifecycleOwner);
        this.yearlySpecPayBase.setLifecycleOwner(lifecycleOwner);
        this.monthlySpecPayBase.setLifecycleOwner(lifecycleOwner);
    }

    // all bits set: everything is dirty until the first pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are simply cleared because this layout binds nothing itself; the real work
            // is each child's own pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings at once, so the included views are
        // current when this pass returns.
        ViewDataBinding.executeBindingsOn(this.viewGrayButtonInclude);
        ViewDataBinding.executeBindingsOn(this.yearlySpecPayBase);
        ViewDataBinding.executeBindingsOn(this.monthlySpecPayBase);
    }
}
