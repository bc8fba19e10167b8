/*
 * Binds a safety guide dialog: a title bound from one String variable and three fixed guide rows,
 * each with an icon and two labels. setTitle or setVariable stores the title and marks bit 0x1,
 * and invalidateAll marks 0x2. executeBindings takes and clears the flags under the lock. It
 * writes the title when either bit is set and fills the three rows only on 0x2. So the rows are
 * filled on the first pass and left alone when only the title changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.base.widget.FindRootDialogTextView;
import resources.ResourceDrawables;

public class SafetyGuideBinding extends ScheduleWarningDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the close image is found by id, at slot 5. The root, title and three rows are found
        // by binding tags in slots 0 to 4, six slots in all.
        sViewsWithIds.put(R.id.img_close, 5);
    }
    // views
    private final LinearLayout root;
    private final TextView titleView;

    public SafetyGuideBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SafetyGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (FindRootDialogTextView) bindings[2]
            , (FindRootDialogTextView) bindings[3]
            , (FindRootDialogTextView) bindings[4]
            );
        // The root and title are kept in this class, because the parent call receives only the
        // close image and the three rows.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (TextView) bindings[1];
        // Every tag-found view gets its binding tag cleared, which leaves the tags free for app
        // code.
        this.titleView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it also gates the static guide rows.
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
    public void setTitle(String Title) {
        // Marks bit 0x1 so only the title is rebound, notifies observers of id 46 and schedules
        // the pass.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 46 is routed to setTitle, and other ids return false. A value for id 46 that is not a
        // String throws ClassCastException.
        if (46 == variableId) {
            setTitle((String) variable);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for a new title (0x1) or a full rebind (0x2). The stored title, null included,
            // is passed unchanged to TextBindingAdapter.setText.
            TextBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // the guide entries are static and only bound on a full rebind
            FindRootDialogTextView.show(this.firstTextView, ResourceDrawables.getDrawable(this.firstTextView.getContext(), R.drawable.ic_baby_s24), "영유아 안전 가이드", "보기");
            FindRootDialogTextView.show(this.secondTextView, ResourceDrawables.getDrawable(this.secondTextView.getContext(), R.drawable.ic_cat_s24), "고양이 안전 가이드", "보기");
            FindRootDialogTextView.show(this.thirdTextView, ResourceDrawables.getDrawable(this.thirdTextView.getContext(), R.drawable.ic_odg_s24), "강아지 안전 가이드", "보기");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
