package gps

import android.content.Context
import android.location.LocationManager
import android.os.PowerManager
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.result.ResultWrapper
import location.GpsPermissions
import permission.PermissionChecker
import repository.GPSRepository

object GpsStatusUtil {

    /**
     * The highest location permission level the app holds now.
     */
    fun getPermissionStatus(context: Context): GpsPermissionStatus {
        return when {
            PermissionChecker.hasPermission(context, GpsPermissions.permissionsFor(GpsPermissionStatus.BACKGROUND)) ->
                GpsPermissionStatus.BACKGROUND
            PermissionChecker.hasPermission(context, GpsPermissions.permissionsFor(GpsPermissionStatus.FOREGROUND)) ->
                GpsPermissionStatus.FOREGROUND
            else -> GpsPermissionStatus.NONE
        }
    }

    /**
     * Reports the permission level to the server (POST /m/gps/status) with whether tracking should
     * stop, the device's GPS provider being off and power saving being on.
     */
    suspend fun sendGpsStatus(
        context: Context,
        gpsRepository: GPSRepository,
        needToRequest: Boolean = false
    ): ResultWrapper<Empty> {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return gpsRepository.setGpsStatus(
            getPermissionStatus(context).name,
            needToRequest,
            !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER),
            powerManager.isPowerSaveMode
        )
    }
}
