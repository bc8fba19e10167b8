/*
 * Shows the call list tab: filter chips on top of a list of call cards, with the cards supplied by
 * CallListViewModel's LiveData. Choosing a chip, showing the tab or getting a schedule push sets
 * the view model's filter and then asks it to refresh. Push events either refresh the list, load
 * one pushed card or dim deleted ones. A call accepted in a detail screen comes back through an
 * activity-result launcher and shows a confirmation dialog. While the fragment is resumed and the
 * GPS alarm flag is on, a coroutine watches the location permission status and shows or hides a
 * persistent snackbar.
 */
package app.calllist.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import analytics.DisplayScreen
import analytics.EventLogger
import analytics.UiElement
import app.calllist.CallFilterAdapter
import app.calllist.CallFilterSpacingDecoration
import app.calllist.CallFilterUiType
import app.databinding.CallListBinding2
import app.debug.SnackbarHelper
import app.debug.setSafeClickListener
import app.findroot.DialogUtils
import com.google.android.material.snackbar.Snackbar
import di.ViewModelFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.prinovo.common.widget.StateListener
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.call.CallDetail
import kr.co.prinovo.manager.api.model.call.CallFilter
import kr.co.prinovo.manager.base.fcm.PushEvent
import kr.co.prinovo.manager.base.fcm.PushType
import kr.co.prinovo.manager.base.fcm.fromCallDetail
import kr.co.prinovo.manager.base.fcm.getId
import kr.co.prinovo.manager.base.fcm.getIds
import kr.co.prinovo.manager.ui.active.callcard.CallDetailActivity
import kr.co.prinovo.manager.ui.active.callcard.CallGroupDetailActivity
import kr.co.prinovo.manager.ui.active.callcard.UserResponseNeedActivity
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallListViewModel
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.all.AllCallListActivity
import kr.co.prinovo.manager.ui.gps.GpsViewModel
import location.GpsPermissionManager
import log.Logger
import gps.GpsHelper
import gps.GpsPermissionStatus
import analytics.Analytics
import viewext.RecyclerViewHelper
import app.ui.extensions.setVisibleIf

class CallListFragment : BaseFragment(), StateListener{
    companion object {
        fun createInstance(): CallListFragment {
            return CallListFragment()
        }
    }

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built once per resume and reused across flow emissions; onPause dismisses it and clears it,
     * so the next resume builds a new one.
     */
    private var gpsSnackbar : Snackbar? = null

    /**
     * Holds the permission-watching coroutine; onResume cancels any earlier one first, so only one
     * collector runs at a time.
     */
    private var gpsSnackbarJob : Job? = null

    /**
     * This cast holds because createViewModel returns a CallListViewModel; any other view model
     * type would throw ClassCastException.
     */
    private val callListViewModel get() = viewModel as CallListViewModel

    private val listBinding get() = viewBinding as CallListBinding2

    override fun getLayoutId() = R.layout.view_calllist

    override fun createViewModel(): CallListViewModel {
        // The host activity's factory builds the app's view models for this fragment's store.
        viewModelFactory = requireActivity().defaultViewModelProviderFactory
        // The store is this fragment, so the list view model lives as long as the fragment, unlike
        // GpsViewModel, which is kept in the activity's store.
        return ViewModelProvider(this, viewModelFactory)[CallListViewModel::class.java]
    }

    private lateinit var callAdapter: CallChildAdapter
    private lateinit var callFilterAdapter: CallFilterAdapter

