/*
 * Connects an input screen to a LastJuminNumberViewModel through listeners only. A text callback
 * hands every change in the input field to the view model, and a button callback asks it to
 * submit. Both callbacks read the viewModel field when they fire, so a view model set later still
 * takes effect without a view update. Flag 0x2, set by invalidateAll in the constructor, makes
 * executeBindings attach both listeners and reset the field's state, while the view-model flag 0x1
 * is not tested there.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.common.widget.InputFieldFullNoClear;
import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.ui.becomemanager.bankinfo.LastJuminNumberViewModel;

import listeners.ButtonCallbacks;
import listeners.TextCallbacks;

public class LastJuminNumberBinding2 extends LastJuminNumberBinding  implements TextCallbacks.TextListener, ButtonCallbacks.ButtonListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight ids fill slots 3–10. Slots 0–2 are the root, the input field and the next button,
     * found by their tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_body, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_name_2, 6);
        sViewsWithIds.put(R.id.tv_joomin_num_1, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.tv_dash, 9);
        sViewsWithIds.put(R.id.gradation, 10);
    }
    // views
    private final RelativeLayout mRoot;
    // listeners
    private final InputFieldFullNoClear.NoClearTextChangedCallback mNumberCallback;
    /**
     * Created with this binding and the id 2. The text callback wraps this binding with the id 1.
     */
    private final CommonButton.ClickAction mButtonCallback;

    /**
     * index is not used. A change that arrives before a view model is set is dropped.
     */
    @Override
    public final void onJuminTextChanged(int index, CharSequence text) {
        LastJuminNumberViewModel vmInstance = viewModel;

        boolean vmInstanceJavaLangObjectNull = (vmInstance) != (null);
        if (vmInstanceJavaLangObjectNull) {
            vmInstance.setJumin(text);
        }
    }

    public LastJuminNumberBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LastJuminNumberBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observed fields mean no LiveData is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (CommonButton) bindings[2]
            , (NestedScrollView) bindings[3]
            , (ImageView) bindings[10]
            , (InputFieldFullNoClear) bindings[1]
            , (Guideline) bindings[8]
            , (View) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Only the tagged views need their binding tags cleared after mapBindings has placed them.
        this.nextButton.setTag(null);
        this.juminInput.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        mNumberCallback = new TextCallbacks(this, 1);
        mButtonCallback = new ButtonCallbacks(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the sole bit executeBindings tests.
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
    public void setViewModel(LastJuminNumberViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Marks the view-model bit. executeBindings does not test it, so the pass that follows
            // leaves every view as it is.
            mDirtyFlags |= 0x1L;
        }
        // 28 matches the variable id setVariable accepts.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((LastJuminNumberViewModel) variable);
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
    public final void onVerifyClick(int btnId) {
        // localize variables for thread safety
        LastJuminNumberViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // No text is passed here. Typed text reaches the view model separately through
            // onJuminTextChanged.
            viewModel.submitJumin();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during the pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                CommonButton.setClickAction(this.nextButton, mButtonCallback);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Runs only on a full refresh, so a pass caused by setViewModel alone does not
                // call it again.
                InputFieldFullNoClear.addTextChangedListener2(this.juminInput, mNumberCallback);
                // The state arguments are null and Boolean.FALSE, applied in the same full
                // refresh.
                InputFieldFullNoClear.updateState(this.juminInput, null, Boolean.FALSE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

}
