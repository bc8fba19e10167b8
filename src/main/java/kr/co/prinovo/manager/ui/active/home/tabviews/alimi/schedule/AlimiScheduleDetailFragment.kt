/*
 * Shows the detail card for the current cleaning schedule inside a route dialog, filling its
 * sub-cards from an Alimi and wiring their clicks to the activity-scoped AlimiViewModel, map
 * helpers and dialogs. The host calls bindAlimi with new data, which picks the partial or regular
 * card layout from partialCleaningYn and shows or hides the banner. The late button opens a
 * confirmation sheet whose button asks the view model to send a late notice; the observer
 * registered in onViewCreated then opens LateCallDialog. mapManager is injected in onAttach and
 * must be set before the route or map buttons are used.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.alimi.schedule

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import analytics.EventLogger
import androidx.lifecycle.ViewModelProvider
import app.databinding.ScheduleDetailCardBinding
import app.debug.DimensionUtils
import app.debug.setSafeClickListener
import app.dialog.CompanyContactFragment
import app.dialog.SimpleMessageFragment
import entrance.EntranceGuideDialogs
import event.EventObserver
import app.findroot.DialogUtils
import app.findroot.FindRootDialogTitle
import app.findroot.MapManager
import app.schedule2.BlurTransformation
import base.RouteDialog
import com.squareup.picasso.Picasso
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Inject
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.Alimi
import kr.co.prinovo.manager.api.model.AlimiBanner
import kr.co.prinovo.manager.api.model.Location
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import kr.co.prinovo.manager.base.fcm.PushNotifier
import kr.co.prinovo.manager.ui.active.home.tabviews.alimi.AlimiViewModel
import kr.co.prinovo.manager.ui.active.home.tabviews.alimi.LateCallDialog
import app.ui.extensions.hide
import app.ui.extensions.show
import schedule.CustomerInfoFactory

class AlimiScheduleDetailFragment : RouteDialog<ScheduleDetailCardBinding, AlimiViewModel>() {

    /**
     * Injected in onAttach; reading it before then throws because it is lateinit.
     */
    @Inject
    lateinit var mapManager: MapManager

    override fun getLayoutId(): Int {
        return R.layout.view_alimi_schedule_detail
    }

    override fun onAttach(context: Context) {
        // Injection runs here, before the view exists, so mapManager is ready by the time any
        // address-card click reaches openRouteSearch or openMapApp.
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as AlimiScheduleDetailFragmentInjector)
            .injectAlimiScheduleDetailFragment(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Worked example: a 1080 px wide screen at 3x density gives a margin of 2 × 60 = 120 px, a
        // content width of 960 px and a banner height of 960 × 112 / 320 = 336 px.
        val screenWidth = requireActivity().resources.displayMetrics.widthPixels
        val margin = DimensionUtils.dpToPx(requireContext(), 20F) * 2
        val contentWidth = screenWidth - margin
        // 배너 높이는 콘텐츠 너비의 112/320 비율
        val height = (contentWidth * 112 / 320).toInt()

        val view = binding.layoutBanner
        view.layoutParams.height = height
        // Assigning layoutParams back, rather than only changing the height field, makes the view
        // request a new layout so the new height takes effect.
        binding.layoutBanner.layoutParams = view.layoutParams

        // A late notice the server took opens the sheet to call the centre or the customer.
        viewModel.cleanEnabled.observe(viewLifecycleOwner, EventObserver { sent ->
            val schedule = viewModel.alimiState.value?.currentSchedule
            // Nothing opens when the event carries false or there is no current schedule; the
            // sheet receives the schedule id.
            if (sent && schedule != null) LateCallDialog(schedule.id).show(childFragmentManager, "LateCallDialog")
        })
    }

    /**
     * Taken from the activity's ViewModel store, so this dialog shares one AlimiViewModel instance
     * with anything else in the same activity that asks for it.
     */
    override fun createViewModel(): AlimiViewModel {
        val factory = defaultViewModelProviderFactory
        return ViewModelProvider(requireActivity(), factory).get(AlimiViewModel::class.java)
    }

    /**
     * GONE also removes the card from layout, so neighbouring views move into its space.
     */
    fun setContentVisible(visible: Boolean) {
        if (visible) {
            binding.rootLayout.visibility = View.VISIBLE
        } else {
            binding.rootLayout.visibility = View.GONE
        }
    }

    fun onLateButtonClicked() {
        EventLogger.sendEvent("alimi--today--late_button")
        showLatenessDialog()
    }

    /**
     * The cards are refreshed only when currentSchedule is non-null; with a null schedule the
     * previous card contents stay and only the banner is updated. executePendingBindings applies
     * the data binding immediately rather than on the next frame.
     */
    fun bindAlimi(alimi: Alimi) {
        alimi.currentSchedule?.let { schedule ->
            binding.bindSchedule(schedule)
            binding.executePendingBindings()

            binding.cardLeftImageRightB.bindClientInfo(CustomerInfoFactory.createWorkTimeCard(alimi, requireContext())) {
                onLateButtonClicked()
            }

            binding.cardLeftImageRight.bindClientInfo(CustomerInfoFactory.createCustomerCard(alimi)) {
                viewModel.requestCurrentSafePhoneNumber()
            }

            binding.cardAddress.also {
                it.setUiAndAction(schedule)
                it.clickSearchRoute = { s -> openRouteSearch(s) }
                it.clickShowMap = { s -> openMapApp(s) }
            }
            binding.cardEntrance.bindEntrance(schedule) {
                EntranceGuideDialogs.showRegisterStrongEntranceGuideDialog(requireContext(), schedule)
            }

            // This cleaning-guide check is what stands for partial schedules; for regular ones
            // bindScheduleCards runs next and decides again by showCleaningGuide.
            if (schedule.cleaningGuide.isNullOrEmpty()) {
                hide(binding.viewCleaningSuppliesLocation)
            } else {
                show(binding.viewCleaningSuppliesLocation)
                binding.viewCleaningSuppliesLocation.setupCleaningSuppliesLocation(schedule)
            }

            if (alimi.currentSchedule?.partialCleaningYn == true) {
                bindPartialSchedule(alimi)
            } else {
                bindScheduleCards(alimi)
            }
            binding.textIconLeft.setSafeClickListener {
                CompanyContactFragment().show(this.childFragmentManager, "ContactToCompanyDialog")
                DialogUtils.showContactToCompanyDialog(requireContext())
            }
            // Same action as the customer card: both ask the view model for the current safe phone
            // number.
            binding.textIconLeftB.setSafeClickListener {
                viewModel.requestCurrentSafePhoneNumber()
            }
        }

        if (alimi.banner == null) hide(binding.layoutBanner)
        else {
            show(binding.layoutBanner)
            // The push data is read again at click time, and a click when it is null does nothing;
            // banner is non-null in this branch because of the check above.
            binding.layoutBanner.setSafeClickListener {
                val pushData = alimi.banner?.pushData
                if (pushData != null) {
                    PushNotifier.openFromPushData(pushData, requireContext())
                }
            }
            loadBannerImage(alimi.banner!!, binding.imgBanner)
        }
    }


    /**
     * fit() waits until the ImageView has a size, centerCrop fills it, and the blur transform runs
     * on the cropped bitmap before it is displayed.
     */
    private fun loadBannerImage(banner: AlimiBanner, imv: ImageView) {
        Picasso.with(context)
                .load(banner.imgUrl)
                .fit()
                .centerCrop()
                .transform(BlurTransformation(requireContext(), banner.imgUrl))
                .into(imv)
    }

    /**
     * Partial-cleaning layout: the requirement, cleaning-info and purchase views are hidden and
     * the partial-work view is shown, with refreshSchedule as its callback. The three icon cards
     * are filled as in the regular layout.
     */
    private fun bindPartialSchedule(alimi: Alimi) {
        alimi.currentSchedule?.let { schedule ->
            hide(binding.viewRequirement)
            show(binding.viewPartialWork)
            hide(binding.cleaninfoView)
            hide(binding.purchaseView)
            alimi.currentSchedule?.let {
                binding.viewPartialWork.bind(it) {
                    refreshSchedule()
                }
            }
            binding.cardIconsRequirementB.setUiOfMember(schedule)
            binding.cardIconsRequirement.setUiOfGarbage(schedule)
            binding.cardIconsRequirementC.setUiOfExtraInfo(schedule)
        }
    }


    /**
     * Regular layout: the requirement view appears only when the schedule has requirements, and
     * the purchase and cleaning-info views are filled from the schedule, with true passed to
     * bindProcess.
     */
    private fun bindScheduleCards(alimi: Alimi) {
        alimi.currentSchedule?.let { schedule ->
            if (schedule.isRequirementEmpty()) {
                hide(binding.viewRequirement)
            } else {
                show(binding.viewRequirement)
                binding.viewRequirement.setupRequirement(schedule)
            }
            // 청소 가이드 노출 설정
            if (schedule.showCleaningGuide()) {
                show(binding.viewCleaningSuppliesLocation)
                binding.viewCleaningSuppliesLocation.setupCleaningSuppliesLocation(schedule)
            } else {
                hide(binding.viewCleaningSuppliesLocation)
            }
            binding.purchaseView.setWorkDetail(schedule)
            binding.cleaninfoView.bindProcess(schedule, true)

            binding.cardIconsRequirement.setUiOfGarbage(schedule)
            binding.cardIconsRequirementB.setUiOfMember(schedule)
            binding.cardIconsRequirementC.setUiOfExtraInfo(schedule)
        }
    }


    /**
     * Needs both coordinates; if either is missing the click is ignored without any message to the
     * user.
     */
    private fun openRouteSearch(v: ScheduleDetailV2) {
        if (v.latitude == null || v.longitude == null) {
            return
        }

        DialogUtils.showNavigationDialog(
                requireContext(),
                mapManager,
                FindRootDialogTitle(requireContext().getString(R.string.search_route), null, requireContext().getString(R.string.search_root_foot),
                        requireContext().getString(R.string.search_root_public), requireContext().getString(R.string.search_root_car),
                        requireContext().getString(R.string.search_route), false),
                Location(v.latitude!!, v.longitude!!), null)
    }

    /**
     * Same coordinate guard as openRouteSearch, then hands the point to mapManager.openDaumMap
     * with a fixed destination label.
     */
    private fun openMapApp(v: ScheduleDetailV2) {
        if (v.latitude == null || v.longitude == null) {
            return
        }

        mapManager.openDaumMap(requireContext(), "도착지", v.latitude!!, v.longitude!!)
    }

    /**
     * Runs when the partial-work view calls back, by raising the view model's clean-scope flag.
     */
    private fun refreshSchedule() {
        viewModel.setClickCleanScope(true)
    }

    /**
     * Does nothing when the fragment has no activity. The sheet goes on the activity's fragment
     * manager, not this dialog's child manager, and its button sends the late notice before
     * dismissing; the outcome arrives through the cleanEnabled observer.
     */
    private fun showLatenessDialog() {
        activity?.let {
            val frag = SimpleMessageFragment().also { dialog ->
                dialog.setTitle(it.resources.getString(R.string.title_lateness_dialog))
                dialog.setMessage(it.resources.getString(R.string.desc_lateness_dialog))
                dialog.setButtonText(it.resources.getString(R.string.send_late_notice))
                dialog.setCallback {
                    viewModel.sendLateNoti()
                    dialog.dismiss()
                }
            }
            frag.show(it.supportFragmentManager, "BottomMessageDialog")
        }
    }
}
