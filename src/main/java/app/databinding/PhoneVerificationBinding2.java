/*
 * Concrete binding that links a PhoneVerificationViewModel to a code-verification screen.
 * setViewModel (variable id 29) stores the model and requests a rebind. executeBindings then
 * observes the model's code-text and timer-text live data in observer slots 0 and 1, writes the
 * code into the input and the timer text into the subtitle, and on a full rebind wires the button,
 * resend and text listeners. The listener callbacks forward verify, resend and code-change events
 * to the view model. Dirty bits are 0x1 for code text, 0x2 for timer text, 0x4 for a new view
 * model and 0x8 for a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindings;
import listeners.ButtonCallbacks;
import callback.AgreementCallbacks;
import listeners.InputFieldListener;
import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.common.widget.InputFieldFull;
import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneVerificationViewModel;

public class PhoneVerificationBinding2 extends PhoneVerificationBinding implements ButtonCallbacks.ButtonListener, InputFieldListener.InputFieldCallback, AgreementCallbacks.AgreementListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Built in the constructor around this binding with source id 3, and set as btnNext's click
     * action on a full rebind.
     */
    private final CommonButton.ClickAction mCompleteCallback;

    @NonNull
    private final RelativeLayout mRootLayout;
    private final InputFieldFull.TextChangedCallback mInputCallback;
    private InverseBindingListener codeWatcher;

    private final View.OnClickListener mResendClickListener;

    static {
        // Slots 1 to 4 (code input, subtitle, button wrapper and button) have no entry here
        // because they are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gradation, 5);
        sViewsWithIds.put(com.google.firebase.R.id.title, 6);
        sViewsWithIds.put(R.id.input_1, 7);
        sViewsWithIds.put(R.id.input_2, 8);
        sViewsWithIds.put(R.id.input_3, 9);
        sViewsWithIds.put(R.id.input_4, 10);
        sViewsWithIds.put(R.id.tv_rest_time_2, 11);
        sViewsWithIds.put(R.id.tv_error, 12);
        sViewsWithIds.put(R.id.cursor_1, 13);
        sViewsWithIds.put(R.id.cursor_2, 14);
        sViewsWithIds.put(R.id.cursor_3, 15);
        sViewsWithIds.put(R.id.cursor_4, 16);
        sViewsWithIds.put(R.id.img_retry, 17);
        sViewsWithIds.put(R.id.tv_retry, 18);
    }

    public PhoneVerificationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private PhoneVerificationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the number of live data observer slots that executeBindings uses.
        super(bindingComponent, root, 2
                , (CommonButton) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (View) bindings[13]
                , (View) bindings[14]
                , (View) bindings[15]
                , (View) bindings[16]
                , (ImageView) bindings[5]
                , (EditText) bindings[1]
                , (ImageView) bindings[17]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[18]
        );

        // Writes edits of the code input back into the view model's live data
        codeWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the current input text. If there is no view model, or it has no code-text
                // live data, the edit is dropped.
                String codeInputText = TextViewBindingAdapter.getTextString(editCode);
                PhoneVerificationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> codeText
                            = viewModel.getCodeText();
                    if (codeText != null)
                        codeText.setValue(codeInputText);
                }
            }
        };
        mDirtyFlags = -1L;
        btnNext.setTag(null);
        btnNextWrapper.setTag(null);
        editCode.setTag(null);
        mRootLayout = (RelativeLayout) bindings[0];
        mRootLayout.setTag(null);
        tvSubTitle.setTag(null);
        setRootTag(root);
        // Each wrapper is built around this binding with its own source id (3, 1 and 2); the
        // callback methods below do not read the id.
        mCompleteCallback = new ButtonCallbacks(this, 3);
        mInputCallback = new InputFieldListener(this, 1);
        mResendClickListener = new AgreementCallbacks(this, 2);
        // This must come after the listener fields are assigned, because the full rebind it
        // requests wires them into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidate bit. Masks 0xd and 0xe both include it, so a full rebind
            // refreshes both texts and also wires the listeners.
            mDirtyFlags = 8;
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
        // 29 must match the id passed to notifyPropertyChanged in setViewModel.
        if (29 == variableId) {
            setViewModel((PhoneVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls in executeBindings: slot 0 is
        // the code-text live data and slot 1 is the timer-text live data.
        switch (localFieldId) {
            case 0:
                return onChangePhoneNumberLiveData((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeErrorMessageLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 so the next pass copies the code text into the input.
     */
    private boolean onChangePhoneNumberLiveData(MutableLiveData<String> PhoneNumberLiveData, int fieldId) {
        // 0 means every property of the observed object changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Sets bit 0x2 so the next pass refreshes only the subtitle from the timer text.
     */
    private boolean onChangeErrorMessageLiveData(MutableLiveData<String> ErrorMessageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(@Nullable PhoneVerificationViewModel ViewModel) {
        // Bit 0x4 is in both masks 0xd and 0xe, so a new view model re-registers and re-reads both
        // live data objects but does not rewire the listeners.
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void onNameTextChanged(int sourceId, CharSequence value) {
        // Forwards the typed code to the view model, and does nothing while no view model is set.
        PhoneVerificationViewModel viewModel = mViewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.onCodeChanged(value);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during binding set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String timerTextText = null;
        String codeTextLiveData = null;

        PhoneVerificationViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8: the code text changed, a new view model was set, or a full
            // rebind was requested. For example, flags of 0x2 from a timer update fail this test
            // and pass only the 0xe test.
            if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData<String> codeTextLiveData1 = null;
                if (viewModel != null)
                    codeTextLiveData1 = viewModel.getCodeText();
                // Registers the current code-text live data in slot 0. With no view model, the
                // null passed here stops observing whatever the slot held before.
                updateLiveDataRegistration(0, codeTextLiveData1);
                if (codeTextLiveData1 != null)
                    codeTextLiveData = codeTextLiveData1.getValue();
            }
            // 0xe is 0x2 | 0x4 | 0x8, so timer updates, a new view model or a full rebind reach
            // the subtitle.
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData<String> timerTextLiveData = null;
                if (viewModel != null)
                    timerTextLiveData = viewModel.getTimerText();
                updateLiveDataRegistration(1, timerTextLiveData);
                if (timerTextLiveData != null)
                    timerTextText = timerTextLiveData.getValue();

            }
        }
        // Listeners are wired only on the initial full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            CommonButton.setClickAction(btnNext, mCompleteCallback);
            btnNextWrapper.setOnClickListener(mResendClickListener);
            ViewBindings.setTextChangedListener(editCode, mInputCallback);
            // Together with the setText below, which pushes the live data into the input, this
            // watcher pushes edits back to the live data, making the code field two-way.
            TextViewBindingAdapter.setTextWatcher(editCode, null, null, null, codeWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0)
            TextViewBindingAdapter.setText(editCode, codeTextLiveData);
        if ((dirtyFlags & 0xeL) != 0)
            TextViewBindingAdapter.setText(tvSubTitle, timerTextText);
    }

    @Override
    public final void onClick(int sourceId, View view2) {
        // Resend click: asks the view model to resend the code, and is ignored without a view
        // model.
        PhoneVerificationViewModel viewModel = mViewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.resendCode();
        }
    }

    @Override
    public final void onVerifyClick(int sourceId) {
        // Complete click: asks the view model to verify the entered code, and is ignored without a
        // view model.
        PhoneVerificationViewModel viewModel = mViewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.verifyCode();
        }
    }
}
