/*
 * Binds the settings screen: a NestedScrollView root holding 15 setting rows of SettingTextView or
 * SettingIconTextView, plus profile, membership, banner and debug views. mapBindings fills 28
 * slots. The rows in slots 1 to 15 are found by their tags, and the views listed in sViewsWithIds
 * go into slots 16 to 27. The rows show fixed content: each invalidateAll sets bit 0x4, and
 * executeBindings then gives every row a string resource and a drawable. No variable changes what
 * is shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.manager.R;

public class SettingFragmentBinding extends SettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the indices cast in the private constructor; for
        // example, R.id.debug goes to slot 27, which is cast to RecyclerView.
        sViewsWithIds.put(R.id.profile_group, 16);
        sViewsWithIds.put(R.id.img_profile_url, 17);
        sViewsWithIds.put(R.id.title_setting, 18);
        sViewsWithIds.put(R.id.txt_name, 19);
        sViewsWithIds.put(R.id.group_membership, 20);
        sViewsWithIds.put(R.id.img_membership, 21);
        sViewsWithIds.put(R.id.txt_membership, 22);
        sViewsWithIds.put(R.id.layoutRollingBanner, 23);
        sViewsWithIds.put(R.id.viewPagerRollingBanner, 24);
        sViewsWithIds.put(R.id.indicator, 25);
        sViewsWithIds.put(R.id.imageView5, 26);
        sViewsWithIds.put(R.id.debug, 27);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Pending rebind flags; -1 until the first invalidateAll()
    private long mDirtyFlags = -1L;

    public SettingFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one more than the highest slot, 27, so bindings[27] exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SettingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false. The
        // arguments follow SettingBinding's parameter order, not slot order, so slot 27 comes
        // first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (kr.co.prinovo.common.widget.CircleImageView) bindings[17]
            , (kr.co.prinovo.common.widget.viewpager.CirclePageIndicator) bindings[25]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[16]
            , (kr.co.prinovo.manager.ui.setting.SettingTextView) bindings[15]
            , (kr.co.prinovo.manager.ui.setting.SettingIconTextView) bindings[4]
            , (kr.co.prinovo.manager.ui.setting.SettingTextView) bindings[9]
            , (kr.co.prinovo.manager.ui.setting.SettingTextView) bindings[13]
            , (kr.co.prinovo.manager.ui.setting.SettingTextView) bindings[12]
            , (kr.co.prinovo.manager.ui.setting.SettingTextView) bindings[10]
            , (kr.co.prinovo.manager.ui.setting.SettingTextView) bindings[8]
            , (kr.co.prinovo.manager.ui.setting.SettingIconTextView) bindings[1]
            , (kr.co.prinovo.manager.ui.setting.SettingIconTextView) bindings[3]
            , (kr.co.prinovo.manager.ui.setting.SettingTextView) bindings[5]
            , (kr.co.prinovo.manager.ui.setting.SettingIconTextView) bindings[2]
            , (kr.co.prinovo.manager.ui.setting.SettingTextView) bindings[7]
            , (kr.co.prinovo.manager.ui.setting.SettingTextView) bindings[14]
            , (kr.co.prinovo.manager.ui.setting.SettingTextView) bindings[6]
            , (kr.co.prinovo.manager.ui.setting.SettingTextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (kr.co.prinovo.manager.ui.widget.viewpager.RatioViewPager) bindings[24]
            );
        // Slot 0 is the scroll-view root. Nulling its tag and each row's tag removes the binding
        // tags that mapBindings read.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.settingName.setTag(null);
        this.settingIcon.setTag(null);
        this.settingPhone.setTag(null);
        this.settingEmail.setTag(null);
        this.settingVersion.setTag(null);
        this.settingNotice.setTag(null);
        this.settingLogout.setTag(null);
        this.settingFaq.setTag(null);
        this.settingHelp.setTag(null);
        this.settingPolicy.setTag(null);
        this.settingLogin.setTag(null);
        this.settingAddress.setTag(null);
        this.settingLicense.setTag(null);
        this.settingBank.setTag(null);
        this.settingTerms.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x4 and requests the first rebind, which fills all 15 rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit this class sets or tests. The assignment replaces the -1
                // start value, so after a pass of executeBindings the flags stay 0 until the next
                // invalidateAll.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the start value -1, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The body is empty: the helper passed in is not stored, so it has no effect on the views.
     */
    @Override
    public void setItem(@Nullable kr.co.prinovo.manager.ui.setting.DebugFeatureHelper Item) {
    }
    /**
     * Also empty: the view model is neither stored nor observed.
     */
    @Override
    public void setViewModel(@Nullable kr.co.prinovo.manager.ui.setting.SettingViewModel ViewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable is bound to a view here, so no id is accepted.
        variableSet = false;
        // Returning false for every id makes a generic setVariable call report that the variable
        // does not belong to this layout. setItem and setViewModel are not reached through this
        // method.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so an invalidateAll from another thread
        // either lands before the copy or leaves 0x4 set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x4 every row below is bound, and with 0 nothing runs. For example, the first
        // pass after construction sees 0x4 and sets all 15 rows.
        if ((dirtyFlags & 0x4L) != 0) {
                    // SettingTextView.bind takes the view, a title string, a drawable and a fourth
                    // value. Only this row passes a non-null fourth value, the text 3.9.1; the
                    // other SettingTextView rows pass null.
                    kr.co.prinovo.manager.ui.setting.SettingTextView.bind(this.settingName, this.settingName.getResources().getString(R.string.version_info), resources.ResourceDrawables.getDrawable(this.settingName.getContext(), R.drawable.ic_version_s48), "3.9.1");
                    // SettingIconTextView.bind takes only the view, a title string and a drawable,
                    // with no fourth value.
                    kr.co.prinovo.manager.ui.setting.SettingIconTextView.bind(this.settingIcon, this.settingIcon.getResources().getString(R.string.consultation_inquiry), resources.ResourceDrawables.getDrawable(this.settingIcon.getContext(), R.drawable.ic_cs_s48));
                    // Each string comes from the row's own Resources and each drawable from its
                    // Context, so both follow that view's configuration.
                    kr.co.prinovo.manager.ui.setting.SettingTextView.bind(this.settingPhone, this.settingPhone.getResources().getString(R.string.check_list), resources.ResourceDrawables.getDrawable(this.settingPhone.getContext(), R.drawable.ic_cleaning_s48), null);
                    kr.co.prinovo.manager.ui.setting.SettingTextView.bind(this.settingEmail, this.settingEmail.getResources().getString(R.string.company_info), resources.ResourceDrawables.getDrawable(this.settingEmail.getContext(), R.drawable.ic_company_s48), null);
                    kr.co.prinovo.manager.ui.setting.SettingTextView.bind(this.settingVersion, this.settingVersion.getResources().getString(R.string.setting_direct_trade), resources.ResourceDrawables.getDrawable(this.settingVersion.getContext(), R.drawable.ic_document_s48), null);
                    kr.co.prinovo.manager.ui.setting.SettingTextView.bind(this.settingNotice, this.settingNotice.getResources().getString(R.string.education_schedule), resources.ResourceDrawables.getDrawable(this.settingNotice.getContext(), R.drawable.ic_calendar_s48), null);
                    kr.co.prinovo.manager.ui.setting.SettingTextView.bind(this.settingLogout, this.settingLogout.getResources().getString(R.string.help), resources.ResourceDrawables.getDrawable(this.settingLogout.getContext(), R.drawable.ic_faq_s48), null);
                    kr.co.prinovo.manager.ui.setting.SettingIconTextView.bind(this.settingFaq, this.settingFaq.getResources().getString(R.string.payment_detail), resources.ResourceDrawables.getDrawable(this.settingFaq.getContext(), R.drawable.ic_won_s48));
                    kr.co.prinovo.manager.ui.setting.SettingIconTextView.bind(this.settingHelp, this.settingHelp.getResources().getString(R.string.title_membership), resources.ResourceDrawables.getDrawable(this.settingHelp.getContext(), R.drawable.ic_membership_s48));
                    kr.co.prinovo.manager.ui.setting.SettingTextView.bind(this.settingPolicy, this.settingPolicy.getResources().getString(R.string.my_name_card), resources.ResourceDrawables.getDrawable(this.settingPolicy.getContext(), R.drawable.ic_namecard_s48), null);
                    kr.co.prinovo.manager.ui.setting.SettingIconTextView.bind(this.settingLogin, this.settingLogin.getResources().getString(R.string.prefer_rating_from_user), resources.ResourceDrawables.getDrawable(this.settingLogin.getContext(), R.drawable.ic_review_s48));
                    kr.co.prinovo.manager.ui.setting.SettingTextView.bind(this.settingAddress, this.settingAddress.getResources().getString(R.string.setting_alarm), resources.ResourceDrawables.getDrawable(this.settingAddress.getContext(), R.drawable.ic_notice_s48), null);
                    kr.co.prinovo.manager.ui.setting.SettingTextView.bind(this.settingLicense, this.settingLicense.getResources().getString(R.string.open_source_license), resources.ResourceDrawables.getDrawable(this.settingLicense.getContext(), R.drawable.ic_opensource_s48), null);
                    kr.co.prinovo.manager.ui.setting.SettingTextView.bind(this.settingBank, this.settingBank.getResources().getString(R.string.setting_friend), resources.ResourceDrawables.getDrawable(this.settingBank.getContext(), R.drawable.ic_friendrecommand_s48), null);
                    kr.co.prinovo.manager.ui.setting.SettingTextView.bind(this.settingTerms, this.settingTerms.getResources().getString(R.string.setting_terms), resources.ResourceDrawables.getDrawable(this.settingTerms.getContext(), R.drawable.ic_private_s48), null);
        }
    }
}
