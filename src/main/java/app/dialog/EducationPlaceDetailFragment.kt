/*
 * Shows a stretched bottom sheet with an education session's place, date and parking details, plus
 * a map at a fixed zoom that marks the place. The caller sets education, place and type, and
 * optionally mapManager, on the instance before its view is created; after recreation the first
 * three come back from the saved bundle in onViewCreated. onViewCreated fills the texts and
 * attaches a child map fragment, whose getMapAsync later calls onMapReady, which stores the map,
 * applies controls and adds the marker. Tapping the action button passes the education id to the
 * host activity if it implements OnPositionSelectedListener.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import app.databinding.ButtonGroupBinding
import app.findroot.MapManager
import mapsetting.applyDefaultSettings
import log.Logger
import app.ui.BaseBottomSheetFragment
import app.ui.extensions.hide
import app.ui.extensions.show
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.OnMapReadyCallback
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SizeType
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.EducationView
import kr.co.prinovo.manager.api.model.PlaceV3
import kr.co.prinovo.manager.ui.becomemanager.education.OnPositionSelectedListener

class EducationPlaceDetailFragment : BaseBottomSheetFragment<ButtonGroupBinding>(), OnMapReadyCallback {

	override fun getLayoutResId() = R.layout.dialog_education_place_detail

	override fun getTextStyle() = SizeType.REGULAR
	override fun getDisplayMode() = SheetState.STRETCH
	override fun shouldShowHeaderImage() = false

	private val mapFragmentTag = "mapFragment"

	/**
	 * Set only in onMapReady; reading it before then throws because it is lateinit.
	 */
	private lateinit var detailMap: NaverMap

	lateinit var education: EducationView
	lateinit var place: PlaceV3
	lateinit var mapManager: MapManager
	/**
	 * Chooses the action button: 1 gives the confirm label, 2 the change label and 3 hides it; any
	 * other value, including the default 0, keeps the layout's own label.
	 */
	var type: Int = 0

	private fun bindEducationDetail() {
		setTitle(getString(R.string.education_deatil_info))

		// A null or empty landmark hides the row instead of showing a blank line.
		if (education.landmark.isNullOrEmpty()) {
			hide(binding.payExtra.amountText)
		} else {
			show(binding.payExtra.amountText)
			binding.payExtra.amountText.text = education.landmark
		}

		show(binding.payExtra.valueText)
		binding.payExtra.valueText.text = place.address
		Logger.log(message = place.address)
		binding.payExtra.totalText.text = getString(R.string.education_place_v2)
		binding.payExtra.titleText.text = education.name

		binding.payBasic.totalText.text = getString(R.string.education_date_v2)
		binding.payBasic.titleText.text = education.getDetailDateAndTime()

		binding.payCard.totalText.text = getString(R.string.parking) + "    "
		// parkingYn true picks parking_possible, false picks parking_impossible.
		binding.payCard.titleText.text = getString(if (place.parkingYn) R.string.parking_possible else R.string.parking_impossible)

		when (type) {
			1 -> {
				binding.btnOrigin.setTextWithRes(R.string.reservation_confirm)
			}

			2 -> {
				binding.btnOrigin.setTextWithRes(R.string.reservation_change)
			}

			3 -> {
				hide(binding.btnOrigin)
			}
		}

		// The listener is attached even when type 3 hides the button; if the host activity doesn't
		// implement the listener, the tap does nothing.
		binding.btnOrigin.setDebouncedClickListener {
			(requireActivity() as? OnPositionSelectedListener)?.onPositionSelected(
				education.id
			)
		}

		attachMapFragment()
	}

	private fun showPlaceMarker(placeInfo: PlaceV3) {
		val mapPosition = LatLng(
			placeInfo.latitude,
			placeInfo.longitude
		)
		val cameraUpdate = CameraUpdate.scrollTo(mapPosition)
		detailMap.moveCamera(cameraUpdate)

		val marker = com.naver.maps.map.overlay.Marker()
		marker.position = mapPosition
		marker.map = detailMap
	}

	private fun setupMapControls() {
		detailMap.applyDefaultSettings()
		// With equal min and max, the zoom stays at 15 whatever the gesture.
		detailMap.minZoom = 15.0
		detailMap.maxZoom = 15.0
		detailMap.setOnMapClickListener { _, _ ->
			if (!::mapManager.isInitialized) return@setOnMapClickListener
			mapManager.openDaumMap(
				requireContext(),
				"교육장소",
				place.latitude,
				place.longitude
			)
		}
	}

	private fun attachMapFragment() {
		if (context == null) return
		val fragmentManager = childFragmentManager
		// Reusing a map fragment found by tag avoids adding a second one when one already exists,
		// e.g. one restored by the child fragment manager.
		var mapFragment = fragmentManager.findFragmentByTag(mapFragmentTag) as MapFragment?
		if (mapFragment == null) {
			mapFragment = MapFragment.newInstance()
			fragmentManager.beginTransaction().add(R.id.mapFragment, mapFragment, mapFragmentTag).commit()
		}
		mapFragment.getMapAsync(this)
	}

	override fun onDestroyView() {
		super.onDestroyView()

		// 동적으로 추가한 지도 프래그먼트를 제거
		if (context == null) return
		val fragmentManager = childFragmentManager
		val existMapFrangment = fragmentManager.findFragmentByTag(mapFragmentTag) as MapFragment?
		existMapFrangment?.let {
			// commitAllowingStateLoss lets the removal run even after state has been saved, where
			// a plain commit would throw.
			fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putParcelable("education", education)
		outState.putParcelable("place", place)
		outState.putInt("type", type)
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)

		// Saved values replace whatever the caller set; the !! throws if the bundle lacks either
		// parcelable.
		savedInstanceState?.let {
			education = it.getParcelable("education")!!
			place = it.getParcelable("place")!!
			type = it.getInt("type", 0)
		}

		bindEducationDetail()
	}

	/**
	 * detailMap must be stored first, because the controls and the marker both read it.
	 */
	override fun onMapReady(naverMap: NaverMap) {
		detailMap = naverMap
		setupMapControls()

		showPlaceMarker(place)
	}
}
