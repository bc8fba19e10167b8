/*
 * Binds a FindRootDialogTitle view model to three icon text views of a route dialog. setViewModel
 * (variable id 23) stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then reads the model's button label and shows each of the three views with its own car, walk or
 * bus icon and that shared label. Bit 0x2 marks a full invalidate, so the icons are set once after
 * construction even before a view model exists.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.findroot.FindRootDialogTitle;
import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.base.widget.FindRootDialogTextView;

public class TransportIconDialogBinding extends FindRootDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3, the three icon views, are found by binding tag rather than by id. Slot 0
        // is the root.
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.img_close, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.txt_before_work_warning, 7);
    }

    public TransportIconDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TransportIconDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, so the base class's argument order must match; slots 3, 1
        // and 2 are the three icon views.
        super(bindingComponent, root, 0
                , (View) bindings[6]
                , (ImageView) bindings[5]
                , (TextView) bindings[7]
                , (FindRootDialogTextView) bindings[3]
                , (FindRootDialogTextView) bindings[1]
                , (FindRootDialogTextView) bindings[2]
                , (TextView) bindings[4]
        );
        mDirtyFlags = -1L;
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        carView.setTag(null);
        walkView.setTag(null);
        busView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set. If no view model has been set before the rebind runs, the pass goes
            // through the 0x3 mask and shows the icons with a null label.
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
        // 23 must match the id passed to notifyPropertyChanged in setViewModel.
        if (23 == variableId) {
            setViewModel((FindRootDialogTitle) variable);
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
    public void setViewModel(@Nullable FindRootDialogTitle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FindRootDialogTitle viewModel = mViewModel;
        String buttonName = null;

        // The label is read only when a bit in 0x3 is set and a model exists. Otherwise it stays
        // null, and the views still get their icons.
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null))
            buttonName = viewModel.getButtonLabel();
        if ((dirtyFlags & 0x3L) != 0) {
            FindRootDialogTextView carViewResource = carView;
            // Each drawable is loaded through that view's own context before being handed to show
            // together with the shared label.
            Drawable resourceId1 = AppCompatResources.getDrawable(carViewResource.getContext(), R.drawable.ic_car_b_80_s_24);
            FindRootDialogTextView.show(carViewResource, resourceId1, null, buttonName);
            FindRootDialogTextView walkViewResource = walkView;
            Drawable resourceId2 = AppCompatResources.getDrawable(walkViewResource.getContext(), R.drawable.ic_walk_b_80_s_24);
            FindRootDialogTextView.show(walkViewResource, resourceId2, null, buttonName);
            FindRootDialogTextView busViewResource = busView;
            Drawable resourceId3 = AppCompatResources.getDrawable(busViewResource.getContext(), R.drawable.ic_bus_b_80_s_24);
            FindRootDialogTextView.show(busViewResource, resourceId3, null, buttonName);
        }
    }
}
