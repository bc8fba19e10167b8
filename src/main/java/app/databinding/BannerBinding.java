/*
 * Maps a two-view layout onto the fields of RollingBannerItemBinding: a FrameLayout root and one
 * ImageView. The image is found by id into slot 1 and the root fills slot 0, so mapBindings is
 * asked for two slots. Nothing is data-bound: invalidation sets one dirty bit and executeBindings
 * only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kr.co.prinovo.manager.R;

public class BannerBinding extends RollingBannerItemBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // This slot number must match the index cast to ImageView in the private constructor.
        viewsWithIds.put(R.id.img_banner, 1);
    }

    private long mDirtyFlags = -1L;

    public BannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 is the highest slot (1) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // bannerContainer is the root FrameLayout from slot 0; its marker tag is cleared once
        // mapping is done.
        this.bannerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 0x1, so hasPendingBindings stays true until executeBindings
                // writes 0.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
