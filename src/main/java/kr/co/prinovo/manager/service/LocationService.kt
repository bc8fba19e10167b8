/*
 * Runs a foreground service that receives high-accuracy fused location fixes and posts each one to
 * the server through GPSRepository. onStartCommand reads the minimum permission level from its
 * intent, starts updates if the matching permissions are held, and promotes the service to the
 * foreground with the notification built in onCreate. A 30-second watchdog, shared through
 * locationJob and the locationAvailable flag, reports GPS status through setGpsStatus when no fix
 * arrives in time. A successful status report, a server reply with stopYn, or a start failure each
 * lead to stopTracking, and onDestroy then removes the location callback.
 */
package kr.co.prinovo.manager.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.LifecycleService
import analytics.EventLogger
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.ui.splash.SplashActivity
import gps.GpsPermissionStatus
import gps.GpsStatusUtil
import log.Logger
import location.GpsPermissions
import permission.PermissionChecker
import repository.GPSRepository
import app.base2.ManagerSettings
import util.DateUtil
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class LocationService : Hilt_LocationService() {

    @Inject
    lateinit var gpsRepository: GPSRepository

    private lateinit var notificationBuilder: NotificationCompat.Builder

    /**
     * Holds the current 30-second watchdog. Each new watchdog cancels the previous one first, so
     * only one can fire.
     */
    private var locationJob : Job?  = null

    /**
     * Set by every delivered fix and cleared when availability is lost or tracking stops. The
     * watchdog reads it to decide whether to report.
     */
    private val locationAvailable = AtomicBoolean(false)

    /**
     * Kept when no intent is delivered; otherwise it is overwritten from the MIN_LEVEL extra in
     * onStartCommand.
     */
    private var minLevel : GpsPermissionStatus = GpsPermissionStatus.FOREGROUND

    /**
     * Deferred until first use, after the service has its Context attached.
     */
    private val fusedLocationProviderClientLazy = lazy{
        LocationServices.getFusedLocationProviderClient(this)
    }

    private fun getFusedLocationProviderClient(): FusedLocationProviderClient = fusedLocationProviderClientLazy.value

    private val locationCallback = object : LocationCallback(){

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)
            // On loss, the watchdog restarts. If no fix sets locationAvailable within 30 seconds,
            // GPS status is reported with needToRequest true, and a successful report stops the
            // service.
            if (locationAvailability?.isLocationAvailable == false) {
                EventLogger.logWithParam("location-available", "availability", locationAvailability?.isLocationAvailable)
                locationJob?.cancel()
                locationAvailable.set(false)
                locationJob = startWaiting(TimeUnit.SECONDS.toMillis(30)) {
                    if (!locationAvailable.get()) {
                        setGpsStatus(true)
                    }
                }
            }
        }


        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            // Only the most recent location of each batch is posted. Receiving it marks location
            // as available, so a pending watchdog will not report.
            locationResult?.lastLocation?.let { location ->
                locationAvailable.set(true)
                // A working fix means the stored request-GPS flag is no longer needed.
                if (ManagerSettings.getNeedToRequestGps()) {
                    ManagerSettings.setNeedToRequestGps(false)
                }
                // The post runs on an IO coroutine so the main-looper callback returns at once.
                // Posts from successive fixes are launched independently and can overlap.
                CoroutineScope(Dispatchers.IO).launch {
                    val  latitude = location.latitude //위도
                    val longitude = location.longitude  //경도
                    val date = DateUtil.getCurrentTimeString("yyyy-MM-dd HH:mm:ss")
                    when(val value = gpsRepository.postManagerLocation(true, latitude, longitude, date)){
                        is ResultWrapper.Success -> {
                            //need to stop gps
                            if (value.value.stopYn) {
                                stopTracking()
                            }
                        }
                        is ResultWrapper.Error -> {
                            Logger.log(value.throwable.toString())
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private val locationRequestLazy = lazy {
        LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY //accuracy
            // Delays the first update until a fix of the requested accuracy is available.
            isWaitForAccurateLocation = true
            interval = TimeUnit.SECONDS.toMillis(10)
            //location update interval: 10s, fastest: 5s
            fastestInterval = TimeUnit.SECONDS.toMillis(5)
        }
    }
    private fun getLocationRequest(): LocationRequest = locationRequestLazy.value

    private fun removeLocationUpdates() {
        getFusedLocationProviderClient().removeLocationUpdates(locationCallback)
    }

    private fun initNotification() {

        val resultIntent = Intent(this, SplashActivity::class.java)

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent. A tap opens
        // SplashActivity on top of its parent stack.
        val resultPendingIntent = TaskStackBuilder.create(this)
                .run {
                    //resultIntent의 intent에 대한 기록(history) stack 을 추가시킨다.
                    addNextIntentWithParentStack(resultIntent)
                    //생성된 기록(history) stack 을 가져온다.
                    getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
                }

        // Notification channels only exist from Android O, so older versions build without a
        // channel id.
        notificationBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
        } else {
            NotificationCompat.Builder(this)
        }.apply {
            setSmallIcon(R.drawable.manager_notification_icon)
            setContentText(resources.getString(R.string.noti_location_msg))
            setVibrate(longArrayOf(0L))
            // A priority of 0 is the default notification priority.
            setPriority(0)
            setContentIntent(resultPendingIntent)
        }
    }



    /**
     * Reports GPS status off the main thread. Success ends tracking, while an error is only logged
     * and leaves the service running.
     */
    private fun setGpsStatus(needToRequest : Boolean) = CoroutineScope(Dispatchers.IO).launch {
        when (val value = GpsStatusUtil.sendGpsStatus(application, gpsRepository, needToRequest)) {
            is ResultWrapper.Success -> {

                stopTracking()

            }
            is ResultWrapper.Error -> {

                Logger.log(value.throwable.toString())

            }
            else -> {}
        }

    }


    /**
     * Returns the launched Job so callers can cancel the pending callback, which runs on an IO
     * thread after the delay.
     */
    private fun startWaiting(millis: Long, callback : () -> Unit) = CoroutineScope(Dispatchers.IO).launch{

        delay(millis)

        callback()

    }

    /**
     * Clears the flags and cancels the watchdog before stopping. stopForeground(true) also removes
     * the notification. Location updates are not removed here but in onDestroy.
     */
    private fun stopTracking() {

        ManagerSettings.setNeedToRequestGps(false)
        locationAvailable.set(false)
        locationJob?.cancel()

        stopForeground(true)
        stopSelf()

    }

    override fun onCreate() {
        super.onCreate()
        // Lets LocationServiceObserver.isStarted report whether this service has started and not
        // yet been destroyed.
        lifecycle.addObserver(LocationServiceObserver)
        // The builder must exist before onStartCommand calls startForeground.
        initNotification()
    }

    override fun onDestroy() {
        // Removing the callback here covers every stop path, because stopTracking does not remove
        // updates itself.
        removeLocationUpdates()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let{
            // When the intent is null, the previous or default minLevel is kept.
            minLevel = GpsPermissionStatus.fromName(it.getStringExtra("MIN_LEVEL"))
        }
        try {
            // Updates are requested before startForeground. If either call throws, updates are
            // removed and the service stops instead of crashing.
            startLocationTracking()
            //foreground 서비스로 추가한다.
            startForeground(
                    1,
                    { notificationBuilder.build() }.invoke()
            )
        } catch (e:Exception) {

            removeLocationUpdates()

            stopTracking()

            EventLogger.logWithParam("location-stop", "e", e)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * The lint check is suppressed because updates are only requested after PermissionChecker
     * finds minLevel's location permissions granted.
     */
    @SuppressLint("MissingPermission")
    fun startLocationTracking() {
        //위치 정보 권한 여부에 따른 처리
        if(PermissionChecker.hasPermission(this, GpsPermissions.permissionsFor(minLevel))) {
            EventLogger.logWithParam("location-started","started",null)

            //즉, 권한이 있다면 해당 코드를 실행시키라는 의미입니다.
            //현재 위치를 가져오는 함수를 호출합니다.

            getFusedLocationProviderClient().requestLocationUpdates(
                    getLocationRequest(),
                    locationCallback,
                    Looper.getMainLooper()
            )

            // Starts the first watchdog: if no fix arrives within 30 seconds, GPS status is
            // reported and, on success, the service stops.
            locationJob?.cancel()
            locationJob = startWaiting(TimeUnit.SECONDS.toMillis(30)) {
                if(!locationAvailable.get())setGpsStatus(true)
            }



        }else {
            // Without the permissions for minLevel, status is reported immediately, and a
            // successful report stops the service.
            setGpsStatus(true)
            EventLogger.logWithParam("location-stop","device","permission false")
        }
    }

    companion object {
        /**
         * minLevel travels by name, and onStartCommand reads it back with
         * GpsPermissionStatus.fromName.
         */
        fun createIntent(context: Context, minLevel : GpsPermissionStatus) : Intent =
                Intent(context, LocationService::class.java).putExtra("MIN_LEVEL", minLevel.name)
    }
}
