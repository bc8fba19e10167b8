/*
 * Shows today's work tab. onViewCreated gives the summary view its map manager, places the
 * schedule detail child fragment, builds the tab controller and then subscribes to the model.
 * getAlimi runs on every resume, on a REFRESH_ALIMI push and on an OK result from the completion
 * screen. Each alimi state it yields refills the summary list and rebinds the detail fragment.
 * Cleansing events from the model open dialogs whose buttons call back into the model, so one step
 * of the cleaning flow can lead to the next event.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.alimi

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.databinding.AlimiScheduleBinding
import app.dialog.MessageDialog
import app.findroot.DialogUtils
import app.findroot.MapManager
import event.EventObserver
import javax.inject.Inject
import analytics.Analytics
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.base.fcm.PushEvent
import kr.co.prinovo.manager.base.fcm.PushType
import kr.co.prinovo.manager.base.fcm.getIdAsInt
import kr.co.prinovo.manager.base.fcm.innerGoTab
import kr.co.prinovo.manager.ui.active.workdetail.WorkDetailActivity
import kr.co.prinovo.manager.ui.active.home.tabviews.alimi.schedule.AlimiScheduleDetailFragment
import log.Logger
import util.emptyString

/**
 * Home tab 0, today's work (alimi). AlimiTabController draws the status and action buttons; the
 * current schedule is shown by AlimiScheduleDetailFragment in the schedule_detail container and
 * the day's list by the summary view.
 */
class AlimiFragment : HiltAlimiFragment<AlimiScheduleBinding, AlimiViewModel>() {

    /**
     * Must be injected before onViewCreated, which hands it to the summary view.
     */
    @Inject
    lateinit var mapManager: MapManager

    private var tabController: AlimiTabController? = null

    /**
     * RESULT_OK from the completion screen reloads the alimi.
     */
    private val workCompleteLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            model.getAlimi()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_alimi

    /**
     * Scoped to the activity, so AlimiScheduleDetailFragment gets the same instance.
     */
    override fun createModel(): AlimiViewModel {
        // The fragment's own factory is used with the activity's store, so the model outlives this
        // fragment's view.
        return ViewModelProvider(requireActivity(), defaultViewModelProviderFactory).get(AlimiViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.summaryView.mapManager = mapManager
        // Only on first creation: after a restore the child fragment manager brings the detail
        // fragment back itself, and replacing it again would throw away the restored instance.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.schedule_detail, AlimiScheduleDetailFragment())
                .commit()
        }

        // Built after super.onViewCreated, because it takes the binding and model that exist only
        // from then.
        tabController = AlimiTabController(this, model, binding, DebugTimeMachineDelegator())
        // Observers are tied to viewLifecycleOwner, so they go away with the view and are added
        // again with each new view.
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from the detail or completion screens shows
        // current data; the launcher and the push handler may load again on top of this.
        model.getAlimi()
    }

    /**
     * A calendar tap on work that may be today's (INNER_MAYBE_ALIMI_QUICK) opens this tab when it
     * is the current work, else the work's detail; REFRESH_ALIMI reloads.
     */
    override fun onEventReceived(eventObject: Any) {
        // Any other kind of event object is ignored.
        if (eventObject !is PushEvent) return
        when (eventObject.type) {
            PushType.INNER_MAYBE_ALIMI_QUICK -> model.maybeMoveAlimiTab(eventObject.getIdAsInt())
            PushType.REFRESH_ALIMI -> model.getAlimi()
            else -> {}
        }
    }

    private fun observeViewModel() {
        model.navigationEvent.observe(viewLifecycleOwner) { action ->
            when (action) {
                // An empty calendar tap only logs an analytics event for tab 0 and navigates
                // nowhere.
                CalendarEmpty -> Analytics.log(innerGoTab(0))
                is ScheduleCalendar -> startActivity(WorkDetailActivity.createIntent(requireContext(), action.scheduleId))
            }
        }

        // A null scheduleList is drawn as an empty list. If the detail fragment is not found in
        // the container, the safe cast yields null and only the summary updates. The detail
        // content shows when there is a current schedule or a banner, so a banner alone still
        // keeps it visible.
        model.alimiState.observe(viewLifecycleOwner) { alimi ->
            binding.summaryView.setSchedules(alimi.scheduleList ?: emptyList(), null)
            (childFragmentManager.findFragmentById(R.id.schedule_detail) as? AlimiScheduleDetailFragment)?.apply {
                bindAlimi(alimi)
                setContentVisible(alimi.currentSchedule != null || alimi.banner != null)
            }
        }

        // Each cleansing event maps to one dialog, and two of the dialogs feed back into the
        // model: the moving popup calls onMovingPopupButtonClick and the complete dialog calls
        // checkRemainWorkTime, which may post the next event.
        model.cleansingEvent.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is AlimiViewModel.CleansingEvent.NeedMoving -> {
                    DialogUtils.showNextScheduleDialog(requireContext(), event.restTime) {
                        model.onMovingPopupButtonClick()
                    }
                }
                is AlimiViewModel.CleansingEvent.NeedComplete -> {
                    DialogUtils.showWorkCompleteDialog(requireContext()) {
                        model.checkRemainWorkTime()
                    }
                }
                is AlimiViewModel.CleansingEvent.StartedCleansing -> {
                    DialogUtils.showCleaningEndDialog(requireContext(), event.endTime)
                }
                is AlimiViewModel.CleansingEvent.MoreTimeToCompleteCleansing -> {
                    showMoreTimeDialog("${event.responseException.errorMessage}")
                }
                AlimiViewModel.CleansingEvent.Idle -> {}
            }
        })

        // The completion screen's RESULT_OK comes back through workCompleteLauncher, which reloads
        // the alimi.
        model.currentScheduleEvent.observe(viewLifecycleOwner, EventObserver { schedule ->
            workCompleteLauncher.launch(WorkCompleteActivity.createIntent(requireContext(), schedule, emptyString()))
        })

        model.safePhoneNumberResult.observe(viewLifecycleOwner, EventObserver {
            DialogUtils.showSafeNumberCallDialog(requireContext(), it)
        })
    }

    /**
     * A title-only dialog whose one button dismisses it; an exception thrown by show is logged
     * instead of being passed on.
     */
    private fun showMoreTimeDialog(message: String) {
        MessageDialog(requireContext()).apply {
            setTitle(title = message)
            setSecondaryButton {
                dismiss()
            }
            try {
                show()
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }
}
