/*
 * Binds a FrameLayout container (slot 0) holding one TextView (slot 1) to the message variable, id
 * 13. setMessage, called directly or through setVariable, stores the text, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings writes the stored message
 * into the TextView through TextBindingAdapter.setText when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ValueItemBinding extends CallResponseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id entry, so both slots are filled from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView text;
    private long mDirtyFlags = -1L;

    public ValueItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ValueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.text = (android.widget.TextView) bindings[1];
        this.text.setTag(null);
        this.container.setTag(null);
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
    public void setMessage(@Nullable String Message) {
        // mMessage belongs to CallResponseBinding. It is written before the bit is set, so the
        // rebind reads the new value.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            // A non-String variable makes this cast throw ClassCastException, while null passes
            // and is stored as the message.
            setMessage((String) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;
        // The mask 0x3 is 0x1 | 0x2. After construction the flags are 0x2 and the text gets
        // whatever mMessage holds; after setMessage("hi") the flags are 0x1 and the text becomes
        // hi.
        if ((dirtyFlags & 0x3L) != 0) {
                    adapters.TextBindingAdapter.setText(this.text, message);
        }
    }
}
