/*
 * Maps the intro screen's views into the fields of its base class and has nothing to compute: no
 * variables and no observed fields. The constructor maps five slots, passes the four id-only views
 * to the superclass, clears the root tag and calls invalidateAll. executeBindings then only clears
 * the dirty bit. Page content, dot state and button behavior are set by the code that uses these
 * fields, not by this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_manager_intro: the intro pages, their dot indicator, a close icon and the next
 * button. No variables.
 */
public class OnboardingBinding extends IntroActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot, 1 to 4, which the constructor reads back from the bindings
        // array; slot 0 is the root.
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.view_pager, 1);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.dots_indicator, 2);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.img_close, 3);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.btn_next, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public OnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: button
        // (slot 4), close icon (3), pager (1), dots (2).
        super(bindingComponent, root, 0
            , (kr.co.prinovo.common.widget.CommonButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the mapping pass read from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag; it marks a full refresh.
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
        // Always false; the layout has no variables to set.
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
            // No expressions exist, so clearing the flags ends the pass.
            mDirtyFlags = 0;
        }
    }
}
