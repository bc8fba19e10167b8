package location

import gps.GpsHelper
import gps.GpsPermissionStatus

object GpsPermissionManager {

    /**
     * True when the GPS settings last fetched from the server have real GPS tracking switched on
     * for this manager while the location permission last checked on the device falls short of
     * background, so the permission must be asked for before a call is opened; false before any
     * fetch.
     */
    fun isGpsEnabled(): Boolean {
        return GpsHelper.statusFlow().replayCache.lastOrNull()?.realGpsActiveYn == true &&
            GpsHelper.syncFlow().replayCache.lastOrNull() != GpsPermissionStatus.BACKGROUND
    }
}
