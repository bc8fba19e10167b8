package location

import android.Manifest
import android.os.Build
import gps.GpsPermissionStatus

object GpsPermissions {

    /**
     * The Android permissions a status needs. Background location is a permission of its own only
     * from Android 10; before that the foreground ones cover it.
     */
    fun permissionsFor(status: GpsPermissionStatus): List<String> {
        val foreground = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        return when (status) {
            GpsPermissionStatus.NONE -> emptyList()
            GpsPermissionStatus.FOREGROUND -> foreground
            GpsPermissionStatus.BACKGROUND ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    foreground + Manifest.permission.ACCESS_BACKGROUND_LOCATION
                } else {
                    foreground
                }
        }
    }
}
