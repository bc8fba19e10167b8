/*
 * Binds a dialog layout whose single variable is a styled message shown beside a bullet icon.
 * setMessage or setVariable stores the message, marks bit 0x1 and schedules a rebind, while
 * invalidateAll marks bit 0x2. executeBindings copies and clears the flags under the lock. If
 * either bit is set, it hides the bullet text when the message is empty and redraws the icon and
 * text. Each access to the flags in these methods goes through synchronized(this), because setters
 * and the binding pass can run at different times.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.LeftIconTextView;
import kr.co.prinovo.manager.R;
import resources.ResourceDrawables;

public class CallInfoBinding extends CallAcceptDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 15 come from view ids. Slot 0 (the ScrollView root) and slot 1 (the
        // LeftIconTextView) are found by their binding tags instead, which gives 16 slots in all.
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.titlePartial, 4);
        sViewsWithIds.put(R.id.tvSubTitle, 5);
        sViewsWithIds.put(R.id.group_call2, 6);
        sViewsWithIds.put(R.id.txt_morning_title, 7);
        sViewsWithIds.put(R.id.txt_morning_value, 8);
        sViewsWithIds.put(R.id.tvPartial1, 9);
        sViewsWithIds.put(R.id.txt_afternoon_title, 10);
        sViewsWithIds.put(R.id.txt_evening_value, 11);
        sViewsWithIds.put(R.id.tvPartial2, 12);
        sViewsWithIds.put(R.id.spaceForGroup, 13);
        sViewsWithIds.put(R.id.btn_cancel, 14);
        sViewsWithIds.put(R.id.btn_ok, 15);
    }
    // views
    private final ScrollView scrollRoot;

    public CallInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CallInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[14]
            , (ImageView) bindings[2]
            , (MaterialButton) bindings[15]
            , (ConstraintLayout) bindings[6]
            , (View) bindings[13]
            , (TextView) bindings[4]
            , (LeftIconTextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        this.scrollRoot = (ScrollView) bindings[0];
        // Both tag-found views have their binding tags cleared, which leaves the tags free for app
        // code.
        this.scrollRoot.setTag(null);
        this.leftIconText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and 0x1 is kept for a changed message, so either one
                // triggers the update in executeBindings.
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
    public void setMessage(SpannableStringBuilder Message) {
        // Stores the message and marks bit 0x1 so the next pass rebinds it. It then notifies
        // observers of this binding that variable id 21 changed and schedules the pass.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted and routed to setMessage, and any other id returns false so the
        // caller knows this layout has no such variable. A value for id 21 that is not a
        // SpannableStringBuilder throws ClassCastException at the cast.
        if (21 == variableId) {
            setMessage((SpannableStringBuilder) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableStringBuilder message = mMessage;
        int visibility = 0;

        // Mask 0x3 covers both a new message (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // the bullet text is hidden when there is no message
            boolean messageEmpty = TextUtils.isEmpty(message);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= messageEmpty ? 0x8L : 0x4L;
            }
            if (messageEmpty) {
                // 8 is View.GONE. For example, a null or zero-length message gives GONE, while any
                // non-empty message keeps 0, View.VISIBLE.
                visibility = 8;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftIconText.setVisibility(visibility);
            // setLeftIcon runs even when the view is hidden, so the text is also reset to the
            // empty message and no earlier message stays behind.
            LeftIconTextView.setLeftIcon(this.leftIconText, null, ResourceDrawables.getDrawable(this.leftIconText.getContext(), R.drawable.ic_bulluet01_s16b60), 14.0f, getColorFromResource(leftIconText, R.color.b_0_60), null, message, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
