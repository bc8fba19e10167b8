/*
 * Binds a terms menu of three TextGroupView rows under a LinearLayout root, filling each row with
 * a fixed title string and the same right-arrow drawable. No ids are mapped, so mapBindings fills
 * its four slots from the layout's binding tags: slot 0 is the root and slots 1 to 3 are the
 * groups. Bit 0 is the only flag. invalidateAll sets it, and executeBindings then loads the three
 * strings and drawables and passes them to TextGroupView.bind in one pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import resources.ResourceDrawables;
import kr.co.prinovo.common.widget.TextGroupView;
import kr.co.prinovo.manager.R;

public class TermsBinding extends TextGroupBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because each bound view is found by its binding tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TermsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private TermsBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        // The groups are passed in slot order 2, 3, 1; which parent field each one becomes is
        // fixed by the parent constructor's parameter order.
        super(bindingComponent, root, 0
                , (TextGroupView) bindings[2]
                , (TextGroupView) bindings[3]
                , (TextGroupView) bindings[1]
        );
        this.groupFirst.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupSecond.setTag(null);
        this.groupThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        String groupFirstTitleTT8 = null;
        Boolean groupFirstTt5 = null;
        String groupSecondTitleTT8 = null;
        Boolean groupSecondTt3 = null;
        Drawable groupFirstRightIcon = null;
        String groupThirdTitleTT8 = null;
        Drawable groupSecondRightIcon = null;
        Drawable groupThirdRightIcon = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x1L) != 0) {
            groupFirstTitleTT8 = this.groupFirst.getResources().getString(R.string.location_terms);
            // This local is passed as the fourth argument for both the first and the third group;
            // the second group gets groupSecondTt3, which stays null.
            groupFirstTt5 = Boolean.TRUE;
            // Each row gets its own getDrawable call rather than sharing one Drawable instance.
            groupFirstRightIcon = ResourceDrawables.getDrawable(
                    this.groupFirst.getContext(),
                    R.drawable.ic_arrowright_s16
            );
            groupSecondTitleTT8 = this.groupSecond.getResources().getString(R.string.privace_policy);
            groupSecondRightIcon = ResourceDrawables.getDrawable(
                    this.groupSecond.getContext(),
                    R.drawable.ic_arrowright_s16
            );
            groupThirdTitleTT8 = this.groupThird.getResources().getString(R.string.service_terms);
            groupThirdRightIcon = ResourceDrawables.getDrawable(
                    this.groupThird.getContext(),
                    R.drawable.ic_arrowright_s16
            );
        }
        // The same bit guards both blocks, so views are touched only on a pass that also computed
        // the values; with bit 0 clear, every local stays null and nothing is bound.
        if ((dirtyFlags & 0x1L) != 0) {

            // TextGroupView.bind takes seven values after the view; here only the title, the
            // fourth flag and the right icon are given, and the other four are null.
            TextGroupView.bind(this.groupFirst,
                    null,
                    groupFirstTitleTT8,
                    null,
                    groupFirstTt5,
                    null,
                    groupFirstRightIcon,
                    null);
            TextGroupView.bind(this.groupSecond,
                    null,
                    groupSecondTitleTT8,
                    null,
                    groupSecondTt3,
                    null,
                    groupSecondRightIcon,
                    null);
            TextGroupView.bind(this.groupThird,
                    null,
                    groupThirdTitleTT8,
                    null,
                    groupFirstTt5,
                    null,
                    groupThirdRightIcon,
                    null);
        }
    }
}
