/*
 * Shows a group of calls as a map with one marker per call address, alongside a tabbed pager of
 * per-call detail pages. onCreate wires the click handlers, requests the map asynchronously,
 * subscribes to the view model, and then reads the call ids from the intent to start loading. Each
 * detail emission rebuilds the pager, the tabs and their custom views, and then draws the markers.
 * Selecting a tab updates currentIndex, restyles both tabs and redraws the markers. currentIndex,
 * callGroupDetail and markers are shared state between these paths, and naverMap stays null until
 * onMapReady runs.
 */
package kr.co.prinovo.manager.ui.active.callcard

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import analytics.Analytics
import app.debug.setSafeClickListener
import databinding.ActivityCallGroupDetailBinding
import app.ui.extensions.getPixelSize
import log.Logger
import app.findroot.MapManager
import mapsetting.applyDefaultSettings
import app.base2.observeLoadingAndDialog
import extensions.setTextColorRes

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.OnMapReadyCallback
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.OverlayImage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.CallGroupDetail
import kr.co.prinovo.manager.api.model.Location
import kr.co.prinovo.manager.api.model.call.CallDetail
import kr.co.prinovo.manager.base.fcm.PushEvent
import kr.co.prinovo.manager.base.fcm.PushType

/**
 * The activity registers itself as both the map-ready callback and the tab listener, so map
 * readiness and tab changes arrive through its own overrides.
 */
