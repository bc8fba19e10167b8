/*
 * Binds a question layout whose five views (the root plus four found by id) are all passed to
 * LinearPairBinding, with none kept locally. It has no variables, so executeBindings only clears
 * the dirty bit that invalidateAll set in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class EducationQuestionBinding extends LinearPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 4 are found by id and slot 0 is the root; the constructor's argument order
        // does not follow slot order, so any change to either must keep each cast matched to its
        // view type.
        sViewsWithIds.put(R.id.tv_education_question, 1);
        sViewsWithIds.put(R.id.container_btn_question, 2);
        sViewsWithIds.put(R.id.img_question_btn, 3);
        sViewsWithIds.put(R.id.tv_question_btn, 4);
    }

    public EducationQuestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EducationQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[0],
                (TextView) bindings[1], (TextView) bindings[4]);
        // rightPanel is an inherited field assigned by the parent constructor, so its tag can only
        // be cleared after super returns.
        this.rightPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable is bound to a view here, so no id is accepted.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
