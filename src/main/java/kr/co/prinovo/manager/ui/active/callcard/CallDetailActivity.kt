/*
 * Shows one call's work location on a Naver map, with a marker, a live viewer count, and buttons
 * that open route dialogs or an external map. onCreate attaches the map fragment and wires
 * observers and click handlers. Loading starts only from onMapReady, which stores the map and then
 * reads the call id. Each detail the view model emits is kept in callDetail, centres the camera
 * and replaces callMarker. The view model's tick runs only between onResume and onPause.
 */
package kr.co.prinovo.manager.ui.active.callcard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import analytics.EventLogger
import app.debug.setSafeClickListener
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.OnMapReadyCallback
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.OverlayImage
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarBinding
import app.ui.extensions.getPixelSize
import analytics.Analytics
import app.findroot.DialogUtils
import app.findroot.FindRootDialogTitle
import app.findroot.MapManager
import javax.inject.Inject
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.Location
import kr.co.prinovo.manager.api.model.call.CallDetail
import kr.co.prinovo.manager.base.fcm.PushEvent
import kr.co.prinovo.manager.base.fcm.PushType
import mapsetting.applyDefaultSettings
import app.base2.observeLoadingAndDialog
import app.ui.extensions.hide
import app.ui.extensions.show

@AndroidEntryPoint
class CallDetailActivity(
    @LayoutRes override val layoutId: Int = R.layout.activity_call_detail,
) : Hilt_CallDetailActivity<ToolbarBinding>(), OnMapReadyCallback {
    companion object {
        fun createIntent(context: Context, callId: Int): Intent =
            Intent(context, CallDetailActivity::class.java).apply {
                putExtra("EXTRA_CALL_ID", callId)
                // An existing instance is brought forward instead of stacked, so a new call id
                // arrives through onNewIntent.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
    }

    @Inject
    lateinit var mapManager: MapManager

    private val viewModel by viewModels<CallDetailViewModel>()

    /**
     * Passing callId as the getIntExtra default keeps the previous id when an intent lacks the
     * extra.
     */
    private var callId: Int = 0

    private var callDetail: CallDetail? = null
    /**
     * Stays null until onMapReady, so moveCamera does nothing and new markers get no map before
     * then.
     */
    private var naverMap: NaverMap? = null
    private var callMarker: Marker? = null

    /**
     * Runs from onMapReady and onNewIntent, so the load is requested only once a map exists.
     */
    private fun handleIntent(intent: Intent) {
        callId = intent.getIntExtra("EXTRA_CALL_ID", callId)
        viewModel.loadCallDetail()
    }

    private fun observeViewModel() {
        observeLoadingAndDialog(viewModel) { finish() }

        viewModel.detail.observe(this) { showDetail(it) }
        viewModel.error.observe(this) { handleError(it) }
        viewModel.viewerCount.observe(this) {
            // For example, 3 shows "3명이 보는 중"; zero or negative counts hide the label.
            if (it > 0) {
                viewDataBinding.iconText.setText("${it}명이 보는 중")
                show(viewDataBinding.iconText)
            } else {
                hide(viewDataBinding.iconText)
            }
        }
    }

    private fun showDetail(detail: CallDetail) {
        callDetail = detail
        // Only Error subclasses are caught here; exceptions from the map code propagate.
        try {
            detail.updateMapLocation()
        } catch (e: Error) {
            // 지도 표시 중 발생한 오류는 무시
        }
    }

    private fun handleError(throwable: Throwable?) {
        // Only a ResponseException sends the removal event with the current callId; other
        // throwables are dropped.
        if (throwable is ResponseException) {
            Analytics.send(PushEvent(PushType.INNER_REMOVE_CALL, mapOf("id" to callId)))
        }
    }

    private fun moveCamera(lng: LatLng) {
        naverMap?.moveCamera(CameraUpdate.scrollTo(lng))
    }

    private fun CallDetail.showCallMarker(lng: LatLng) {
        val icon = OverlayImage.fromResource(R.drawable.dot)
        // One pixel size from a dimension resource is used for both width and height, so the
        // marker is square.
        val markerSize = getPixelSize(this@CallDetailActivity, R.dimen.call_marker_active_size)
        callMarker = Marker().apply {
            // The call id is stored as the marker's tag.
            tag = this@showCallMarker.call.id
            width = markerSize
            height = markerSize
            setIcon(icon)
            position = lng
            map = naverMap
        }
    }

    private fun CallDetail.updateMapLocation() {
        // A latitude or longitude of zero or below returns early, so the camera does not move and
        // the previous marker stays.
        if (userAddress.latitude.toDouble() <= 0.0 || userAddress.longitude.toDouble() <= 0.0) return
        val lng = LatLng(userAddress.latitude.toDouble(), userAddress.longitude.toDouble())
        // Detaching the old marker first keeps at most one call marker on the map when details are
        // re-emitted.
        callMarker?.map = null // 기존 콜 마커 삭제
        moveCamera(lng)
        showCallMarker(lng)
    }

    private fun setupMap() {
        // Reuses a fragment already in the container, such as after recreation, and adds a new one
        // only when none exists.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.callDetailMap) as MapFragment? ?: run {
            MapFragment.newInstance().also {
                supportFragmentManager.beginTransaction().add(R.id.callDetailMap, it).commit()
            }
        }
        mapFragment.apply {
            getMapAsync(this@CallDetailActivity)
        }
    }

    private fun setupClickListeners() {
        viewDataBinding.iconView.setSafeClickListener {
            finish()
        }
        viewDataBinding.titleText.setSafeClickListener {
            EventLogger.logWithParam("콜상세-길찾기", "id", callDetail?.call?.id)
            // With a previous address, the route runs from it to this call. When beforeUserAddress
            // is null, the elvis branch below runs and routes from the manager's address instead.
            // With no detail loaded, nothing opens.
            callDetail?.let { detail ->
                detail.beforeUserAddress?.also { beforeUserAddress ->
                    DialogUtils.showNavigationDialog(
                        this,
                        mapManager,
                        RouteSelectDialog.buildTitle(this, "첫 번째 업무 > 두 번째 업무", true),
                        destLocation = Location(detail.userAddress.latitude.toDouble(), detail.userAddress.longitude.toDouble()),
                        location = Location(beforeUserAddress.latitude.toDouble(), beforeUserAddress.longitude.toDouble())
                    )
                }
            } ?: callDetail?.also {
                DialogUtils.showNavigationDialog(
                    this,
                    mapManager,
                    FindRootDialogTitle.createDefault(this),
                    destLocation = Location(it.userAddress.latitude.toDouble(), it.userAddress.longitude.toDouble()),
                    location = Location(it.managerAddress.lat, it.managerAddress.long)
                )
            }
        }
        viewDataBinding.subtitleText.setSafeClickListener {
            EventLogger.logWithParam("콜상세-지도", "id", callDetail?.call?.id)
            // Opens the external map at the user's coordinates with a fixed place label.
            callDetail?.also { mapManager.openDaumMap(this, "업무장소", it.userAddress.latitude.toDouble(), it.userAddress.longitude.toDouble()) }
        }
    }

    override fun onMapReady(map: NaverMap) {
        map.applyDefaultSettings()
        // Equal min and max zoom lock the map at level 15.
        map.minZoom = 15.0
        map.maxZoom = 15.0
        naverMap = map
        // Triggering the load here guarantees naverMap is set before showDetail can place a
        // marker.
        handleIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(viewDataBinding.toolbar)
        setupMap()
        observeViewModel()
        setupClickListeners()
        
        // 콜상세 화면 진입 이벤트 트래킹
        callId = intent.getIntExtra("EXTRA_CALL_ID", callId)
        EventLogger.logWithParam("call--detail", "id", callId)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored and the current call stays shown.
        intent?.let { handleIntent(it) }
    }

    override fun onPause() {
        super.onPause()
        // Ticking pauses while the screen is not visible and restarts in onResume.
        viewModel.stopTick()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startTick()
    }
}
