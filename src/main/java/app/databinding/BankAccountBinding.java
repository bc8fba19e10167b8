/*
 * Concrete binding for a bank-account form that has no data variables. It locates the button,
 * scroll container, text views and inputs and hands them to its ContentBinding base. Its dirty
 * flag only records that the initial binding pass is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings just clears it, since nothing in the layout is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.base.widget.RightArrowButton;

public class BankAccountBinding extends ContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mRootLayout;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for
        // the root layout, which needs no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_next, 1);
        sViewsWithIds.put(R.id.svContainer, 2);
        sViewsWithIds.put(R.id.tv_title_for_modify, 3);
        sViewsWithIds.put(R.id.btn_bank, 4);
        sViewsWithIds.put(R.id.etAccountNumber, 5);
        sViewsWithIds.put(R.id.tv_account_holer, 6);
        sViewsWithIds.put(R.id.etAccountHolder, 7);
        sViewsWithIds.put(R.id.customer_center, 8);
    }

    public BankAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the eight views listed above plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BankAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts read slots by number, so they must agree with the id table; for example, slot 4 is
        // btn_bank, passed first as the RightArrowButton.
        super(bindingComponent, root, 0
                , (RightArrowButton) bindings[4]
                , (Button) bindings[1]
                , (TextView) bindings[8]
                , (EditText) bindings[7]
                , (EditText) bindings[5]
                , (ScrollView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
        );
        // All bits are set until the invalidateAll call at the end narrows the flags to its single
        // bit.
        mDirtyFlags = -1L;
        mRootLayout = (RelativeLayout) bindings[0];
        mRootLayout.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No variable is bound to a view here, so no id is accepted.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no change ever makes the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
