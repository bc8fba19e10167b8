/*
 * Binds a ProfileV2 to a profile screen: badge and review buttons, profile image, education icon
 * and text, and text groups for account, home address, preferred area, phone and account
 * management. setProfile, or setVariable with id 37, stores the profile and sets dirty bit 0x1;
 * invalidateAll sets 0x2. executeBindings reads each profile value once. For every field it
 * derives an empty flag that picks one of two colour resources, placeholder text and an action
 * label, then writes all profile views when either bit is set. The account-management row depends
 * only on bit 0x2, so only full rebinds bind it.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import resources.ResourceDrawables;
import app.debug.ImageUtils;

import kr.co.prinovo.common.widget.TextGroupView;
import kr.co.prinovo.manager.R;
import kr.co.prinovo.manager.api.model.AddressForDisplay;
import kr.co.prinovo.manager.api.model.ProfileV2;

public class ProfileDetailBinding extends ProfileBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These five views need ids; the tagged views fill slots 0 to 10, with the scroll view
        // root at 0.
        sViewsWithIds.put(R.id.view_root, 11);
        sViewsWithIds.put(R.id.view_profiles, 12);
        sViewsWithIds.put(R.id.txt_name, 13);
        sViewsWithIds.put(R.id.view_buttons, 14);
        sViewsWithIds.put(R.id.btn_call_company, 15);
    }
    private final androidx.core.widget.NestedScrollView scrollView;
    private final android.widget.ImageView educationIcon;

    private long mDirtyFlags = -1L;

    public ProfileDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots cover every index from 0 to 15 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ProfileDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ProfileBinding3's constructor order, not slot order, so each cast must
        // match the view at that index.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (kr.co.prinovo.common.widget.CircleImageView) bindings[2]
            , (kr.co.prinovo.common.widget.TextGroupView) bindings[7]
            , (kr.co.prinovo.common.widget.TextGroupView) bindings[10]
            , (kr.co.prinovo.common.widget.TextGroupView) bindings[8]
            , (kr.co.prinovo.common.widget.TextGroupView) bindings[9]
            , (kr.co.prinovo.common.widget.TextGroupView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            );
        // Tags are cleared only on the tagged views in slots 0 to 10; the id-only views in slots
        // 11 to 15 are left as they are.
        this.badgeButton.setTag(null);
        this.reviewButton.setTag(null);
        this.profileImage.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.educationIcon = (android.widget.ImageView) bindings[3];
        this.educationIcon.setTag(null);
        this.accountView.setTag(null);
        this.accountManageView.setTag(null);
        this.homeAddressView.setTag(null);
        this.hopeAreaView.setTag(null);
        this.phoneView.setTag(null);
        this.educationTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-rebind bit; the mask 0x3 in executeBindings tests it together
            // with the profile bit 0x1.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setProfile(ProfileV2 profile) {
        this.profile = profile;
        synchronized(this) {
            // OR-ing keeps a full rebind that is already pending.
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
        // The flags are snapshotted and cleared under the lock, so changes arriving mid-pass set
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfileV2 profile = this.profile;
        // Example: after setProfile alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so every
        // profile-driven view is rebound.
        long profileChanged = dirtyFlags & 0x3L;
        boolean accountEmpty;
        boolean educationEmpty;
        String addressDetail2;
        boolean phoneEmpty;
        int hopeAddressColor;
        String reviewText;
        boolean addressEmpty;
        String accountActionText;
        String hopeAddressText;
        String educationText;
        int educationIconVisibility;
        boolean hopeAddressEmpty;
        int phoneColor;
        String accountText;
        String addressDetail1;
        int accountColor;
        String profileImgUrl;
        int addressColor;
        String badgeText;
        String hopeAddressActionText;
        String addressActionText;
        if (profileChanged != 0L) {
            int totalBadgeCount;
            String phone;
            AddressForDisplay address;
            int reviewCount;
            // A null profile yields zero counts and null texts, so every field is treated as empty
            // below.
            if (profile != null) {
                totalBadgeCount = profile.getTotalBadgeCount();
                phone = profile.getPhone();
                profileImgUrl = profile.getProfileImgUrl();
                accountText = profile.getAccountText();
                hopeAddressText = profile.getHopeAddressText();
                educationText = profile.getEducationText();
                reviewCount = profile.getReviewCount();
                address = profile.getAddress();
            } else {
                totalBadgeCount = 0;
                phone = null;
                reviewCount = 0;
                profileImgUrl = null;
                accountText = null;
                hopeAddressText = null;
                educationText = null;
                address = null;
            }
            // Each count label is a fixed prefix, the number, then a fixed suffix; a badge total
            // of 3 puts 3 between them.
            String badgePrefix = "\ubc43\uc9c0 " + totalBadgeCount;
            phoneEmpty = TextUtils.isEmpty(phone);
            accountEmpty = TextUtils.isEmpty(accountText);
            hopeAddressEmpty = TextUtils.isEmpty(hopeAddressText);
            educationEmpty = TextUtils.isEmpty(educationText);
            String reviewPrefix = "\ud6c4\uae30 " + reviewCount;

            // Each branch adds bits recording whether a value was empty. Bit 0x4000000, set for a
            // non-empty phone, later decides whether the formatted phone is read.
            if (profileChanged != 0L) {
                if (phoneEmpty) {
                    dirtyFlags |= 0x80L | 0x8000000L;
                } else {
                    dirtyFlags |= 0x40L | 0x4000000L;
                }
            }
            // These repeated 0x3 tests pass here, because this block runs only when profileChanged
            // is non-zero and OR-ing only adds bits.
            if ((dirtyFlags & 0x3L) != 0L) {
                if (accountEmpty) {
                    dirtyFlags |= 0x800L | 0x20000L | 0x80000L;
                } else {
                    dirtyFlags |= 0x400L | 0x10000L | 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (hopeAddressEmpty) {
                    dirtyFlags |= 0x8L | 0x2000L | 0x200000L;
                } else {
                    dirtyFlags |= 0x4L | 0x1000L | 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (educationEmpty) {
                    dirtyFlags |= 0x20L | 0x8000L;
                } else {
                    dirtyFlags |= 0x10L | 0x4000L;
                }
            }
            // A null address leaves both detail lines null, which counts as an empty home address.
            if (address != null) {
                addressDetail1 = address.getAddressDetail1();
                addressDetail2 = address.getAddressDetail2();
            } else {
                addressDetail1 = null;
                addressDetail2 = null;
            }
            badgeText = badgePrefix + "\uac1c";
            // Each empty field takes colour b_0_30 and each filled one b_0_85; the same choice is
            // made below for account, preferred area and home address.
            phoneColor = phoneEmpty ? ViewDataBinding.getColorFromResource(phoneView, R.color.b_0_30) : ViewDataBinding.getColorFromResource(phoneView, R.color.b_0_85);
            accountColor = ViewDataBinding.getColorFromResource(accountView, !accountEmpty ? R.color.b_0_85 : R.color.b_0_30);
            // A filled field gets a fixed action label and an empty one gets the empty string.
            accountActionText = accountEmpty ? "" : "\ubcc0\uacbd";
            hopeAddressColor = ViewDataBinding.getColorFromResource(hopeAreaView, hopeAddressEmpty ? R.color.b_0_30 : R.color.b_0_85);
            hopeAddressActionText = hopeAddressEmpty ? "" : "\ubcc0\uacbd";
            // The education icon is hidden when there is no education text.
            educationIconVisibility = educationEmpty ? View.GONE : View.VISIBLE;
            reviewText = reviewPrefix + "\uac1c";
            // The home address counts as empty based on its first detail line alone;
            // addressDetail2 may still be set.
            addressEmpty = TextUtils.isEmpty(addressDetail1);
            if ((dirtyFlags & 0x3L) != 0L) {
                if (addressEmpty) {
                    dirtyFlags |= 0x200L | 0x800000L | 0x2000000L;
                } else {
                    dirtyFlags |= 0x100L | 0x400000L | 0x1000000L;
                }
            }
            addressColor = ViewDataBinding.getColorFromResource(homeAddressView, addressEmpty ? R.color.b_0_30 : R.color.b_0_85);
            addressActionText = addressEmpty ? "" : "\ubcc0\uacbd";
        } else {
            reviewText = null;
            badgeText = null;
            addressEmpty = false;
            profileImgUrl = null;
            accountEmpty = false;
            addressActionText = null;
            addressColor = 0;
            accountColor = 0;
            addressDetail2 = null;
            educationEmpty = false;
            educationIconVisibility = 0;
            hopeAddressActionText = null;
            addressDetail1 = null;
            accountText = null;
            phoneColor = 0;
            hopeAddressEmpty = false;
            hopeAddressText = null;
            educationText = null;
            phoneEmpty = false;
            hopeAddressColor = 0;
            accountActionText = null;
        }
        // This equals profileChanged, because every bit ORed in above lies outside 0x3.
        long profileDirty = dirtyFlags & 0x3L;
        String addressValue;
        String accountValue;
        String educationValue;
        if (profileDirty != 0L) {
            // An empty preferred area, account, address or phone falls back to the string
            // setting_before_education; an empty education text uses setting_education_empty.
            if (hopeAddressEmpty) {
                hopeAddressText = hopeAreaView.getResources().getString(R.string.setting_before_education);
            }
            educationValue = educationEmpty ? educationTextView.getResources().getString(R.string.setting_education_empty) : educationText;
            accountValue = accountEmpty ? accountView.getResources().getString(R.string.setting_before_education) : accountText;
            addressValue = addressEmpty ? homeAddressView.getResources().getString(R.string.setting_before_education) : addressDetail1;
        } else {
            addressValue = null;
            educationValue = null;
            hopeAddressText = null;
            accountValue = null;
        }
        // the formatted phone is only read when a phone number is set
        String formattedPhone = (0x4000000L & dirtyFlags) != 0L && profile != null ? profile.getFormattedPhone() : null;
        // Example: with the profile dirty and an empty phone, the placeholder string is used; with
        // a phone set, the formatted phone read above is used.
        String phoneValue = profileDirty != 0L ? (phoneEmpty ? phoneView.getResources().getString(R.string.setting_before_education) : formattedPhone) : null;
        if (profileDirty != 0L) {
            TextBindingAdapter.setText(this.badgeButton, badgeText);
            TextBindingAdapter.setText(this.reviewButton, reviewText);
            ImageUtils.loadInto(this.profileImage, profileImgUrl, R.drawable.profile_customer_a_s_240, true);
            this.educationIcon.setVisibility(educationIconVisibility);
            // All four text groups below are bound with this same enabled value.
            Boolean enabled = Boolean.TRUE;
            TextGroupView.bind(this.accountView, "\uacc4\uc88c \uc815\ubcf4", accountValue, null, enabled, accountActionText, null, accountColor);
            // Only the home address row passes a value, addressDetail2, in the third slot; the
            // phone row passes no action label.
            TextGroupView.bind(this.homeAddressView, "\uc790\ud0dd \uc8fc\uc18c", addressValue, addressDetail2, enabled, addressActionText, null, addressColor);
            TextGroupView.bind(this.hopeAreaView, "\ud76c\ub9dd \uadfc\ubb34 \uc9c0\uc5ed", hopeAddressText, null, enabled, hopeAddressActionText, null, hopeAddressColor);
            TextGroupView.bind(this.phoneView, "\ud734\ub300\uc804\ud654", phoneValue, null, enabled, null, null, phoneColor);
            TextBindingAdapter.setText(this.educationTextView, educationValue);
        }
        // Bound only on full rebinds, since this row uses no profile data; setProfile alone never
        // reaches it.
        if ((dirtyFlags & 0x2L) != 0L) {
            TextGroupView accountManage = this.accountManageView;
            TextGroupView.bind(accountManage, "\uacc4\uc815 \uad00\ub9ac", null, null, null, null,
                    ResourceDrawables.getDrawable(accountManage.getContext(), R.drawable.ic_arrowright_s16), null);
        }
    }
}