@AndroidEntryPoint
class CallGroupDetailActivity(
    @LayoutRes override val layoutId: Int = R.layout.activity_call_group_detail
) : Hilt_CallGroupDetailActivity<ActivityCallGroupDetailBinding>(), OnMapReadyCallback,
    TabLayout.OnTabSelectedListener {
    companion object {
        const val PARAM_CALL_IDS = "call_ids"
        /**
         * With FLAG_ACTIVITY_REORDER_TO_FRONT, an existing instance is moved to the front and gets
         * the new ids through onNewIntent instead of a second activity being created.
         */
        fun createIntent(context: Context, callIds: ArrayList<Int>): Intent {
            return Intent(context, CallGroupDetailActivity::class.java).apply {
                putIntegerArrayListExtra(PARAM_CALL_IDS, callIds)
                flags =
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }
    }

    private val viewModel: CallGroupDetailViewModel by viewModels()

    /**
     * Stays null until the view model first emits a detail; drawMarkers and showMapChooser do
     * nothing with it before then.
     */
    private var callGroupDetail: CallGroupDetail? = null

    private var callIds: ArrayList<Int>? = null

    /**
     * The selected tab position, 0 or 1 in practice; it picks the active marker style and the
     * order in which markers are added.
     */
    private var currentIndex = 0

    /**
     * TabLayoutMediator looks titles up by pager position, so this list must cover every position
     * the adapter reports.
     */
    private val tabTitles = listOf(
        "첫 번째 업무",
        "두 번째 업무"
    )

    private lateinit var callGroupAdapter: CallGroupAdapter

    @Inject
    lateinit var mapManager: MapManager

    private var naverMap: NaverMap? = null

    /**
     * Holds the markers currently attached to the map so that clearMarkers can detach them before
     * each redraw.
     */
    private val markers = mutableListOf<Marker>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindClickListeners()

        setupMap()

        observeViewModel()

        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.let {
            handleIntent(it)
        }
    }

    /**
     * If the detail loaded before the map was ready, markers drawn earlier were attached to a null
     * map, so the load is requested again to redraw them on this map.
     */
    override fun onMapReady(map: NaverMap) {
        map.applyDefaultSettings()
        this.naverMap = map

        if (callGroupDetail != null) {
            handleIntent(intent)
        }
    }

    private fun handleIntent(intent: Intent) {
        // finish() does not return early; when the extra is missing, getIntegerArrayListExtra
        // yields null and the let below skips the load.
        if (!intent.hasExtra(PARAM_CALL_IDS)) {
            finish()
        }

        callIds = intent.getIntegerArrayListExtra(PARAM_CALL_IDS)

        callIds?.let {
            viewModel.loadCallDetailList(it)
        }
    }

    /**
     * Replaces every marker: each call gets a marker at its user address, and the camera is then
     * fitted to all of them.
     */
    private fun drawMarkers() {
        clearMarkers()

        val morningIcon = OverlayImage.fromResource(R.drawable.dot_morning_activated)
        val morningIconInactive = OverlayImage.fromResource(R.drawable.dot_morning_inactivated)

        val noonIcon = OverlayImage.fromResource(R.drawable.dot_noon_activated)
        val noonIconInactive = OverlayImage.fromResource(R.drawable.dot_noon_inactivated)

        val activeSize = getPixelSize(this, R.dimen.call_marker_active_size)
        val inactiveSize = getPixelSize(this, R.dimen.call_marker_inactive_size)

        // The initial capacity is the call count, or 0 when no detail is loaded yet.
        val markerLatLngList = ArrayList<LatLng>(callGroupDetail?.list?.size ?: 0)

        fun newMarker(index: Int, callDetail: CallDetail) {
            val lat = callDetail.userAddress.latitude.toDouble()
            val lng = callDetail.userAddress.longitude.toDouble()
            val latLng = LatLng(lat, lng)

            // Index 0 uses the morning icons and every other index uses the noon icons. For
            // example, with currentIndex 1, index 0 gets morningIconInactive at inactiveSize and
            // index 1 gets noonIcon at activeSize.
            val icon = if (index == 0) {
                if (currentIndex == index) morningIcon else morningIconInactive
            } else {
                if (currentIndex == index) noonIcon else noonIconInactive
            }

            val size = if (currentIndex == index) activeSize else inactiveSize

            val marker = Marker()
            // The call id is stored as the marker's tag.
            marker.tag = callDetail.call.id
            marker.setWidth(size)
            marker.setHeight(size)
            marker.setIcon(icon)
            marker.setPosition(latLng)
            marker.map = naverMap

            markers.add(marker)
            markerLatLngList.add(latLng)
        }

        // With currentIndex 0 the list is walked backwards, and with 1 it is walked forwards, so
        // for a two-item list the selected marker is added last. Any other value adds no markers.
        when (currentIndex) {
            0 -> {
                callGroupDetail?.list?.let { list ->
                    for (index in list.size - 1 downTo 0) {
                        newMarker(index, list[index])
                    }
                }
            }

            1 -> {
                callGroupDetail?.list?.forEachIndexed { index, callDetail ->
                    newMarker(index, callDetail)
                }
            }
        }

        // The camera is fitted to the bounds of all the marker positions, with the padding
        // dimension as a margin.
        val padding = getPixelSize(this, R.dimen.group_map_padding)
        val bounds = LatLngBounds.from(markerLatLngList)
        val cameraUpdate = CameraUpdate.fitBounds(
            bounds,
            padding
        )
        naverMap?.moveCamera(cameraUpdate)
    }

    private fun observeViewModel() {
        viewModel.let { viewModel ->
            observeLoadingAndDialog(viewModel) {
                finish()
            }

            // Each emission builds a new adapter and mediator from scratch for the delivered
            // detail.
            viewModel.detail.observe(this) {
                callGroupDetail = it

                callGroupAdapter = CallGroupAdapter(
                    this,
                    it
                )

                binding.viewPager.adapter = callGroupAdapter

                binding.tabLayout.addOnTabSelectedListener(this)

                val tabLayoutMediator = TabLayoutMediator(
                    binding.tabLayout,
                    binding.viewPager
                ) { _, position ->
                    tabTitles[position]
                }
                tabLayoutMediator.attach()

                // Each tab gets an inflated custom view, and its TabHolder is stored in the tab
                // tag so onTabSelected can restyle the title later.
                for ((index, tabTitle) in tabTitles.withIndex()) {
                    val tabItemView = View.inflate(this, R.layout.view_call_group_tab_item, null)

                    val customTabLayout = binding.tabLayout.getTabAt(index)

                    val tabHolder = TabHolder(index, tabItemView)
                    tabHolder.titleView.text = tabTitle

                    customTabLayout?.let { tab ->
                        tab.setTag(tabHolder)
                        tab.setCustomView(tabItemView)
                    }

                    // After 100 ms the pager is moved and onTabSelected is called directly. This
                    // applies the highlight and markers even when the tab is already selected, a
                    // case in which TabLayout would not call the listener.
                    if (index == currentIndex) {
                        tabItemView.postDelayed({
                            binding.viewPager.setCurrentItem(currentIndex)
                            onTabSelected(customTabLayout)
                        }, 100)
                    }
                }

                // Markers are drawn straight away for currentIndex, and the delayed onTabSelected
                // draws them again.
                drawMarkers()
            }

            viewModel.error.observe(this) {
                reportDeletedCalls(it)
            }

            // The view model can drive the pager; the mediator then selects the matching tab,
            // which reaches onTabSelected.
            viewModel.pageIndex.observe(this) { index ->
                binding.viewPager.setCurrentItem(index, true)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            currentIndex = it.position

            binding.viewPager.setCurrentItem(it.position)

            Logger.d("----- currentIndex : " + currentIndex)

            // Only tabs 0 and 1 are visited, matching the two titles. A missing tab, or one with
            // no TabHolder tag, is skipped.
            for (index in 0..1) {
                val customTabLayout = binding.tabLayout.getTabAt(index) ?: continue

                customTabLayout.tag?.let { customView ->
                    val tabHolder = customView as TabHolder

                    if (it.position == index) {
                        highlightTab(tabHolder)
                    } else {
                        dimTab(tabHolder)
                    }
                }
            }

            // Only Error throwables from drawing are caught and logged; Exceptions still propagate
            // to the caller.
            try {
                drawMarkers()
            } catch (e: Error) {
                Logger.e(e)
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    private fun highlightTab(tabHolder: TabHolder) {
        tabHolder.titleView.setTextColorRes(R.color.bl_main)
    }

    private fun dimTab(tabHolder: TabHolder) {
        tabHolder.titleView.setTextColorRes(R.color.b_0_85)
    }

    /**
     * Setting map to null removes each overlay from the map before the list is emptied.
     */
    private fun clearMarkers() {
        markers.forEach {
            it.map = null
        }

        markers.clear()
    }

    // Posts a CALL_CARD_DELETED event for the current call ids when loading fails with a ResponseException
    private fun reportDeletedCalls(throwable: Throwable?) {
        throwable?.let {
            if (it is ResponseException) {
                callIds?.let {
                    // Ids [3, 7] are sent as "3,7".
                    val idsString = it.joinToString(",")

                    Analytics.send(
                        PushEvent(
                            PushType.CALL_CARD_DELETED,
                            mapOf(
                                "ids" to idsString
                            )
                        )
                    )
                }
            }
        }
    }

    private fun bindClickListeners() {
        binding.backButton.setSafeClickListener {
            finish()
        }

        binding.searchRoute.setSafeClickListener {
            showMapChooser(binding.searchRoute)
        }

        binding.showMap.setSafeClickListener {
            showMapChooser(binding.showMap)
        }
    }

    /**
     * The dialog kind comes from the clicked view's id: the search_route button selects ROUTE and
     * any other view selects SHOW_MAP.
     */
    private fun showMapChooser(view: View) {
        val selectionKind = if (view.id == R.id.search_route) {
            RouteSelectDialog.SelectionKind.ROUTE
        } else {
            RouteSelectDialog.SelectionKind.SHOW_MAP
        }

        RouteSelectDialog(this, mapManager, selectionKind).apply {
            // Every call address is added with the manager's coordinates as the second Location.
            // The dialog is shown only once a detail has loaded.
            callGroupDetail?.let { detail ->
                detail.list.forEach {
                    addAddress(
                        it.userAddress,
                        Location(
                            detail.managerLatitude,
                            detail.managerLongitude
                        )
                    )
                }

                window?.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                show()
            }
        }
    }

    /**
     * An existing map fragment, for example one restored after recreation, is reused; otherwise a
     * new one is added. getMapAsync later calls onMapReady on this activity.
     */
    private fun setupMap() {
        val fm = supportFragmentManager
        val mapFragment = fm.findFragmentById(R.id.callGroupDetailMap) as MapFragment?
            ?: MapFragment.newInstance().also {
                fm.beginTransaction().add(R.id.callGroupDetailMap, it).commit()
            }
        mapFragment.getMapAsync(this)
    }

    /**
     * Keeps the title view of one custom tab so its text color can be switched between highlighted
     * and dimmed.
     */
    class TabHolder(position: Int, view: View) {
        val titleView: TextView = view.findViewById(R.id.txt_title)
    }

    /**
     * The number of pages equals the number of calls. Each page fragment is built from its
     * position alone, and callGroup is used only for the count.
     */
    class CallGroupAdapter(
        fa: FragmentActivity,
        private val callGroup: CallGroupDetail
    ) : FragmentStateAdapter(fa) {

        override fun createFragment(position: Int): Fragment {
            return CallDetailContentFragment.newInstance(position)
        }

        override fun getItemCount(): Int {
            return callGroup.list.size
        }
    }
}
