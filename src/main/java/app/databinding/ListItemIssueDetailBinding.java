/*
 * Fills one settlement row from a PaymentDetail.Settlement and forwards row clicks to an
 * ItemClickListener. setViewModel and setSettlement store their value, set their own dirty bit
 * (0x1 and 0x2) and request a rebind. executeBindings takes the flags under the lock and rewrites
 * the four texts when the settlement bit or the full-refresh bit is set. The click listener is
 * attached only on a full refresh (0x4), and it reads the fields at click time, so a new view
 * model takes effect without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.prinovo.manager.api.model.FeeType;
import kr.co.prinovo.manager.api.model.PaymentDetail;
import listener.ItemClickListener;

/**
 * Binds a settlement row: fee type, amount, working time and description. A click on the row hands
 * the current settlement to the viewModel listener.
 */
public class ListItemIssueDetailBinding extends IssueDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions are still mapped, at slots 5 to 8, so they can be
        // handed to the base class as fields.
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.divider, 5);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.spacer, 6);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.img_icon, 7);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_time, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView labelText;
    /**
     * A single listener instance is created per binding and reused across rebinds.
     */
    private final View.OnClickListener mCallback;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListItemIssueDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the four bound text views at 1 to 4 and the four id-only
        // views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListItemIssueDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 2 goes to the superclass and is also kept here as labelText, which is the field
        // executeBindings writes the total amount into.
        this.labelText = (android.widget.TextView) bindings[2];
        // Clears the tags that the mapping pass used to find the bound views.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.labelText.setTag(null);
        this.dateText.setTag(null);
        this.landmarkText.setTag(null);
        setRootTag(root);
        mCallback = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time, so the row reports the settlement bound last.
                ItemClickListener listener = mViewModel;
                PaymentDetail.Settlement settlement = mSettlement;
                // With no listener set, the click is dropped; if a listener exists, a null
                // settlement is still passed on.
                if (listener != null) {
                    listener.onItemClick(settlement);
                }
            }
        };
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; together with 0x1 and 0x2 it makes the 0x7 mask of
                // all variables.
                mDirtyFlags = 0x4L;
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
        // Each id accepted here is the same one its setter passes to notifyPropertyChanged; any
        // other id returns false, so the caller knows the variable is not part of this layout.
        if (51 == variableId) {
            setViewModel((ItemClickListener) variable);
        }
        else if (53 == variableId) {
            setSettlement((PaymentDetail.Settlement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemClickListener viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Only the view-model bit is set, and executeBindings writes no view from it, so this
            // changes no text by itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setSettlement(@Nullable PaymentDetail.Settlement settlement) {
        this.mSettlement = settlement;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the settlement changed, under the same id that
        // setVariable accepts.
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
        PaymentDetail.Settlement settlement = mSettlement;
        String feeDesc = null;
        String totalAmount = null;
        String workingTime = null;
        String description = null;
        // 0x6 matches a settlement change (0x2) or a full refresh (0x4). After only setViewModel
        // the flags are 0x1, so this block and the text writes below are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null settlement, or a null fee type, leaves the strings null, and those nulls are
            // still written to the views below.
            if (settlement != null) {
                FeeType feeType = settlement.getFeeType();
                if (feeType != null) {
                    feeDesc = feeType.getDesc();
                }
                totalAmount = settlement.getTotalAmount();
                workingTime = settlement.getWorkingTime();
                description = settlement.getDescription();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh, which the constructor triggers, because the
            // listener object never changes.
            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, feeDesc);
            TextViewBindingAdapter.setText(this.labelText, totalAmount);
            TextViewBindingAdapter.setText(this.dateText, workingTime);
            TextViewBindingAdapter.setText(this.landmarkText, description);
        }
    }
}
