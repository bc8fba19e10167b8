package gps

import android.app.Activity
import android.content.Context
import app.base2.ManagerSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permission.PermissionCallback
import repository.GPSRepository

/**
 * Permission outcome for a manager whose GPS is checked once: whatever was answered, the level
 * the app now holds is stored and reported to the server.
 */
open class GpsOnceChecker(
    protected val activity: Activity,
    private val gpsRepository: GPSRepository
) : PermissionCallback {

    override fun attach(context: Context) {
        report(context)
    }

    override fun detach(context: Context) {
        report(context)
    }

    protected fun report(context: Context) {
        val appContext = context.applicationContext
        ManagerSettings.setGpsPermission(GpsStatusUtil.getPermissionStatus(appContext))
        CoroutineScope(Dispatchers.IO).launch {
            GpsStatusUtil.sendGpsStatus(appContext, gpsRepository)
        }
    }
}
