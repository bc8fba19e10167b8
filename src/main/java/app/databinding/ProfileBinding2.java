/*
 * Concrete binding for a profile screen whose root is a ScrollView. It has no bound variables and
 * observes nothing. The constructor maps fourteen id'd views plus the root into a fifteen-slot
 * array and passes them to the parent. After that, the class only tracks whether its single pass
 * is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.CircleImageView;
import kr.co.prinovo.common.widget.ExpandableGridView;
import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.base.widget.RightArrowButton;

public class ProfileBinding2 extends ProfileBinding 
    {
    private final ScrollView root;
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags;
    public ProfileBinding2(final DataBindingComponent component, final View root) {
        // 15 slots: index 0 for the ScrollView root and 1-14 for the VIEW_IDS entries.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, ProfileBinding2.INCLUDES, ProfileBinding2.VIEW_IDS));
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The constructor calls this, which sets flag 1 so hasPendingBindings stays true until
        // executeBindings clears it.
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    private ProfileBinding2(final DataBindingComponent component, final View root, final Object[] array) {
        // Arguments are reordered from id order to the parent's parameter order. For example,
        // array[5] (badge_list_view) goes first as an ExpandableGridView, array[1] (profile_view)
        // is cast to CircleImageView, array[13] (check_marketing) to CheckBox and array[14]
        // (btn_unregister) to MaterialButton. A layout whose view type differs at any of these ids
        // makes the cast throw.
        super(component, root, 0, (ExpandableGridView)array[5], (RightArrowButton)array[9], (MaterialButton)array[14], (CheckBox)array[13], (LinearLayout)array[12], (CircleImageView)array[1], (TextView)array[8], (TextView)array[10], (TextView)array[6], (TextView)array[4], (TextView)array[11], (TextView)array[3], (TextView)array[2], (TextView)array[7]);
        // Starts fully dirty; invalidateAll at the end of the constructor replaces this with 1.
        this.mDirtyFlags = -1L;
        this.root = (ScrollView)array[0];
        this.root.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, since the layout declares no variables to set.
        boolean variableSet = true;
        // No variable is bound to a view here, so no id is accepted.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable slots exist, so no field change ever asks for a rebind.
        switch (n) {
            default: {
                return false;
            }
        }
    }
    static {
        INCLUDES = null;
        (VIEW_IDS = new SparseIntArray()).put(R.id.profile_view, 1);
        ProfileBinding2.VIEW_IDS.put(R.id.txt_name, 2);
        ProfileBinding2.VIEW_IDS.put(R.id.txt_education_round, 3);
        ProfileBinding2.VIEW_IDS.put(R.id.total_badge_count, 4);
        ProfileBinding2.VIEW_IDS.put(R.id.badge_list_view, 5);
        ProfileBinding2.VIEW_IDS.put(R.id.title_phone, 6);
        ProfileBinding2.VIEW_IDS.put(R.id.txt_phone, 7);
        ProfileBinding2.VIEW_IDS.put(R.id.title_address, 8);
        ProfileBinding2.VIEW_IDS.put(R.id.btn_address, 9);
        ProfileBinding2.VIEW_IDS.put(R.id.title_birthday, 10);
        ProfileBinding2.VIEW_IDS.put(R.id.txt_birthday, 11);
        ProfileBinding2.VIEW_IDS.put(R.id.marketing_agree, 12);
        ProfileBinding2.VIEW_IDS.put(R.id.check_marketing, 13);
        ProfileBinding2.VIEW_IDS.put(R.id.btn_unregister, 14);
    }
}
