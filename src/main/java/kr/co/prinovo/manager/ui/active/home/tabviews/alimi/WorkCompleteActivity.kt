/*
 * Screen where a manager writes a completion message, sends the completed-cleaning notice for the
 * schedule passed in the intent, and then reports a position before closing. onCreate reads the
 * extras, wires the button and text field, and builds the location callback. While the screen is
 * resumed, high-accuracy updates keep currentManagerLocation filled. The chain after the button is
 * submitCompletion, then the view model's notice request, then checkGpsPermission, then
 * requestCurrentLocation, then the GPS report, then onResultOk. Permission denial and a failed
 * location read also end in onResultOk, so only a notice error keeps the screen open.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.alimi

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.base2.MenuType
import app.base2.NavigationIconType
import app.databinding.SearchBinding
import app.dialog.DialogContent
import permission.PermissionRequester
import location.GpsPermissions
import gps.GpsPermissionStatus
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.ScheduleDetailV2

import log.Logger
import permission.PermissionCallback
import app.findroot.DialogUtils
import app.ui.extensions.showKeyboard

/**
 * 작업 완료 알림을 보내는 화면
 */
class WorkCompleteActivity(
        @LayoutRes override val layoutId: Int = R.layout.activity_work_complete,
        override val menuType: MenuType = MenuType.MENU_NONE
) : HiltWorkCompleteActivity<SearchBinding, WorkCompleteViewModel>() {

    /**
     * Set from the "schedule" extra in readIntentExtras. submitCompletion and
     * requestCurrentLocation dereference it with !!, so they assume it was set.
     */
    private var schedule: ScheduleDetailV2? = null
    /**
     * Passed unchanged as mockNow to the notice request, and submitCompletion asserts it is
     * non-null.
     */
    private var mockTime: String? = null
    /**
     * Assigned in setupLocationCallback during onCreate, which runs before onResume and onPause
     * use it.
     */
    private lateinit var locationCallback: LocationCallback
    /**
     * Holds the latest fix from LocationCallbackImpl. Until the first fix arrives its coordinates
     * stay 0.0/0.0, which the view model treats as having no position and does not send.
     */
    private val currentManagerLocation = Location("currentManagerLocation")

    companion object Launcher {

        // The extra keys must match the ones readIntentExtras reads back.
        fun createIntent(
            context: Context?,
            schedule: ScheduleDetailV2?,
            mockTime: String?
        ): Intent {
            return Intent(context, WorkCompleteActivity::class.java).apply {
                putExtra("schedule", schedule)
                putExtra("mock_time", mockTime)
                putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.CLOSE_B.name)
            }
        }
    }

    private val fusedLocationProviderClient by lazy { LocationServices.getFusedLocationProviderClient(this) }
    /**
     * Priority and interval are set in setupLocationCallback before onResume registers the
     * request.
     */
    private val locationRequest by lazy {
        LocationRequest.create()
    }

    private fun onError(th: Throwable) {
        // Only a ResponseException whose data map holds both "title" and "description" shows those
        // values. A map missing either key shows the exception message.
        if (th is ResponseException) {
            // 에러 정보에 data가 있다면 그 안의 title과 description에 메시지가 있다. 해당 메시지로 보여줌
            if (th.data != null && th.data is Map<*, *>) {
                val data = th.data as Map<*, *>
                if (data.containsKey("title") && data.containsKey("description")) {
                    DialogUtils.showInfoDialog(
                        this,
                        DialogContent(title = data["title"].toString(), message = data["description"].toString())
                    )
                } else {
                    DialogUtils.showInfoDialog(this, DialogContent(title = th.message))
                }
            } else {
                FirebaseCrashlytics.getInstance().log(th.message!!)
                DialogUtils.showInfoDialog(this, DialogContent(title = th.message))
            }
        } else {
            DialogUtils.showInfoDialog(
                this,
                DialogContent(title = th.message)
            )
        }
    }

    /**
     * Permission denial, a location read failure and every GPS report outcome all finish here, so
     * the caller gets RESULT_OK whether or not a position was sent.
     */
    private fun onResultOk() {
        setResult(RESULT_OK)
        finish()
    }

    private inner class LocationCallbackImpl : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            Logger.log("-- long : ${locationResult.lastLocation!!.longitude} // lat : ${locationResult.lastLocation!!.latitude}")
            // Only latitude and longitude are copied, and the other fields of
            // currentManagerLocation keep their defaults.
            currentManagerLocation.longitude = locationResult.lastLocation!!.longitude
            currentManagerLocation.latitude = locationResult.lastLocation!!.latitude
        }
    }

    private fun setupLocationCallback() {
        // With these settings a fix is requested about every 2000 ms while the screen is resumed.
        locationRequest.setPriority(com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY)
        locationRequest.setInterval(2000)
        locationCallback = LocationCallbackImpl()
    }
    private fun setupViews() {
        viewDataBinding.btnSearch.setDebouncedClickListener {
            submitCompletion()
        }

        viewDataBinding.editSearch.apply {
            showKeyboard(this, context)

            setOnTouchListener { v, event ->
                // 터치 중에는 부모 스크롤뷰가 이벤트를 가로채지 못하게 하고, UP 이벤트가 오면 다시 허용한다.
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                // Returning false leaves the touch to the field's own handling, so typing and
                // cursor placement still work.
                return@setOnTouchListener false
            }
        }
    }

    /**
     * The request asks for foreground location. attach continues to the position read, and detach
     * closes the screen without sending a position.
     */
    private fun checkGpsPermission() {
        val sender = object : PermissionCallback {
            override fun attach(context: Context) {
                requestCurrentLocation()
            }

            override fun detach(context: Context) {
                Logger.log("위치권한 거부")
                onResultOk()
            }
        }
        PermissionRequester.request(this, sender, true, GpsPermissions.permissionsFor(GpsPermissionStatus.FOREGROUND))
    }

    /**
     * Suppose partialCleaningYn is true and the field holds only spaces; the default message is
     * sent instead. When it is false, blank text is sent as it is. On success the view model calls
     * checkGpsPermission, and on error onError shows a dialog and the screen stays open.
     */
    private fun submitCompletion() {
        var msgToUser = viewDataBinding.editSearch.text.toString()
        if (schedule?.partialCleaningYn == true && msgToUser.isBlank()) {
            msgToUser = "꼼꼼히 진행하였습니다."
        }
        model.sendCompletedCleaningNoti(
            schedule!!.id,
            msgToUser,
            mockTime!!,
            ::checkGpsPermission,
            ::onError
        )
    }

    /**
     * The cached last location can be null when the provider has none. In that case the fix
     * gathered by the periodic updates is sent, and that fix may still be 0.0/0.0.
     */
    private fun requestCurrentLocation() {
        val taskLocation: Task<Location> = fusedLocationProviderClient.lastLocation

        taskLocation.addOnSuccessListener { location: Location? ->
            if (location != null) {
                model.sendGpsForTracking(schedule!!.id, location, ::onResultOk)
            } else {
                model.sendGpsForTracking(schedule!!.id, currentManagerLocation, ::onResultOk)
            }
        }
        // A failed read still closes the screen with RESULT_OK, without sending any position.
        taskLocation.addOnFailureListener { onResultOk() }
    }

    private fun readIntentExtras() {
        schedule = intent.getSerializableExtra("schedule") as ScheduleDetailV2
        // finish() does not return from this method, so the rest of readIntentExtras and onCreate
        // still runs for an id below 1.
        if (schedule!!.id < 1) { finish() }
        mockTime = intent.getStringExtra("mock_time")

        viewDataBinding.btnSearch.setDebouncedClickListener {
            submitCompletion()
        }

        viewDataBinding.editSearch.let {
            showKeyboard(it, this)
        }
    }

    /**
     * readIntentExtras must run before setupViews and submitCompletion use schedule.
     * setupLocationCallback must run before onResume, which uses locationCallback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
        setupViews()
        setupLocationCallback()
    }

    override fun onPause() {
        super.onPause()
        viewDataBinding.editSearch.let { hideKeyboard(it) }
        // Updates stop while paused and restart in onResume, so currentManagerLocation is
        // refreshed only while the screen is visible.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    override fun onResume() {
        super.onResume()
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    override fun createModel(): WorkCompleteViewModel {
        return ViewModelProvider(this).get(WorkCompleteViewModel::class.java)
    }
}
