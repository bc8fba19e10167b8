/*
 * Binds a NameAndJuminInputViewModel to a form of two InputFieldFullNoClear fields, an
 * InputFieldFull, a CommonButton and decorative views. User events come back through three
 * callback objects built in the constructor around this binding with ids 1 to 3. The interface
 * methods here forward those events to setName, setJumin or verify when a view model is set. In
 * the other direction, the view model's verified-state LiveData is observed as local field 0, and
 * its Boolean drives juminBackField's state. Listeners are attached only on a full rebind, while
 * the LiveData value is re-read whenever any bit is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import listeners.ButtonCallbacks;
import listeners.InputFieldListener;
import listeners.TextCallbacks;

import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.common.widget.InputFieldFull;
import kr.co.prinovo.common.widget.InputFieldFullNoClear;
import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.NameAndJuminInputViewModel;

public class NameAndJuminInputBinding extends BaseNameInputBinding implements TextCallbacks.TextListener,
    ButtonCallbacks.ButtonListener,
    InputFieldListener.InputFieldCallback {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    private final InputFieldFull.TextChangedCallback verifyClickListener;
    private final InputFieldFullNoClear.NoClearTextChangedCallback nameWatcher;
    // bit 0: verified state changed, bit 1: view model set, bit 2: full rebind
    private long dirtyFlags;
    private final CommonButton.ClickAction juminWatcher;

    public NameAndJuminInputBinding(DataBindingComponent bindingComponent, View root) {
        // The array has eleven slots: 0 to 4 come from the layout's tagged views, and 5 to 10 come
        // from the ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private NameAndJuminInputBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Local field count 1 provides the single observable slot that executeBindings uses for
        // the verified-state LiveData.
        super(bindingComponent, root, 1, (CommonButton) bindings[4]
            , (ImageView) bindings[10]
            , (InputFieldFullNoClear) bindings[2]
            , (InputFieldFullNoClear) bindings[3]
            , (InputFieldFull) bindings[1]
            , (Guideline) bindings[7]
            , (ImageView) bindings[9]
            , (View) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
        );
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.juminFrontField.setTag(null);
        this.juminBackField.setTag(null);
        this.nameField.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll, so they are non-null by the time the
        // first binding pass attaches them. Later full rebinds reuse the same objects.
        this.nameWatcher = new TextCallbacks(this, 2);
        this.juminWatcher = new ButtonCallbacks(this, 3);
        this.verifyClickListener = new InputFieldListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set. Because both masks in executeBindings include it, this triggers
            // both the LiveData refresh and the listener setup.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Called for local field 0. A fieldId of 0 means the LiveData value changed; it is recorded as
     * bit 1 so the next pass re-reads the value.
     */
    private boolean onLiveDataChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 51 is the only variable id accepted; any other id returns false and changes nothing.
        if (51 == variableId) {
            setViewModel((NameAndJuminInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onLiveDataChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(NameAndJuminInputViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass look up the new view model's LiveData and move the
            // observation to it.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public final void onNameTextChanged(int id, CharSequence text) {
        // The field is read once into a local, so the null check and the call see the same object.
        // Text events that arrive before a view model is set are dropped.
        NameAndJuminInputViewModel vm = this.viewModel;
        if (vm != null) {
            vm.setName(text);
        }
    }

    @Override
    public final void onJuminTextChanged(int id, CharSequence text) {
        NameAndJuminInputViewModel vm = this.viewModel;
        if (vm != null) {
            vm.setJumin(text);
        }
    }

    @Override
    public final void onVerifyClick(int id) {
        // As with the text callbacks, nothing happens without a view model. verify receives the
        // root view's Context.
        NameAndJuminInputViewModel vm = this.viewModel;
        if (vm != null) {
            vm.verify(getRoot().getContext());
        }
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
        LiveData liveData;
        synchronized (this) {
            pendingLocals = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NameAndJuminInputViewModel viewModel = this.viewModel;
        Boolean bool = null;
        // 7 covers bits 1, 2 and 4, so any change re-reads the LiveData. For example, after
        // setViewModel alone the mask is 2, and 7 & 2 = 2.
        long dirtyFlag = 7 & pendingLocals;
        if (dirtyFlag != 0) {
            if (viewModel != null) {
                liveData = viewModel.getVerifiedState();
            } else {
                liveData = null;
            }
            // Registering slot 0 replaces any earlier observation, and passing a null LiveData
            // removes it, so a replaced or cleared view model stops delivering changes.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                // bool stays null when there is no view model or LiveData, and also when the
                // LiveData has no value yet.
                bool = (Boolean) liveData.getValue();
            }
        }
        // Listener setup and the fixed FALSE state on juminFrontField run only when bit 4 is set,
        // so value-only changes do not repeat these calls.
        if ((pendingLocals & 4) != 0) {
            CommonButton.setClickAction(this.submitButton, this.juminWatcher);
            InputFieldFullNoClear.updateState(this.juminFrontField, null, Boolean.FALSE);
            InputFieldFullNoClear.addTextChangedListener2(this.juminBackField, this.nameWatcher);
            InputFieldFull.addClearListener(this.nameField, this.verifyClickListener);
        }
        if (dirtyFlag != 0) {
            // Each time the value or the view model changes, this passes the possibly null
            // verified value together with FALSE to updateState on juminBackField.
            InputFieldFullNoClear.updateState(this.juminBackField, bool, Boolean.FALSE);
        }
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 5 to 10 must match the constructor casts: two TextViews, a Guideline, a View, and
        // two ImageViews.
        viewsWithIds.put(R.id.tv_name, 5);
        viewsWithIds.put(R.id.tv_joomin_num, 6);
        viewsWithIds.put(R.id.line, 7);
        viewsWithIds.put(R.id.tv_dash, 8);
        viewsWithIds.put(R.id.star, 9);
        viewsWithIds.put(R.id.gradation, 10);
    }
}
