/*
 * Keeps a call card row's address and time texts in step with three variables: each setter sets
 * its own dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * lock, then rewrites only the texts whose own bit or the all bit is set. The constructor maps ten
 * view slots, seven of them found by id, and marks everything dirty so the first pass writes both
 * texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.prinovo.manager.api.model.call.CallCard;

/**
 * Binds list_item_callcard. The title variable (the call address) goes to addressText and the
 * subtitle (the call time) to timeText; the call card itself is kept for the row.
 */
public class CallCardBindingImpl extends CallCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_name, 3);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_date, 4);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.divider, 5);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.price_view, 6);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_phone, 7);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_status, 8);
        // These seven views are found by id and fill slots 3 to 9.
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.btn_detail, 9);
    }
    @Nullable
    private CallCard mCallCard;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CallCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CallCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallPriceView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (kr.co.prinovo.common.widget.LeftIconTextView) bindings[9]
            );
        this.contentLayout.setTag(null);
        this.addressText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all bit; the other bits are 0x1 for title, 0x2 for call card and 0x4
                // for subtitle.
                mDirtyFlags = 0x8L;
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
        // Ids 22, 54 and 55 map to title, call card and subtitle; any other id returns false.
        if (22 == variableId) {
            setTitle((String) variable);
        }
        else if (54 == variableId) {
            setCallCard((CallCard) variable);
        }
        else if (55 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setCallCard(@Nullable CallCard callCard) {
        this.mCallCard = callCard;
        synchronized(this) {
            // Bit 0x2 is outside both masks that executeBindings tests (0x9 and 0xc), so setting
            // only the card redraws neither text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the lock, so a setter called during this pass
            // queues another rebind.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String subtitle = mSubtitle;
        // 0x9 means title or all. After setTitle, 0x1 & 0x9 = 1, so addressText updates; after
        // setSubtitle alone, 0x4 & 0x9 = 0, so addressText is left as it is.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, title);
        }
        // 0xc means subtitle or all. After the constructor's 0x8, both masks match and both texts
        // are written, as null if they are unset.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.timeText, subtitle);
        }
    }
}
