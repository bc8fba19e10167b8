/*
 * Binds a payment issue detail layout with no bound variables: status image and texts, cancel
 * reason, badge section and review text. The public constructor maps 15 slots from the root. The
 * private constructor passes 14 of them to the parent in its parameter order, keeps the root
 * LinearLayout here and marks the binding dirty. executeBindings only clears that flag, since no
 * view takes a bound value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PaymentIssueBinding2 extends ChoiceBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 14 are found by id, while slot 0, the root, comes from its layout tag. Slot 11
     * uses a title id from a library's resource class instead of the app's own R.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.img_status, 1);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_status_title, 2);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_status_desc, 3);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_issue_desc, 4);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.divider_cancel_reason, 5);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.title_cancel_reason, 6);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_cancel_reason, 7);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.divider_badge, 8);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.thick_divider_badge, 9);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.view_badge, 10);
        sViewsWithIds.put(com.google.firebase.R.id.title, 11);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.recycler_badges, 12);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.divider_review, 13);
        sViewsWithIds.put(kr.co.prinovo.manager.R.id.txt_review, 14);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Every bit is set, so the binding reads as pending until invalidateAll and the first pass.
     */
    private long dirtyFlags = -1L;

    public PaymentIssueBinding2(DataBindingComponent applicationBindingComponent, View root) {
        this(applicationBindingComponent, root, ViewDataBinding.mapBindings(applicationBindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PaymentIssueBinding2(DataBindingComponent applicationBindingComponent, View root, Object[] components) {
        // The casts follow the parent's parameter order, not slot order. Reordering either side
        // would break a cast or attach views to the wrong fields.
        super(applicationBindingComponent, root, 0
                , (android.view.View) components[8]
                , (android.view.View) components[5]
                , (android.view.View) components[13]
                , (android.widget.ImageView) components[1]
                , (androidx.recyclerview.widget.RecyclerView) components[12]
                , (android.view.View) components[9]
                , (android.widget.TextView) components[11]
                , (android.widget.TextView) components[6]
                , (android.widget.TextView) components[7]
                , (android.widget.TextView) components[4]
                , (android.widget.TextView) components[14]
                , (android.widget.TextView) components[3]
                , (android.widget.TextView) components[2]
                , (android.widget.LinearLayout) components[10]
        );
        this.rootLayout = (android.widget.LinearLayout) components[0];
        // Cleared after mapBindings used the tag to fill the root slot.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so clearing the flag under the lock is the whole pass.
            this.dirtyFlags = 0;
        }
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
}
