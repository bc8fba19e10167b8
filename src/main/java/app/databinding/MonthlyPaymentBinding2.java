/*
 * Binds a MonthlyPayment and a title label to a monthly payment screen. It writes the formatted
 * total amount, expected income and total work time into three text views, and the label into the
 * title view. invalidateAll sets bit 0x4, which both masks include. executeBindings snapshots and
 * clears the flags under the lock, then rebuilds the payment texts when 0x5 matches and the title
 * when 0x6 matches. setVariable accepts no id, so the payment and label fields from
 * PaymentItemBinding are only read here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.api.model.MonthlyPayment;
import app.debug.DateFormatter;
import app.debug.NumberFormatter;

public class MonthlyPaymentBinding2 extends PaymentItemBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        final SparseIntArray views = VIEWS_WITH_IDS = new SparseIntArray();
        views.put(R.id.payment_guide, 5);
        views.put(R.id.buttons_view, 6);
        views.put(R.id.img_prev_month, 7);
        views.put(R.id.img_next_month, 8);
        views.put(R.id.total_view, 9);
        views.put(R.id.label_total_payment, 10);
        views.put(R.id.expected_income_view, 11);
        views.put(R.id.label_this_month_income, 12);
        views.put(R.id.expected_time_view, 13);
        views.put(R.id.label_this_month_hour, 14);
        views.put(R.id.padding_view, 15);
        views.put(R.id.recycler, 16);
    }

    private final RelativeLayout root;

    /**
     * Only the initial -1 and invalidateAll's 0x4 ever set bits in this class, so each pass runs
     * both update blocks.
     */
    private long dirtyFlags = -1L;

    public MonthlyPaymentBinding2(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root at 0, four text views at 1 to 4, and the twelve ids of VIEWS_WITH_IDS
        // at 5 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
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
        String expectedText = null;
        int totalAmount = 0;
        int expectedTime = 0;
        String timeText = null;
        String totalText = null;
        int worktime = 0;
        String valueStringFormat = null;
        String totalValueFormat = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MonthlyPayment model = this.payment;
        String title = this.label;
        // 0x5 is bit 0x1 plus the invalidate bit 0x4. A null model leaves all three numbers at 0,
        // so the texts become the formatted 0 followed by "원" and the display string for 0
        // minutes.
        if ((dirtyFlags & (0x5L)) != 0) {
            if (model != null) {
                // expectedTime receives getExpectedAmount(), which becomes the expected income
                // text below.
                expectedTime = model.getExpectedAmount();
                totalAmount = model.getTotalAmount();
                worktime = model.getTotalWorktime();
            }
            expectedText = NumberFormatter.format(expectedTime);
            totalText = NumberFormatter.format(totalAmount);
            timeText = DateFormatter.minuteToDisplayString(worktime);
            // The suffix is appended after formatting, so the formatter sees only the raw int; a
            // formatted total of "1,500" becomes "1,500원".
            valueStringFormat = (expectedText) + ("원");
            totalValueFormat = (totalText) + ("원");
        }
        if ((dirtyFlags & (0x5L)) != 0) {
            TextBindingAdapter.setText(this.expectedIncomeText,valueStringFormat);
            TextBindingAdapter.setText(this.totalPaymentText,totalValueFormat);
            TextBindingAdapter.setText(this.worktimeText,timeText);
        }
        // 0x6 pairs bit 0x2 with the invalidate bit 0x4; a null label is handed to setText as is.
        if ((dirtyFlags & (0x6L)) != 0) {
            TextBindingAdapter.setText(this.titleText,title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    private MonthlyPaymentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes sixteen views by index in its own parameter order; index 0 stays
        // here as the root.
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (TextView) bindings[3], (RelativeLayout) bindings[11], (RelativeLayout) bindings[13], (ImageView) bindings[8], (ImageView) bindings[7], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[1], (View) bindings[15], (TextView) bindings[5], (RecyclerView) bindings[16], (TextView) bindings[2], (RelativeLayout) bindings[9], (TextView) bindings[4]);
        this.expectedIncomeText.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.totalPaymentText.setTag(null);
        this.worktimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
