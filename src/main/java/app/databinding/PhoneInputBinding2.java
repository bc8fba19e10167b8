/*
 * Binds a phone number entry form to a PhoneInputViewModel and an Integer count. Each setter
 * stores its value, sets a dirty bit, notifies listeners and requests a rebind; executeBindings
 * then reads the bits to decide which views to update. The button and input field get listener
 * objects that call back into onVerifyClick and onNameTextChanged, which forward to the current
 * view model if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import listeners.ButtonCallbacks;
import listeners.InputFieldListener;

import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.common.widget.InputFieldFull;
import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneInputViewModel;

public class PhoneInputBinding2 extends PhoneInputBinding
     implements ButtonCallbacks.ButtonListener, InputFieldListener.InputFieldCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only two views are found by id; the rest carry binding tags, giving six slots in all.
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.tvServiceCount, 5);
    }

    private final RelativeLayout rootLayout;
    private final CommonButton.ClickAction buttonClickListener;
    private final InputFieldFull.TextChangedCallback textChangedListener;

    public PhoneInputBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PhoneInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonButton) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (InputFieldFull) bindings[2]
            );
        this.confirmButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.phoneInputField.setTag(null);
        setRootTag(root);
        // Listeners are created once here and attached during the first binding pass, when the 0x4
        // bit is set.
        buttonClickListener = new ButtonCallbacks(this, 1);
        textChangedListener = new InputFieldListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; 0x1 is the count and 0x2 the view model.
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
    public void setCount(Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 49 is the same id setVariable accepts for the count, so listeners and setVariable agree
        // on it.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setViewModel(PhoneInputViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (49 == variableId) {
            setCount((Integer) variable);
        }
        else if (51 == variableId) {
            setViewModel((PhoneInputViewModel) variable);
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
    public final void onNameTextChanged(int sourceId , CharSequence text) {
        boolean viewModelJavaLangObjectNull = false;
        PhoneInputViewModel viewModel = this.viewModel;

        // With no view model set, the text change is dropped silently.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onPhoneNumberChanged(text);
        }
    }
    @Override
    public final void onVerifyClick(int sourceId ) {
        boolean viewModelJavaLangObjectNull = false;
        PhoneInputViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Same null guard: a click before setViewModel does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onButtonClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer Count = this.count;
        int CountViewGONEVISIBLE = 0;

        // 0x5 covers the count bit and the full-refresh bit, so visibility is recomputed when
        // either is set.
        if ((dirtyFlags & 0x5L) != 0) {
                    // safeUnbox turns a null count into 0, so a missing count hides the view: null
                    // gives 0, 0 is not 1, so GONE.
                    int countValue = ViewDataBinding.safeUnbox(Count);
                    boolean countIsOne = countValue == 1;
                    dirtyFlags |= countIsOne ? 0x10L : 0x8L;
                    // the notice is shown only for a count of exactly one
                    CountViewGONEVISIBLE = countIsOne ? (View.VISIBLE) : (View.GONE);
        }
        // Listeners are attached only on a full refresh, not on every count or view model change.
        if ((dirtyFlags & 0x4L) != 0) {
            CommonButton.setClickAction(this.confirmButton, buttonClickListener);
            InputFieldFull.addDashListener(this.phoneInputField, textChangedListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleView.setVisibility(CountViewGONEVISIBLE);
        }
    }
    // all bits set: everything is dirty until the first pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
