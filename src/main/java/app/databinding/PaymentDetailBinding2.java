/*
 * Shows the date and formatted total of the paymentDetail field, which is declared in the
 * superclass, in two text views. Bit 0x1 is for paymentDetail and 0x2 is the full refresh that
 * invalidateAll sets in the constructor. Either bit makes executeBindings recompute and rewrite
 * both texts. A null detail shows a null date and an amount formatted from 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.api.model.PaymentDetail;

import app.debug.NumberFormatter;
import adapters.TextBindingAdapter;

public class PaymentDetailBinding2 extends PaymentDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two ids fill slots 3 and 4. Slots 1 and 2, the amount and date texts, are found by tag
     * together with the root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_guide, 3);
        sViewsWithIds.put(R.id.detail_container, 4);
    }
    // views
    private final LinearLayout mRoot;

    public PaymentDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaymentDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Only the tag-located views need their binding tags cleared.
        this.amountText.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit, which lies inside the 0x3 mask that executeBindings
                // tests.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable is bound to a view here, so no id is accepted.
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PaymentDetail paymentDetail = this.paymentDetail;
        // Defaults for a null detail: amount 0 and a null date string.
        int paymentDetailTotalAmount = 0;
        // .getDateString()
        String paymentDetailDateString = null;
        // NumberFormatter.format(paymentDetail.getTotalAmount()) + "원"
        String paymentDetailTotalAmountText;

        // Both bits lie in mask 0x3, so either one triggers the recomputation.
        if ((dirtyFlags & 0x3L) != 0) {
                if (paymentDetail != null) {
                    paymentDetailDateString = paymentDetail.getDateString();
                    paymentDetailTotalAmount = paymentDetail.getTotalAmount();
                }
                // Example: a total of 15000 becomes NumberFormatter's text for 15000 followed by
                // "원". A null detail formats 0 instead.
                paymentDetailTotalAmountText = NumberFormatter.format(paymentDetailTotalAmount) + "원";
        } else {
                // Only set to satisfy definite assignment, because the views are written under the
                // same mask.
                paymentDetailTotalAmountText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextBindingAdapter.setText(this.amountText, paymentDetailTotalAmountText);
                // The date string is passed as it is, including null.
                TextBindingAdapter.setText(this.dateText, paymentDetailDateString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentDetail
        flag 1 (0x2L): null
    flag mapping end*/

}
