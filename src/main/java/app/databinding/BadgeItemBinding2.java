/*
 * Binds a Badge model to a badge row. The medal image gets the badge's icon URL, and two text
 * views get its name and a count string. setBadge, or setVariable with id 2, stores the model,
 * marks bit 0x1 dirty and requests a rebind; invalidateAll marks bit 0x2. executeBindings
 * snapshots and clears the flags under the lock, then reads the model outside it. It writes all
 * three views whenever either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import kr.co.prinovo.common.api.commonmodel.Badge;
import kr.co.prinovo.manager.R;
import app.debug.ImageUtils;

public class BadgeItemBinding2 extends BadgeViewBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        final SparseIntArray views = VIEWS_WITH_IDS = new SparseIntArray();
        views.put(R.id.vg_badge, 4);
        views.put(R.id.img_medal, 5);
    }

    private final RelativeLayout root;
    private final ImageView medalImage;

    /**
     * -1 marks every bit pending until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public BadgeItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the views at 1 to 3 that the bindings write, and vg_badge and
        // img_medal at 4 and 5 from VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted, and it is cast to Badge; any other id returns false so the caller
        // knows the value was not consumed.
        if (2 == variableId) {
            setBadge((Badge) variable);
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
    public void setBadge(Badge badge) {
        this.badge = badge;
        // The model is stored before the flag is raised so the next executeBindings sees it;
        // notifyPropertyChanged(2) then informs listeners of the badge property.
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int count = 0;
        String url = null;
        String name = null;
        String countText = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Badge model = this.badge;
        // 0x3 covers the badge bit 0x1 and the invalidate bit 0x2. With a null model, count stays
        // 0 and url and name stay null, so the count text becomes "0개"; a count of 3 gives "3개".
        if ((dirtyFlags & (0x3L)) != 0) {

            if (model != null) {
                count = model.getCount();
                url = model.getIconUrl();
                name = model.getName();
            }
            countText = (count) + ("개");
        }
        if ((dirtyFlags & (0x3L)) != 0) {
            // With a null model, loadInto receives a null url together with the drawable resource
            // and the true flag.
            ImageUtils.loadInto(this.medalImage,url,R.drawable.profile_customer_a_s_240,true);
            TextBindingAdapter.setText(this.badgeName,name);
            TextBindingAdapter.setText(this.badgeCount,countText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    private BadgeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives indexes 5, 3, 2 and 4 in its own parameter order; index 1 stays
        // here as medalImage.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (RelativeLayout) bindings[4]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.medalImage = (ImageView) bindings[1];
        this.medalImage.setTag(null);
        this.badgeName.setTag(null);
        this.badgeCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
