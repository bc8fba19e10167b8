package gps

import android.app.Activity
import kotlinx.coroutines.flow.MutableSharedFlow
import kr.co.prinovo.manager.api.model.GpsStatus
import location.GpsPermissions
import permission.PermissionCallback
import permission.PermissionRequester

object GpsHelper {

    private val status = MutableSharedFlow<GpsStatus>(replay = 1)
    private val sync = MutableSharedFlow<GpsPermissionStatus>(replay = 1)

    /**
     * GPS settings last fetched from the server; a new collector gets the latest one first.
     */
    fun statusFlow(): MutableSharedFlow<GpsStatus> = status

    /**
     * Location permission level last checked on the device; a new collector gets the latest one
     * first.
     */
    fun syncFlow(): MutableSharedFlow<GpsPermissionStatus> = sync

    /**
     * Asks for location permission: while-in-use for a one-time check, background otherwise. The
     * callback hears the outcome.
     */
    fun request(activity: Activity, callback: PermissionCallback, once: Boolean) {
        val level = if (once) GpsPermissionStatus.FOREGROUND else GpsPermissionStatus.BACKGROUND
        PermissionRequester.request(activity, callback, false, GpsPermissions.permissionsFor(level))
    }
}
