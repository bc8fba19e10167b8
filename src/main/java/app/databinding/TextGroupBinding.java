/*
 * Binds a LinearLayout root with two TextGroupView rows, plus a switch, a text group layout, two
 * text fields and a divider. There are no variables, so the binding pass does real work only on a
 * full invalidation. On bit 1 it fills both rows with fixed string literals and a right-arrow
 * drawable, and for withdrawItem it also passes the rd_main color resource. Passes with no bit set
 * do nothing, so any later change to these rows has to be made on the views themselves.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ResourceDrawables;

import kr.co.prinovo.common.widget.TextGroupView;
import kr.co.prinovo.manager.R;

public class TextGroupBinding extends BaseTextGroupBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    public TextGroupBinding(DataBindingComponent bindingComponent, View root) {
        // The array has eight slots: root at 0, the two rows at 1 and 2 from tagged views, and 3
        // to 7 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private TextGroupBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The base arguments run switch, divider, sub text, title text, group layout and then the
        // two rows, which is slot order 3, 7, 6, 5, 4, 1, 2.
        super(bindingComponent, root, 0, (SwitchCompat) bindings[3]
            , (View) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextGroupView) bindings[1]
            , (TextGroupView) bindings[2]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoutItem.setTag(null);
        this.withdrawItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable is bound to a view here, so no id is accepted.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is the only flag and is set by invalidateAll. Because the constructor calls
        // invalidateAll, the rows are filled on the first pass and again after any later
        // invalidateAll.
        if ((dirtyFlags & 1) != 0) {
            TextGroupView textGroupView = this.logoutItem;
            // bind takes positional arguments. For logoutItem, the third argument is a fixed
            // string literal and the fifth is TRUE, while the last argument is null.
            TextGroupView.bind(textGroupView, null, "\ub85c\uadf8\uc544\uc6c3", null, Boolean.TRUE, null, ResourceDrawables.getDrawable(textGroupView.getContext(), R.drawable.ic_arrowright_s16), null);
            TextGroupView textGroupView2 = this.withdrawItem;
            // Unlike logoutItem, this row passes null in the fifth position and supplies a color
            // as the last argument, resolved through withdrawItem's own context.
            TextGroupView.bind(textGroupView2, null, "\ud68c\uc6d0\ud0c8\ud1f4", null, null, null, ResourceDrawables.getDrawable(textGroupView2.getContext(), R.drawable.ic_arrowright_s16), ViewDataBinding.getColorFromResource(this.withdrawItem, R.color.rd_main));
        }
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 3 to 7 must match the constructor casts: switch, group layout, title text, sub
        // text, and divider.
        viewsWithIds.put(R.id.btn_action, 3);
        viewsWithIds.put(R.id.text_group, 4);
        viewsWithIds.put(R.id.text_field_title, 5);
        viewsWithIds.put(R.id.text_field_sub, 6);
        viewsWithIds.put(R.id.divider, 7);
    }
}
