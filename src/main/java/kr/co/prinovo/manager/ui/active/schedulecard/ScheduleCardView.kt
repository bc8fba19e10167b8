/*
 * Shows a work-site card: address text, an optional address guide, a fixed-zoom map with one
 * marker, and buttons for an external map view and a route dialog. setData and onMapReady may
 * arrive in either order; each stores its half of the state and calls setMarkerOnMap, so the
 * marker ends up placed once both the schedule and the map exist. mapManager must be assigned from
 * outside, or both buttons only log their event.
 */
package kr.co.prinovo.manager.ui.active.schedulecard

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.databinding.WorkDetailAddressBinding
import app.debug.setSafeClickListener
import app.findroot.DialogUtils
import app.findroot.FindRootDialogTitle
import app.findroot.MapManager
import analytics.EventLogger
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.NaverMap
import com.naver.maps.map.OnMapReadyCallback
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.OverlayImage
import app.ui.extensions.getPixelSize
import mapsetting.applyDefaultSettings
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.Location
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import app.ui.extensions.show
import log.Logger

class ScheduleCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), OnMapReadyCallback {

    // ─────────────────────────────────────────────────────────────
    // View Binding
    // ─────────────────────────────────────────────────────────────
    private val binding =
        WorkDetailAddressBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    // ─────────────────────────────────────────────────────────────
    // State
    // ─────────────────────────────────────────────────────────────
    private var naverMap: NaverMap? = null
    /**
     * Kept so the previous marker can be detached before a new one is added.
     */
    private var marker: Marker? = null
    /**
     * Stored by setData and read by both buttons and by onMapReady.
     */
    private var scheduleDetail: ScheduleDetailV2? = null


    // ─────────────────────────────────────────────────────────────
    // Dependency
    // ─────────────────────────────────────────────────────────────
    var mapManager: MapManager? = null


    // ─────────────────────────────────────────────────────────────
    // UI Components
    // ─────────────────────────────────────────────────────────────
    init {
        binding.btnSecondary.setSafeClickListener { onMapViewButtonClick() }
        binding.btnPrimary.setSafeClickListener { startRouteSearch() }
    }

    /**
     * 작업장 지도보기 버튼 클릭 이벤트.
     */
    private fun onMapViewButtonClick() {
        // Throws if tapped before setData has stored a schedule; does nothing if either coordinate is null.
        scheduleDetail!!.let {
            EventLogger.logWithParam("work_detail--map_view_button", "id", it.id)
            // A null coordinate returns from the whole method, after the click has already been
            // logged.
            val latitude = it.latitude ?: return
            val longitude = it.longitude ?: return
            mapManager?.openDaumMap(context, "업무장소", latitude, longitude)
        }
    }

    // 네이버 지도에 마커 추가
    private fun addMarker(scheduleDetail: ScheduleDetailV2, latLng: LatLng) {
        val markIcon =OverlayImage.fromResource(R.drawable.dot)
        val markerSize = getPixelSize(context, R.dimen.call_marker_active_size)

        marker = Marker().apply {
            // The marker carries the schedule id as its tag; if no map is ready yet, naverMap is
            // null and the marker is created without a map until onMapReady rebuilds it.
            tag = scheduleDetail.id
            this.width = markerSize
            this.height = markerSize
            this.icon = markIcon
            position = latLng
            this.map = naverMap
        }
    }

    // 지도 카메라를 마커 위치로 이동
    private fun moveCameraTo(location: LatLng) {
        val cameraUpdate = CameraUpdate.scrollTo(location)
        // Skipped while no map has been received.
        naverMap?.moveCamera(cameraUpdate)
    }

    // 작업장 길찾기 다이얼로그 호출
    private fun startRouteSearch() {
        // Unlike the map-view button, a tap before setData is ignored rather than throwing.
        scheduleDetail?.let {
            EventLogger.logWithParam("work_detail--road_find_button","id",it.id)
            mapManager?.let { manager ->
                val titles = FindRootDialogTitle(
                    context.getString(R.string.search_route),
                    null,
                    context.getString(R.string.search_root_foot),
                    context.getString(R.string.search_root_public),
                    context.getString(R.string.search_root_car),
                    context.getString(R.string.search_route)
                )

                val fromLocation: Location? = null
                // No start point is given, and either null coordinate returns from
                // startRouteSearch before the dialog is shown.
                val targetLocation = Location(it.latitude ?: return, it.longitude ?: return)
                DialogUtils.showNavigationDialog(context, manager, titles, targetLocation, fromLocation)
            }
        }
    }

    // 네이버 지도위에 마커 추가
    private fun setMarkerOnMap(scheduleDetail: ScheduleDetailV2) {
        // A null coordinate throws here, which is why both callers wrap this in try/catch; zero or
        // negative values, e.g. latitude -33.9, return early and leave any earlier marker and
        // camera as they were.
        if (scheduleDetail.latitude!! <= 0 || scheduleDetail.longitude!! <= 0) {
            return
        }

        // Detaching first keeps repeated setData or onMapReady calls from leaving several markers
        // on the map.
        marker?.map = null

        // 작업장 위치에 마커 표시
        val targetLatLng = LatLng(scheduleDetail.latitude!!, scheduleDetail.longitude!!)
        addMarker(scheduleDetail, targetLatLng)

        // 네이버 지도 카메라 이동.
        moveCameraTo(targetLatLng)
    }

    // (MapView) 지도 설정
    override fun onMapReady(map: NaverMap) {
        map.applyDefaultSettings()
        // Equal min and max pin the zoom at 15, so the card's map cannot be zoomed.
        map.minZoom = 15.0
        map.maxZoom = 15.0
        naverMap = map

        // MapView가 준비되었으므로, 데이터가 있다면 마커를 표시
        scheduleDetail?.let {
            try {
                setMarkerOnMap(it)
            } catch (ex: Throwable) {
                Logger.e(ex)
            }
        }
    }


    // 데이터 설정
    fun setData(workDetail: ScheduleDetailV2?) {
        // A null schedule keeps the earlier text, marker and visibility unchanged.
        if (workDetail == null) return

        this.scheduleDetail = workDetail
        // Both lines append addressDetail after a space: txtDetail starts with address, txtMemo
        // with roadAddress.
        binding.txtDetail.text = String.format("%s %s", workDetail.address, workDetail.addressDetail)
        binding.txtMemo.text = String.format(
            "%s %s",
            workDetail.roadAddress,
            workDetail.addressDetail
        )
        try {
            setMarkerOnMap(workDetail)
        } catch (ex: Throwable) {
            Logger.e(ex)
        }
        
        // TextUtils.isEmpty treats null and "" alike. Either way, the guide views are cleared
        // and hidden.
        if (!TextUtils.isEmpty(workDetail.addressGuide)){
            show(binding.txtAddress)
            show(binding.txtPhone)
            show(binding.divider)
            binding.txtPhone.text = workDetail.addressGuide
        } else {
            binding.txtAddress.visibility = View.GONE
            binding.txtPhone.visibility = View.GONE
            binding.divider.visibility = View.GONE
            binding.txtPhone.text = ""
        }

        // The card is made visible on every non-null call, even when the marker step failed.
        visibility = View.VISIBLE
    }
}
