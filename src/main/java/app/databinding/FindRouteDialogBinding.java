/*
 * Binds one String variable to the route-time text of a map dialog. setAddress, or setVariable
 * with id 46, stores the value, sets dirty bit 0x1 and requests a rebind, and executeBindings then
 * writes the value into the text view. Bit 0x2 stands for a full invalidate, and either bit causes
 * the text to be set again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.base.widget.FindRootDialogTextView;

public class FindRouteDialogBinding extends MapDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView routeTimeText;

    static {
        // Slot 1, the route-time text, is not listed because it is found by its binding tag rather
        // than by an id. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.find_txt_route_am, 3);
        sViewsWithIds.put(R.id.find_txt_route_pm, 4);
    }

    public FindRouteDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FindRouteDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FindRootDialogTextView) bindings[3]
                , (FindRootDialogTextView) bindings[4]
                , (ImageView) bindings[2]
        );
        mDirtyFlags = -1L;
        // The root and the route-time text are kept in this class instead of the base class, and
        // the tags of both are cleared after lookup.
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        routeTimeText = (TextView) bindings[1];
        routeTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 46 must match the id passed to notifyPropertyChanged in setAddress.
        if (46 == variableId) {
            setAddress((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAddress(@Nullable String Address) {
        this.address = Address;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setAddress that runs during
            // binding sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String buttonName = address;
        // Mask 0x3 covers both bits. After construction the flags are 0x2, and a later setAddress
        // makes them 0x1, so each case reaches setText.
        if ((dirtyFlags & 0x3L) != 0)
            TextViewBindingAdapter.setText(routeTimeText, buttonName);
    }

}
