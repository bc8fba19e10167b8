/*
 * Styles three text views with left icons in a confirmation form and passes its other seven views
 * to ConfirmFormBinding. The constructor locates eleven views, clears the tags of the root and the
 * three styled texts, and calls invalidateAll, which sets the only dirty flag. The next
 * executeBindings applies a warning heading with a warning icon and two description strings with
 * dot icons. With no variables and no observed fields, only another invalidateAll repeats that
 * styling.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.LeftIconTextView;
import kr.co.prinovo.manager.R;

import resources.ResourceDrawables;

public class UnregisterBinding extends ConfirmFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids fill slots 4–10. Slots 0–3 are the root and the three LeftIconTextViews, located
     * by their tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_unregister, 4);
        sViewsWithIds.put(R.id.img_check, 5);
        sViewsWithIds.put(R.id.check_unregister, 6);
        sViewsWithIds.put(R.id.btn_unregister, 7);
        sViewsWithIds.put(R.id.title_unregister_reason, 8);
        sViewsWithIds.put(R.id.edit_unregister, 9);
        sViewsWithIds.put(R.id.imageView4, 10);
    }
    // views
    private final RelativeLayout mRoot;
    private final LeftIconTextView mWarningText;
    private final LeftIconTextView mDotTextFirst;
    private final LeftIconTextView mDotTextSecond;

    public UnregisterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UnregisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows ConfirmFormBinding's constructor, not slot order: button 7,
        // checkbox 6, edit text 9, image 10, then slots 5, 4 and 8.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[7]
            , (CheckBox) bindings[6]
            , (EditText) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[8]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // The three styled texts stay private to this class, since only executeBindings here uses
        // them.
        this.mWarningText = (LeftIconTextView) bindings[1];
        this.mWarningText.setTag(null);
        this.mDotTextFirst = (LeftIconTextView) bindings[2];
        this.mDotTextFirst.setTag(null);
        this.mDotTextSecond = (LeftIconTextView) bindings[3];
        this.mDotTextSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full refresh.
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
            // Snapshot and clear under the lock, so bits set meanwhile survive for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The heading uses a literal string, color R.color.rd_main and size 16f. A second 16f
            // goes in the eighth argument and R.font.notosans_medium in the last.
            LeftIconTextView.setLeftIcon(this.mWarningText, "주의사항", ResourceDrawables.getDrawable(mWarningText.getContext(), R.drawable.ic_warningfill_r_100_s_16), 16f, ViewDataBinding.getColorFromResource(mWarningText, R.color.rd_main), null, null, 16f, null, R.font.notosans_medium);
            // The two descriptions differ only in their string resource. Both use dot_12_12, size
            // 15f and color b_0_60, read the text through the root's context, and load the
            // drawable through each view's own context.
            LeftIconTextView.setLeftIcon(this.mDotTextFirst, getRoot().getContext().getString(R.string.desc_unregister_1), ResourceDrawables.getDrawable(mDotTextFirst.getContext(), R.drawable.dot_12_12), 15f, ViewDataBinding.getColorFromResource(mDotTextFirst, R.color.b_0_60), null, null, null, null, null);
            LeftIconTextView.setLeftIcon(this.mDotTextSecond, getRoot().getContext().getString(R.string.desc_unregister_2), ResourceDrawables.getDrawable(mDotTextSecond.getContext(), R.drawable.dot_12_12), 15f, ViewDataBinding.getColorFromResource(mDotTextSecond, R.color.b_0_60), null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
