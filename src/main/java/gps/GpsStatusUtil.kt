package gps

import android.content.Context
import location.GpsPermissions
import permission.PermissionChecker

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
}
