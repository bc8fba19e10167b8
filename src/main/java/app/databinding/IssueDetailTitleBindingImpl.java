/*
 * Takes one settlement object and shows its description and total amount in the two TextViews
 * under the root. setSettlement stores the object, ORs bit 0x1 into mDirtyFlags, notifies id 53
 * and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings reads and
 * clears the flags under the lock, then pulls both strings from the settlement and sets them
 * together, so the two views always come from the same object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.prinovo.manager.api.model.PaymentDetail;

/**
 * Binds the title row of a settlement list: the description and the total amount of the title
 * settlement.
 */
public class IssueDetailTitleBindingImpl extends IssueDetailTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public IssueDetailTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and, with no id map, the two TextViews at 1 and 2, found by
        // their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IssueDetailTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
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
        // A value under id 53 that is not a PaymentDetail.Settlement fails the cast with
        // ClassCastException.
        if (53 == variableId) {
            setSettlement((PaymentDetail.Settlement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettlement(@Nullable PaymentDetail.Settlement settlement) {
        this.settlement = settlement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        PaymentDetail.Settlement settlement = this.settlement;
        String description = null;
        String totalAmount = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null settlement leaves both strings null, so both views are given null text rather
            // than keeping their old values.
            if (settlement != null) {
                description = settlement.getDescription();
                totalAmount = settlement.getTotalAmount();
            }
        }
        // Example: after setSettlement on a bound row the flags are 0x1, and 0x1 & 0x3 is nonzero,
        // so both texts are written; with flags at 0 nothing is touched. TextViewBindingAdapter
        // skips a view whose text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, description);
            TextViewBindingAdapter.setText(this.mboundView2, totalAmount);
        }
    }
}
