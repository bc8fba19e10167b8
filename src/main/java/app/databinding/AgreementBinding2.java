/*
 * Connects two LiveData values from an AgreementViewModel to an icon and a notice text, and
 * forwards two kinds of tap to that view model. setViewModel and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. The constructor must end with invalidateAll
 * so that the first pass installs both listeners and reads both LiveData values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.ui.becomemanager.signup.agreement.AgreementViewModel;

import app.binding.ViewBindings;
import callback.AgreementCallbacks;
import listeners.ButtonCallbacks;

public class AgreementBinding2 extends AgreementBinding implements AgreementCallbacks.AgreementListener, ButtonCallbacks.ButtonListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 5–10 of the bindings array. Slots 0–4 hold the root,
     * container, iconView, noticeText and submitButton, which mapBindings finds by their binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_hidden_space, 5);
        sViewsWithIds.put(R.id.tv_agreement_title, 6);
        sViewsWithIds.put(R.id.tv_agreement_sub, 7);
        sViewsWithIds.put(R.id.tv_agreement_desc, 8);
        sViewsWithIds.put(R.id.rvAgreement, 9);
        sViewsWithIds.put(R.id.gradation, 10);
    }
    // views
    private final ConstraintLayout mRoot;
    // listeners
    private final View.OnClickListener mBackClickCallback;
    /**
     * Created with this binding, whose onVerifyClick implements ButtonCallbacks.ButtonListener,
     * and the id 2. The back callback pairs this binding with the id 1 and onClick.
     */
    private final CommonButton.ClickAction mNextButtonCallback;

    /**
     * Both index and view are ignored. A tap made before any view model is set does nothing.
     */
    @Override
    public final void onClick(int index, View v) {
        AgreementViewModel vmInstance = viewModel;

        boolean vmInstanceJavaLangObjectNull = (vmInstance) != (null);
        if (vmInstanceJavaLangObjectNull) {
            vmInstance.toggleAllAgreements();
        }
    }

    public AgreementBinding2(DataBindingComponent bindingComponent, View root) {
        // There are eleven slots: the root, four tagged views and six views found by id through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AgreementBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields. It matches the LiveData registration slots 0 and
        // 1 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (CommonButton) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[9]
            , (View) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // These views only needed their binding tags so that mapBindings could place them in the
        // array, so the tags are cleared once the array is filled.
        this.submitButton.setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.noticeText.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickCallback = new AgreementCallbacks(this, 1);
        mNextButtonCallback = new ButtonCallbacks(this, 2);
        // Sets the full-refresh flag so the first executeBindings installs the listeners and reads
        // both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x8 alone is enough. Every mask tested in
                // executeBindings (0xd, 0xe and 0x8) contains that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-refresh one, means a binding pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AgreementViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 2 is in both 0xd and 0xe, so a new view model makes both LiveData values be
            // re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        // 51 is the same variable id that setVariable accepts.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (51 == variableId) {
            setViewModel((AgreementViewModel) variable);
        }
        else {
            // Unknown ids return false instead of throwing, so the caller can tell that the
            // variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the count LiveData
        // and 1 for the checked LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeCountLiveData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeCheckedLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountLiveData(androidx.lifecycle.MutableLiveData<Integer> countLiveData, int fieldId) {
        // Returning true tells ViewDataBinding to schedule a rebind. Any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckedLiveData(androidx.lifecycle.MutableLiveData<Boolean> checkedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onVerifyClick(int btnId) {
        // localize variables for thread safety
        AgreementViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The view model receives the root view's context for the submit.
            viewModel.submit(getRoot().getContext());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a change arriving during this pass sets
            // new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AgreementViewModel viewModel = this.viewModel;
        boolean viewModelCheckedLiveDataValue = false;
        int viewModelCountLiveDataValue;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a count change alone sets 0x1. 0x1 & 0xd is nonzero, but 0x1 & 0xe is zero,
            // so only noticeText is refreshed and the checked branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    LiveData<?> viewModelCountLiveData = ((viewModel) != (null)) ? (viewModel.getCountLiveData()) : (null);
                    // Re-registering moves the observer onto the current view model's LiveData.
                    // With no view model, null is registered in slot 0.
                    updateLiveDataRegistration(0, viewModelCountLiveData);
                    // A missing LiveData or a null value unboxes to 0.
                    viewModelCountLiveDataValue = ViewDataBinding.safeUnbox(viewModelCountLiveData != null ? (Integer) viewModelCountLiveData.getValue() : null);
            } else {
                    viewModelCountLiveDataValue = 0;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    LiveData<?> viewModelCheckedLiveData = ((viewModel) != (null)) ? (viewModel.getCheckedLiveData()) : (null);
                    updateLiveDataRegistration(1, viewModelCheckedLiveData);
                    // A null value unboxes to false, which is also the default from the
                    // declaration.
                    viewModelCheckedLiveDataValue = ViewDataBinding.safeUnbox(viewModelCheckedLiveData != null ? (Boolean) viewModelCheckedLiveData.getValue() : null);
            }
        } else {
            // Gives the count a value on every path. No view reads it when none of these bits is
            // set.
            viewModelCountLiveDataValue = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Listeners go on only during a full refresh because they do not depend on any
                // variable or LiveData.
                CommonButton.setClickAction(this.submitButton, mNextButtonCallback);
                this.container.setOnClickListener(mBackClickCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                ViewBindings.setPrimaryIcon(this.iconView, viewModelCheckedLiveDataValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // The count is handed to setTextRes unchanged.
                ViewBindings.setTextRes(this.noticeText, viewModelCountLiveDataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countLiveData
        flag 1 (0x2L): checkedLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

}
