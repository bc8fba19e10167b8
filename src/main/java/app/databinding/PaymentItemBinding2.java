/*
 * Concrete binding for a payment item row. It maps the container layout, a sub-icon image, and a
 * title and a value text by position, and hands them to CallPayItemBinding. No variables are
 * bound, so the dirty flag only tracks a pending rebind. invalidateAll sets it to 1,
 * executeBindings resets it to 0, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class PaymentItemBinding2 extends CallPayItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        final SparseIntArray views = VIEWS_WITH_IDS = new SparseIntArray();
        views.put(R.id.imgPaySub, 1);
        views.put(R.id.payTitle, 2);
        views.put(R.id.payValue, 3);
    }

    /**
     * -1 until the constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;

    public PaymentItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the container root at 0, and imgPaySub, payTitle and payValue at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
        PaymentItemBinding2 paymentItemBinding2 = this;
        synchronized (paymentItemBinding2) {
            paymentItemBinding2.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    private PaymentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at index 0 is handed to the superclass as container rather than kept in a field
        // of this class, so its tag is cleared through that field.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
