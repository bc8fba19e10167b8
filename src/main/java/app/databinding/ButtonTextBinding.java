/*
 * Binds two string variables, a title and a button label, onto a layout made of a root
 * RelativeLayout, a title TextView, a button-text TextView, an ImageView and a MaterialButton.
 * Each setter records its change as a bit in dirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears the mask under the lock, then pushes only the changed strings through
 * TextBindingAdapter. Bit 1 marks the title, bit 2 the button text and bit 4 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import adapters.TextBindingAdapter;

import kr.co.prinovo.manager.R;

public class ButtonTextBinding extends BaseButtonTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;
    private final TextView titleView;

    public ButtonTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array: slots 3 and 4 come from the ids registered in the
        // static block, and the other slots come from the layout's tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ButtonTextBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
        );
        // -1 sets every bit until invalidateAll, called last in this constructor, narrows the mask
        // to the full-rebind bit.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.buttonTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 4 alone makes executeBindings refresh both texts,
            // because its masks 5 and 6 both include 4.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 19 and 46 are the only variable ids accepted, and setTitle and setButtonText notify with
        // the same numbers. Any other id returns false and changes nothing.
        if (19 == variableId) {
            setTitle((String) variable);
        }
        else if (46 == variableId) {
            setButtonText((String) variable);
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
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long pendingLocals;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass sets its bit again and triggers a later pass instead of being lost.
            pendingLocals = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        String buttonText = this.buttonText;
        // 6 is button-text bit 2 plus full-rebind bit 4. For example, after setButtonText alone
        // the mask is 2: 6 & 2 is nonzero while 5 & 2 is zero, so only the button text is written.
        long dirtyFlag = 6 & pendingLocals;
        if ((5 & pendingLocals) != 0) {
            TextBindingAdapter.setText(this.titleView, title);
        }
        if (dirtyFlag != 0) {
            TextBindingAdapter.setText(this.buttonTextView, buttonText);
        }
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 3 and 4 must match the ImageView and MaterialButton casts in the constructor; a
        // different view type at either id would fail there with a ClassCastException.
        viewsWithIds.put(R.id.img_head, 3);
        viewsWithIds.put(R.id.button_ok, 4);
    }
}
