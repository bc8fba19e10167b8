/*
 * Shows a profile's image and total badge count above a badge list. setProfile, or setVariable
 * with id 37, stores the profile, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x4. executeBindings takes and clears the flags under the lock. When either bit is set, it loads
 * the profile image with a drawable resource and writes a count message built from the badge
 * total.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.debug.ImageUtils;

import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.api.model.ProfileV2;

public class ProfileBadgesBinding extends ProfileListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the badge list needs an id here; mapBindings still fills slots 0 to 2 with the
        // scroll view, image and count text, which the constructor reads by index.
        sViewsWithIds.put(R.id.recycler_badges, 3);
    }
    private final androidx.core.widget.NestedScrollView scrollView;
    private final android.widget.TextView badgeCountText;

    private long mDirtyFlags = -1L;

    public ProfileBadgesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileBadgesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kr.co.prinovo.common.widget.CircleImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.profileImage.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.badgeCountText = (android.widget.TextView) bindings[2];
        this.badgeCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 marks a full rebind. It is kept apart from the profile bit 0x1 so that the
            // mask 0x5 in executeBindings catches either one.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setProfile(ProfileV2 profile) {
        this.profile = profile;
        synchronized(this) {
            // OR-ing keeps any full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setProfile((ProfileV2) variable);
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset in one locked step, so a change arriving during the pass
        // sets fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfileV2 profile = this.profile;
        int profileTotalBadgeCount = 0;
        String profileProfileImgUrl = null;
        // Example: after invalidateAll alone, dirtyFlags is 0x4, and 0x4 & 0x5 = 0x4, so the views
        // are still bound even with no profile set.
        long profileChanged = dirtyFlags & 0x5L;
        String badgeCountMessage;
        if (profileChanged != 0) {
            // With a null profile the count stays 0 and the URL null, so the message still carries
            // 0 and the image is loaded with a null URL.
            if (profile != null) {
                profileTotalBadgeCount = profile.getTotalBadgeCount();
                profileProfileImgUrl = profile.getProfileImgUrl();
            }
            // The message is a fixed prefix, the count, then a fixed suffix; a total of 5 puts 5
            // between them.
            String totalPrefix = "\ucd1d " + profileTotalBadgeCount;
            badgeCountMessage = totalPrefix + "\uac1c\n\ubc43\uc9c0\ub97c \ubc1b\uc558\uc2b5\ub2c8\ub2e4.";
        } else {
            badgeCountMessage = null;
        }
        if (profileChanged != 0) {
            ImageUtils.loadInto(this.profileImage, profileProfileImgUrl, R.drawable.profile_customer_a_s_240, true);
            TextBindingAdapter.setText(this.badgeCountText, badgeCountMessage);
        }
    }
}
