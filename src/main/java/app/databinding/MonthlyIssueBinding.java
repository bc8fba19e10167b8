/*
 * Binds a MonthlyPayment.Issue to a row showing its day, status and total amount. invalidateAll
 * sets the flag, and the framework then calls executeBindings. That method copies and clears the
 * flags, reads the issue held in mPayment, builds the day and amount strings, picks the status
 * colour and visibility, and writes all three text views in one pass. mPayment is declared outside
 * this class and setVariable accepts no id, so the issue arrives through the parent class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.api.model.MonthlyPayment;
import kr.co.prinovo.manager.api.model.PaymentStatus;
import app.debug.NumberFormatter;
import adapters.TextBindingAdapter;

public class MonthlyIssueBinding extends PaymentIssueBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is found by its layout tag. mapBindings fills 4 slots: the root at 0
     * and the three text views at 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    /**
     * All bits are set, so the binding reads as pending before invalidateAll replaces the value.
     */
    private long dirtyFlags = -1L;

        public MonthlyIssueBinding(DataBindingComponent applicationBindingComponent, View root) {
            this(applicationBindingComponent, root, ViewDataBinding.mapBindings(applicationBindingComponent, root, 4, sIncludes, sViewsWithIds));
        }

        private MonthlyIssueBinding(DataBindingComponent applicationBindingComponent, View root, Object[] bindings) {
            super(applicationBindingComponent, root, 0
                    , (TextView) bindings[1]
                    , (TextView) bindings[2]
                    , (TextView) bindings[3]
            );
            this.dateText.setTag(null);
            this.statusText.setTag(null);
            rootLayout = (android.widget.LinearLayout) bindings[0];
            rootLayout.setTag(null);
            this.amountText.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                // Bit 2 falls inside the 0x3 mask, so the next executeBindings rebuilds every
                // view.
                dirtyFlags = 2L;
            }
            requestRebind();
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
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            // The issue is read once so the pass works on a single issue. When it is null, the day
            // and amount stay 0 and the status stays null.
            MonthlyPayment.Issue paymentIssue = mPayment;
            String statusDesc = null;
            String dayText = null;
            String amountString = null;
            int statusColor = 0;
            int statusVisibility = 0;
            if ((dirtyFlags & 0x3L) != 0) {
                int day = 0;
                PaymentStatus status = null;
                int totalAmount = 0;
                if (paymentIssue != null) {
                    day = paymentIssue.getDay();
                    status = paymentIssue.getStatus();
                    totalAmount = paymentIssue.getTotalAmount();
                }
                // Example: day 5 becomes the text 5 followed by a fixed suffix.
                dayText = day + "\uc77c";
                boolean statusFail = status == PaymentStatus.FAIL;
                boolean statusDone = status == PaymentStatus.DONE;
                // The amount is formatted by NumberFormatter first and gets a fixed suffix when
                // amountString is built below.
                String totalAmountString = NumberFormatter.format(totalAmount);
                if ((dirtyFlags & 0x3L) != 0) {
                    // The extra bits record in the local copy which branch each status test took.
                    dirtyFlags |= statusFail ? 0x8L : 0x4L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= statusDone ? 0x20L : 0x10L;
                }
                if (status != null) {
                    statusDesc = status.getDesc();
                }
                // FAIL uses the rd_main colour resource; any other status, including null, uses
                // b_0_85. A null status leaves statusDesc null but keeps the status view VISIBLE,
                // since only DONE hides it.
                statusColor = statusFail ? R.color.rd_main : R.color.b_0_85;
                // the status line is hidden once the payment is done
                statusVisibility = statusDone ? View.GONE : View.VISIBLE;
                amountString = totalAmountString + "\uc6d0";
            }
            if ((dirtyFlags & 0x3L) != 0) {
                TextBindingAdapter.setText(this.dateText, dayText);
                // getColorFromResource resolves the resource id to a colour through the view's
                // context before the colour is applied.
                this.statusText.setTextColor(getColorFromResource(this.statusText, statusColor));
                TextBindingAdapter.setText(this.statusText, statusDesc);
                this.statusText.setVisibility(statusVisibility);
                TextBindingAdapter.setText(this.amountText, amountString);
            }
        }
}
