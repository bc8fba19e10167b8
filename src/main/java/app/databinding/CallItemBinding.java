/*
 * Binds a call User to a call list row. The profile image gets the user's thumbnail URL, a name
 * text view gets the user's name, and the content layout is visible only when a user is set.
 * setUser, or setVariable with id 50, stores the user and marks bit 0x8. invalidateAll marks bit
 * 0x10, which also triggers a fixed left-icon setup on the phone text. executeBindings snapshots
 * and clears the flags under the lock before touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import kr.co.prinovo.common.widget.CircleImageView;
import kr.co.prinovo.common.widget.LeftIconTextView;
import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.api.model.call.User;
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallChildGroupView;
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallPriceView;
import app.debug.ImageUtils;

public class CallItemBinding extends CallGroupItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        final SparseIntArray views = VIEWS_WITH_IDS = new SparseIntArray();
        views.put(R.id.dividerWarning, 5);
        views.put(R.id.txtRightBadge, 6);
        views.put(R.id.chip, 7);
        views.put(R.id.viewModifyDateView, 8);
        views.put(R.id.extraGroup, 9);
    }

    private final TextView nameText2;

    /**
     * -1 until the constructor's invalidateAll sets it to 0x10.
     */
    private long dirtyFlags = -1L;

    public CallItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the row views at 0 to 4 and the five ids of VIEWS_WITH_IDS at 5 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 50 is accepted, and it is cast to User; any other id returns false.
        if (50 == variableId) {
            setUser((User) variable);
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
    public void setUser(User user) {
        this.user = user;
        synchronized (this) {
            // Bit 0x8 alone does not trigger the phone-icon step, only the three user-driven
            // views.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String userName = null;
        String thumbnailUrl = null;
        int nUserNull1 = 0;
        int userVGONE2 = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User user = this.user;
        // 0x18 is the user bit 0x8 plus the invalidate bit 0x10, so either a new user or
        // invalidateAll recomputes these values. With a null user, name and thumbnail stay null.
        if ((dirtyFlags & (0x18L)) != 0) {
            if (user != null) {
                userName = user.getName();
                thumbnailUrl = user.getThumbnailUrl();
            }
            // A null user gives nUserNull1 = 1 and so View.GONE for the content layout; any
            // non-null user gives VISIBLE.
            nUserNull1 = (user) == (null) ? 1 : 0;
            if((dirtyFlags & (0x18L)) != 0) {
                if (nUserNull1 != 0) {
                    dirtyFlags |= (0x40L);
                }
                else {
                    dirtyFlags |= (0x20L);
                }
            }
            userVGONE2 = nUserNull1 != 0 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & (0x18L)) != 0) {
            // For a null user, loadInto receives a null URL together with the default profile
            // drawable.
            ImageUtils.loadInto(this.profileImage,thumbnailUrl,R.drawable.profile_default_img,false);
            TextBindingAdapter.setText(this.nameText2,userName);
            this.contentLayout.setVisibility(userVGONE2);
        }
        // Only invalidateAll sets 0x10, so this runs on the first bind and on each explicit
        // invalidation, not after setUser alone.
        if ((dirtyFlags & (0x10L)) != 0) {
            // Passes fixed values 15.0f and 16.0f with null in every other position; what each
            // position controls is defined by LeftIconTextView.setLeftIcon.
            LeftIconTextView.setLeftIcon(this.phoneText,null,null,15.0f,null,null,null,16.0f,null,null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    private CallItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed as the root ConstraintLayout, and indexes 5 to 9 come from
        // VIEWS_WITH_IDS; index 4 has no superclass parameter and is kept here as nameText2.
        super(bindingComponent, root, 0, (TextView) bindings[7], (View) bindings[5], (CallPriceView) bindings[9], (CircleImageView) bindings[3], (LinearLayout) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[6], (LeftIconTextView) bindings[1], (CallChildGroupView) bindings[8]);
        this.profileImage.setTag(null);
        this.nameText2 = (TextView) bindings[4];
        this.nameText2.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
