/*
 * Concrete binding for an address search result row that shows the road address of a bound
 * Address. Setting variable 27, or calling setAddress directly, stores the address, marks bit 0
 * dirty and requests a rebind. executeBindings then reads and clears the flags once under the lock
 * and passes the road address to addressNameText through TextBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import kr.co.prinovo.common.api.commonmodel.Address;
import kr.co.prinovo.manager.R;

public class OldAddressBinding extends AddressSearchResultItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only two views are found by id. The text view at slot 1 carries a binding tag instead, so
     * the constructor clears its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_old_address, 2);
        sViewsWithIds.put(R.id.btn_next, 3);
    }

    private final ConstraintLayout root;
    // bit 0: address changed, bit 1: full rebind requested
    private long dirtyFlags = -1;

    public OldAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view
                , ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the value was not taken.
        if (27 == variableId) {
            setAddress((Address) variable);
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
    public void setAddress(@Nullable Address address) {
        // The address field is written outside the lock, but the flag update is inside it, so the
        // update cannot interleave with executeBindings reading and clearing the flags.
        this.address = address;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // notifyPropertyChanged tells observers of this binding about id 27. requestRebind then
        // schedules executeBindings rather than running it immediately.
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing the flags under the lock means a setAddress that arrives
            // mid-bind sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String addressName = null;
        Address address = this.address;

        // Mask 3 covers both bits, so either a new address or a full invalidate rebinds the text.
        // For example, construction sets the flags to 2 and setAddress ORs in 1, giving 3, and a
        // single pass then reads getRoadAddress. If the address is null, the text is still set,
        // with null.
        if (((dirtyFlags & 3) != 0) && (address != null)) {
            addressName = address.getRoadAddress();
        }
        if ((dirtyFlags & 3) != 0) {
            TextBindingAdapter.setText(addressNameText, addressName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    private OldAddressBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // addressNameText is at slot 1 and is found by its binding tag, so its tag is cleared like
        // the root's.
        this.addressNameText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

}
