/*
 * Wraps a form whose only bound view is a warning text with a left icon. All other views are just
 * located and passed to FormExpandableBinding. invalidateAll, called by the constructor, sets the
 * single flag 0x1. The next executeBindings then applies a fixed message, a bullet drawable, size
 * 14f and a resource color. With no variables and no observed fields, only invalidateAll sets that
 * flag, so the styling is applied once per invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.ExpandableListView;
import kr.co.prinovo.common.widget.LeftIconTextView;
import kr.co.prinovo.manager.R;

import resources.ResourceDrawables;

import net.cachapa.expandablelayout.ExpandableLayout;

public class RejectReasonBinding extends FormExpandableBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids fill slots 2–8. Slot 0 is the root and slot 1 the warning text, both located by
     * their tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bottom, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
        sViewsWithIds.put(R.id.txt_warning, 4);
        sViewsWithIds.put(R.id.txt_reject_title, 5);
        sViewsWithIds.put(R.id.listview_reason, 6);
        sViewsWithIds.put(R.id.view_reject_comment, 7);
        sViewsWithIds.put(R.id.edit_text, 8);
    }
    // views
    private final RelativeLayout mRoot;
    /**
     * Not passed to the superclass. Only executeBindings in this class refers to it.
     */
    private final LeftIconTextView mWarningText;

    public RejectReasonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RejectReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FormExpandableBinding's constructor order, not slot order. There are 0
        // observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (EditText) bindings[8]
            , (ExpandableListView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (ExpandableLayout) bindings[7]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Its binding tag is cleared once mapBindings has placed it in slot 1.
        this.mWarningText = (LeftIconTextView) bindings[1];
        this.mWarningText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stands for a full refresh.
                mDirtyFlags = 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so an invalidateAll during the pass schedules
            // another one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes a literal message, the bullet drawable loaded with the warning view's own
            // context, size 14f and the color resolved from R.color.b_0_40. The five trailing
            // arguments are null.
            LeftIconTextView.setLeftIcon(this.mWarningText, "고객에게 바로 전달되니 정중하게 써주세요.", ResourceDrawables.getDrawable(mWarningText.getContext(), R.drawable.ic_bulluet01_s16), 14f, ViewDataBinding.getColorFromResource(mWarningText, R.color.b_0_40), null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
