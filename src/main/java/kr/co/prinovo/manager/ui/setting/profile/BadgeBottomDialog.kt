package kr.co.prinovo.manager.ui.setting.profile

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.BaseBottomSheetFragment
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SizeType
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.ProfileV2
import app.databinding.ProfileListBinding

/**
 * The profile arrives through the constructor and is bound as given; badges come from
 * profile.badges.
 */
class BadgeBottomDialog(
    val profile: ProfileV2,
    @LayoutRes
    private val layoutRes: Int = R.layout.dialog_badge_bottom,
    private val expandedSideImageHeaderView: Boolean = false,
    private val behaviorMode: SheetState = SheetState.STRETCH,
    private val titleMode: SizeType = SizeType.REGULAR
) : BaseBottomSheetFragment<ProfileListBinding>() {

    /** The fragment manager's constructor for a restored sheet, which closes in onCreate. */
    constructor() : this(ProfileV2("", "", "", 0, "", "", null, "", null, false, emptyList()))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the fragment manager restores when the screen is recreated has lost
        // its profile, so it closes; opening it again builds a whole one.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun getLayoutResId(): Int = layoutRes
    override fun shouldShowHeaderImage(): Boolean = expandedSideImageHeaderView
    override fun getDisplayMode(): SheetState = behaviorMode
    override fun getTextStyle(): SizeType = titleMode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.title_badges))
        binding.setProfile(profile)
        // The grid and adapter are set only while a context is attached. Badges show three per
        // row.
        context?.let { ctx ->
            binding.listView.layoutManager = GridLayoutManager(context, 3)
            BadgeAdapter(ctx).apply {
                setBadges(profile.badges)
                binding.listView.adapter = this
            }

        }
    }

}