    /**
     * Registered as a field initializer so it exists before the fragment starts, as the Activity
     * Result API requires. Only RESULT_OK with a CallDetail under "callDetail" goes on; a missing
     * extra or another type becomes null through as? and is ignored.
     */
    private val callDetailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {

                val detail = result.data?.getSerializableExtra("callDetail") as? CallDetail
                detail?.let { onCallAccepted(it) }
            }
        }

    override fun onResume() {
        super.onResume()

        // The status is read once per resume; if it is null or the flag isn't true, no snackbar
        // check starts.
        val gpsStatus = getGpsViewModel().status.value
        if(gpsStatus?.gpsAlarmActiveYn == true) {
            gpsSnackbarJob?.cancel()
            gpsSnackbarJob = startGpsSnackbarCheck()
        }
    }

    override fun onPause() {
        // The job is cancelled before the snackbar is dismissed, so a late emission cannot show it
        // again after the pause.
        gpsSnackbarJob?.cancel()
        gpsSnackbarJob = null
        gpsSnackbar?.dismiss()
        gpsSnackbar = null
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Cards built from more than one id open the group detail screen with every id; otherwise
        // the single detail screen opens with the card's id. Both go through callDetailLauncher,
        // so an accepted result reaches onCallAccepted.
        callAdapter = CallChildAdapter(requireContext(), callClickListener = { callDetail ->
            if(callDetail.removed) {
                DialogUtils.showCancelReservationDialog(requireContext())
            } else if(GpsPermissionManager.isGpsEnabled()) {
                DialogUtils.showGpsPermissionDialog(requireActivity()) {
                    getGpsViewModel().checkGpsEnabled(requireActivity())
                }
            } else {
                if (callDetail.getIds().size > 1)
                    callDetailLauncher.launch(CallGroupDetailActivity.createIntent(requireContext(), callDetail.getIds()))
                else
                    callDetailLauncher.launch(CallDetailActivity.createIntent(requireContext(), callDetail.id))
            }
        }, userResponseNeedClickListener = {
            val intent = UserResponseNeedActivity.createIntent(requireContext())
            requireActivity().startActivity(intent)
        })

        // Built in onCreate so callFilterAdapter is ready before onViewCreated attaches it and
        // before onTabShown uses it.
        setupFilterAdapter()
    }

    /**
     * Kept in the activity's store, so every fragment of that activity shares one GpsViewModel; it
     * is created on the first getGpsViewModel call.
     */
    private val gpsViewModelLazy = createViewModelLazy(GpsViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    private fun getGpsViewModel() = gpsViewModelLazy.value


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listBinding.setViewModel(callListViewModel)
        // Using the view's lifecycle stops the binding's observers when the view is destroyed,
        // even if the fragment lives on.
        viewBinding.lifecycleOwner = viewLifecycleOwner

        observeCallList()

        setupClickListeners()

        with( listBinding.recentListView ) {
            adapter = callAdapter
            setHasFixedSize(true)
            // With no item animator, submitted lists redraw without change animations.
            itemAnimator = null

            // Pull-to-refresh calls reload, while the empty-state icon and filter changes call
            // refresh.
            RecyclerViewHelper.setupPullRefresh(this, spanCount) {
                reloadCalls()
            }
        }

        with( listBinding.listView ) {
            adapter = callFilterAdapter
            addItemDecoration(CallFilterSpacingDecoration())
        }
    }

    /**
     * Set when the fragment is constructed, so it is already 3 when onViewCreated reads it.
     */
    private val spanCount : Int = 3

    private fun observeCallList() {
        // Tied to viewLifecycleOwner, so a recreated view adds one observer and the old one is
        // removed.
        callListViewModel.callListLiveData.observe(viewLifecycleOwner) { list ->
            val isEmpty = list.isEmpty()

            // The bottom layout shows only when the submitted list is empty.
            setVisibleIf(listBinding.bottomLayout, isEmpty)

            callAdapter.submitList(list)
        }
    }

    private fun setupClickListeners() {
        listBinding.emptyIcon.setSafeClickListener {
            EventLogger.logUiClick(DisplayScreen.CallList, UiElement.RefreshClick)
            refreshCalls()
        }

        listBinding.headerLayout.setSafeClickListener {
            EventLogger.logScreen(DisplayScreen.AllCall)
            val intent = AllCallListActivity.createIntent(requireContext())
            requireActivity().startActivity(intent)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Refresh calls manually
     */
    private fun refreshCalls() {
        callListViewModel.refresh()
    }

    private fun reloadCalls() {
        callListViewModel.reload()
    }


    class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            // For vertical scrolling this lines the target item up with the start edge of the
            // list.
            return SNAP_TO_START
        }
    }

    private fun smoothScrollTo(position: Int) {
        with( listBinding.listView ) {
            val smoothScroller: RecyclerView.SmoothScroller = TopSmoothScroller(requireContext())

            // keep the previous filter item visible in front of the selected one
            smoothScroller.targetPosition = if(position > 0) position - 1 else position
            layoutManager?.startSmoothScroll(smoothScroller)
            return
        }
    }

    private fun onCallAccepted(callDetail: CallDetail) {
        // Runs on the fragment's lifecycleScope, so if the fragment is destroyed during the 850 ms
        // wait the coroutine is cancelled and no dialog appears. One callback logs an analytics
        // event built from the call; the other refreshes the list.
        lifecycleScope.launch {
            delay(850)

            DialogUtils.showScheduleConfirmDialog(requireContext(), callDetail.successToAcceptMsg, {
                Analytics.log(fromCallDetail(callDetail))
            }, {
                refreshCalls()
            })
        }
    }

    private fun onCallCardPushed(callId: String) {
        // A card already in the adapter is not loaded again. toInt throws NumberFormatException on
        // an id that is not numeric.
        if(!callAdapter.hasCall(callId)) {
            callListViewModel.loadCallCard(callId.toInt())
        }
    }

    private fun onCallCardsDeleted(callIds: List<String>?) {
        // A null or empty list changes nothing; otherwise the view model dims the listed cards
        // instead of removing them.
        if (callIds != null && callIds.isNotEmpty()) {
            callListViewModel.setToDim(callIds)
        }
    }

    override fun onEventReceived(eventObject: Any) {
        Logger.log("---- eventObject: $eventObject")
        // Anything that isn't a PushEvent is logged and then dropped.
        if(eventObject !is PushEvent)   return

        when(eventObject.type) {
            PushType.INNER_SHOW_SCHEDULE_DIALOG -> {
                // Sets and refreshes the ALL filter, but leaves the chip selection and scroll
                // position as they are, unlike onTabShown.
                applyFilter(CallFilter2.ALL)
                return
            }

            PushType.SCHEDULE, PushType.REFRESH_CALL -> {
                refreshCalls()
            }

            /* 새로운 콜 푸시 */
            PushType.CALL_CARD -> {
                // A push with no id is ignored.
                eventObject.getId()?.let { onCallCardPushed(it) }
            }

            /* 삭제된 콜 푸시 */
            PushType.CALL_CARD_DELETED -> {
                onCallCardsDeleted(eventObject.getIds())
            }

            else -> {}
        }
    }

    // ----------------------------------------------------------

    private fun setupFilterAdapter() {
        // List order sets adapter positions. ALL must stay at position 0, because onTabShown scrolls
        // to position 0 when it resets to ALL.
        val items = listOf(CallFilter(filterName =  getString(R.string.all),                 filter = CallFilter2.ALL),
                            CallFilter(filterName =  getString(R.string.one_time_work),      filter = CallFilter2.ONETIME),
                            CallFilter(filterName =  getString(R.string.regular_work),       filter = CallFilter2.REGULAR),
                            CallFilter(filterName =  getString(R.string.restroom_work),      filter = CallFilter2.RESTROOM),
                            CallFilter(filterName =  getString(R.string.refrigerator_work),  filter = CallFilter2.REFRIGERATOR),
                            CallFilter(filterName =  getString(R.string.grouping_work),      filter = CallFilter2.NEAR_GROUP))

        // A chip tap filters and refreshes first, then marks the chip selected, then scrolls the
        // chip row to its position.
        callFilterAdapter = CallFilterAdapter(items, CallFilterUiType.BLACK_WHITE) { filter, pos ->
            applyFilter(filter.filter)
            callFilterAdapter.setSelectedFilter(filter.filter)

            smoothScrollTo(pos)
        }

    }

    override fun onTabHidden() {
        //! Do nothing
    }

    /**
     * Each time the tab is shown the filter goes back to ALL, dropping any earlier chip choice.
     */
    override fun onTabShown() {
        Logger.log("-- onTabSelected")

        val filter = CallFilter2.ALL

        callFilterAdapter.setSelectedFilter(filter)

        smoothScrollTo(0)

        applyFilter(filter)
    }

    private fun applyFilter(filter: CallFilter2) {
        // The filter is set before refresh so that the refresh uses the new filter.
        callListViewModel.setFilter(filter)

        refreshCalls()
    }


    private fun buildGpsSnackbar() : Snackbar {
        val status = resources.getString(R.string.title_for_granting_location)

        // Indefinite length keeps it on screen until it is dismissed; its action opens the GPS
        // permission dialog and then rechecks GPS through the shared GpsViewModel.
        val snackbar = SnackbarHelper
            .makeSnackbar(listBinding.coordinatorLayout, status, Snackbar.LENGTH_INDEFINITE, false, "켜기") {
                DialogUtils.showGpsPermissionDialog(requireActivity()) {
                    getGpsViewModel().checkGpsEnabled(requireActivity())
                }
            }

        // Shown here, so callers always get a snackbar that is already visible.
        snackbar.show()

        return snackbar
    }

    /**
     * Collects until onPause or the next onResume cancels the job. For example, BACKGROUND, then
     * FOREGROUND-style statuses would dismiss and then show the same instance again, since the
     * dismissal keeps the reference.
     */
    private fun startGpsSnackbarCheck() = lifecycleScope.launch {
        GpsHelper
            .syncFlow()
            .collect { currentPermission ->
                Logger.log("---- currentPermission : $currentPermission")

                // Only BACKGROUND hides the snackbar; every other status shows it.
                when(currentPermission) {
                    GpsPermissionStatus.BACKGROUND -> {
                        gpsSnackbar?.dismiss()
                    }

                    else -> {
                        if(gpsSnackbar == null) {
                            gpsSnackbar = buildGpsSnackbar()
                        } else {

                            gpsSnackbar?.show()
                        }
                    }
                }
            }
    }
}
