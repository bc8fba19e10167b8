/*
 * Keeps the bank row in step with setItem: each change sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock before writing the name and the
 * logo. The constructor maps four view slots and marks everything dirty, so the first pass runs
 * even before an item is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.extensions.ViewUtilsKt;
import kr.co.prinovo.manager.api.model.BankItem;

/**
 * Binds item_bank to a BankItem: the bank name goes to the title and the logo is loaded from the
 * item image URL.
 */
public class BankItemBindingImpl extends BankItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_select is found by id and put in slot 3 of the mapped views.
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.img_select, 3);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public BankItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the all-dirty bit 0x2, so the first pass writes a null title when no item is set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than 52 returns false and changes nothing.
        if (52 == variableId) {
            setItem((BankItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BankItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so none of them can mark
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared while the lock is held, so a setItem during this pass sets a
            // new bit and schedules another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        BankItem item = mItem;
        String itemName = null;
        String itemImgUrl = null;
        // Mask 0x3 covers the item bit and the all bit. After setItem the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemName = item.getName();
                itemImgUrl = item.getImgUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemName);
            // A null or blank URL leaves the previous image in place.
            if (itemImgUrl != null) {
                ViewUtilsKt.loadImageUrl(this.icon, itemImgUrl);
            }
        }
    }
}
