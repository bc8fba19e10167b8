/*
 * Connects a bank-details form to a BankDetailInputViewModel in both directions. Typed text and
 * clicks on submitButton come back through onNameTextChanged and onVerifyClick, which forward them
 * to the view model when one is set. In the other direction, executeBindings reads the view
 * model's two error LiveData values and observes them through local slots 0 and 1. It passes their
 * values to the two inputs, and maxLength decides whether titleView is shown. Dirty bits tie this
 * together: 0x1 and 0x2 for the LiveData slots, 0x4 for the view model, 0x10 for a full rebind,
 * and 0x8 read only alongside maxLength.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import listeners.ButtonCallbacks;
import listeners.InputFieldListener;
import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.common.widget.InputFieldFull;
import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.ui.becomemanager.bankinfo.BankDetailInputViewModel;

public class BankDetailInputBinding2 extends BankDetailInputBinding implements InputFieldListener.InputFieldCallback, ButtonCallbacks.ButtonListener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.container_body, 5);
        viewsWithIds.put(R.id.title_bank, 6);
        viewsWithIds.put(R.id.container_bank, 7);
        viewsWithIds.put(R.id.img_bank, 8);
        viewsWithIds.put(R.id.tv_bank, 9);
        viewsWithIds.put(R.id.title_holder, 10);
        viewsWithIds.put(R.id.gradation, 11);
    }

    private final RelativeLayout rootLayout;

    /**
     * Each listener carries a numeric id that comes back as sourceView, so one callback method can
     * serve several views.
     */
    private final InputFieldFull.TextChangedCallback bankHolderListener;
    private final CommonButton.ClickAction submitListener;
    private final InputFieldFull.TextChangedCallback bankNameListener;

    private long dirtyFlags = -1L;

    public BankDetailInputBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 12, includes, viewsWithIds));

    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so this one bit makes each
                // branch run.
                dirtyFlags = 16L;
        }
        requestRebind();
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

    private BankDetailInputBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Two local fields: slot 0 holds the account-number error LiveData and slot 1 the
        // account-holder error LiveData, matching the cases in onFieldChange.
        super(component, root, 2
                , (CommonButton) bindings[4]
                , (LinearLayout) bindings[7]
                , (NestedScrollView) bindings[5]
                , (ImageView) bindings[11]
                , (ImageView) bindings[8]
                , (InputFieldFull) bindings[2]
                , (InputFieldFull) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
        );

        this.submitButton.setTag(null);
        this.nameInput.setTag(null);
        this.accountInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        // These ids come back as sourceView in onNameTextChanged and onVerifyClick, so they
        // must match the cases there.
        this.bankHolderListener = new InputFieldListener(this, 2);
        this.submitListener = new ButtonCallbacks(this, 3);
        this.bankNameListener = new InputFieldListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the view model variable; a value of another type throws ClassCastException here,
        // and any other id returns false.
        if (3 == variableId) {
            setViewModel((BankDetailInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId is the slot number given to updateLiveDataRegistration, so these cases must
        // match those slots.
        switch (localFieldId) {
            case 0 :
                return onChangeInputValid((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeInputError((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInputValid(androidx.lifecycle.MutableLiveData<Boolean> inputValid, int fieldId) {
        // Only fieldId 0, the whole value changing, sets bit 0x1; returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {

            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInputError(androidx.lifecycle.MutableLiveData<Boolean> inputError, int fieldId) {
        if (fieldId == 0) {

            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BankDetailInputViewModel ViewModel) {

        // Bit 0x4 makes the next pass re-read both LiveData sources, which moves the observers
        // from the old view model's LiveData to the new one.
        viewModel = ViewModel;
        synchronized(this) {
                dirtyFlags |= 4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onNameTextChanged(int sourceView, CharSequence charSequence) {
        boolean viewModelJavaLangObjectNull = false;

        // Id 1 comes from bankNameListener on nameInput and sets the account number; id 2 comes
        // from bankHolderListener on accountInput and sets the account holder.
        switch(sourceView) {
            case 1: {
                BankDetailInputViewModel vm = viewModel;

                // If no view model is set yet, the typed text is dropped without error.
                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {

                    vm.setAccountNumber(charSequence);
                }
                break;
            }
            case 2: {
                BankDetailInputViewModel vm = viewModel;

                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {

                    vm.setAccountHolder(charSequence);
                }
                break;
            }
        }
    }

    @Override
    public final void onVerifyClick(int sourceView) {
        // Reads the field once into a local so the null check and the call use the same instance.
        BankDetailInputViewModel vm = viewModel;

        boolean viewModelJavaLangObjectNull = (vm) != (null);
        if (viewModelJavaLangObjectNull) {

            vm.onClickSave();
        }
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags = 0;
        synchronized(this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        BankDetailInputViewModel viewModel = this.viewModel;
        boolean viewModelInputValue1 = false;
        LiveData<java.lang.Boolean> viewModelInputError = null;
        boolean viewModelInputErrorAndroidxLifecycleLiveDataHelperBooleanTrue = false;
        LiveData<java.lang.Boolean> viewModelInputValid = null;
        Integer maxLength = this.maxLength;
        boolean maxLengthInt1 = false;
        int maxLengthInt0ViewGONEViewVISIBLE = 0;

        // 0x17 groups the bits that touch the view model's LiveData; a pass with only 0x8 set
        // skips both reads.
        if ((localDirtyFlags & 0x17L) != 0) {
            if ((localDirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        viewModelInputValid = viewModel.getAccountNumberError();
                    }
                    updateLiveDataRegistration(0, viewModelInputValid);

                    // safeUnbox turns a missing LiveData or a null value into false.
                    viewModelInputValue1 = ViewDataBinding.safeUnbox(viewModelInputValid != null ? viewModelInputValid.getValue() : null);
            }
            if ((localDirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        viewModelInputError = viewModel.getAccountHolderError();
                    }
                    updateLiveDataRegistration(1, viewModelInputError);

                    viewModelInputErrorAndroidxLifecycleLiveDataHelperBooleanTrue = ViewDataBinding.safeUnbox(viewModelInputError != null ? viewModelInputError.getValue() : null);
            }
        }
        // Example: maxLength 1 gives GONE, while null unboxes to 0 and gives VISIBLE, as does any
        // value other than 1.
        if ((localDirtyFlags & 0x18L) != 0) {

                maxLengthInt1 = ViewDataBinding.safeUnbox(maxLength) == 1;

                if((localDirtyFlags & 0x18L) != 0) {
                    if (maxLengthInt1) {
                            localDirtyFlags |= 0x40L;
                    }
                    else {
                            localDirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(maxLength) == 1 ? View.GONE : View.VISIBLE
                    maxLengthInt0ViewGONEViewVISIBLE = ((maxLengthInt1) ? (View.GONE) : (View.VISIBLE));
        }
        // Listeners are attached only when 0x10 is set, which invalidateAll does; a view model or
        // LiveData change alone does not attach them again.
        if ((localDirtyFlags & 0x10L) != 0) {

                CommonButton.setClickAction(this.submitButton, this.submitListener);
                InputFieldFull.addClearListener(this.nameInput, this.bankNameListener);
                InputFieldFull.addClearListener(this.accountInput, this.bankHolderListener);
        }
        if ((localDirtyFlags & 0x15L) != 0) {

                // Runs on 0x1, 0x4 or 0x10; a change in slot 0 sets only 0x1 and so reaches this
                // call alone.
                InputFieldFull.showKeyboard(this.nameInput, viewModelInputValue1);
        }
        if ((localDirtyFlags & 0x16L) != 0) {

                // Likewise, a change in slot 1 sets only 0x2 and updates accountInput without
                // touching nameInput.
                InputFieldFull.showKeyboard(this.accountInput, viewModelInputErrorAndroidxLifecycleLiveDataHelperBooleanTrue);
        }
        if ((localDirtyFlags & 0x18L) != 0) {

                this.titleView.setVisibility(maxLengthInt0ViewGONEViewVISIBLE);
        }
    }
}
