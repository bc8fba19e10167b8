package gps

import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import app.base2.ManagerSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.prinovo.manager.service.LocationService
import permission.PermissionCallback
import repository.GPSRepository

/**
 * Permission outcome for a manager whose position the office asks for (real GPS active): whatever
 * was answered, the level the app now holds is stored and reported to the server; once location
 * is allowed, LocationService sends fixes until the server answers stop_yn.
 */
open class GpsOnceChecker(
    protected val activity: Activity,
    private val gpsRepository: GPSRepository
) : PermissionCallback {

    override fun attach(context: Context) {
        val level = report(context)
        ContextCompat.startForegroundService(context, LocationService.createIntent(context, level))
    }

    override fun detach(context: Context) {
        report(context)
    }

    protected fun report(context: Context): GpsPermissionStatus {
        val appContext = context.applicationContext
        val level = GpsStatusUtil.getPermissionStatus(appContext)
        ManagerSettings.setGpsPermission(level)
        CoroutineScope(Dispatchers.IO).launch {
            GpsStatusUtil.sendGpsStatus(appContext, gpsRepository)
        }
        return level
    }
}
