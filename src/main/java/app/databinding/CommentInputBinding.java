/*
 * Binds the comment input layout: a RelativeLayout root, plus a button and an edit text that are
 * handed to ButtonEditBinding, and a LeftIconTextView kept here. It has no variables. The first
 * executeBindings pass after construction finds bit 0x1 set by invalidateAll and draws the
 * guidance line with its bullet icon, text size and color; later passes draw it again only after
 * another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.LeftIconTextView;
import kr.co.prinovo.manager.R;
import resources.ResourceDrawables;

public class CommentInputBinding extends ButtonEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    private final RelativeLayout container;
    private final LeftIconTextView actionText;

    private long mDirtyFlags = -1L;

    static {
        // Only views with these ids are found by id; the root (slot 0) and the icon text (slot 1)
        // are found through their layout tags instead, giving four slots.
        sViewsWithIds.put(R.id.btn_ok, 2);
        sViewsWithIds.put(R.id.txt_comment, 3);
    }

    public CommentInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CommentInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (EditText) bindings[3]);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.actionText = (LeftIconTextView) bindings[1];
        this.actionText.setTag(null);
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
        // The flags are copied and cleared under the lock, so an invalidateAll that arrives
        // mid-pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x1 is set only by invalidateAll, so the text is redrawn only after construction or
        // an explicit full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // guidance text with a leading bullet icon
            LeftIconTextView.setLeftIcon(this.actionText, "고객에게 바로 전달되니 정중하게 써주세요.", ResourceDrawables.getDrawable(this.actionText.getContext(), R.drawable.ic_bulluet01_s16), 14.0f, ViewDataBinding.getColorFromResource(this.actionText, R.color.b_0_40), null, null, null, null, null);
        }
    }
}
