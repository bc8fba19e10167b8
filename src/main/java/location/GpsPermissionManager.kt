package location

import gps.GpsHelper

object GpsPermissionManager {

    /**
     * True when the GPS settings last fetched from the server have real GPS tracking switched on
     * for this manager; false before any fetch.
     */
    fun isGpsEnabled(): Boolean {
        return GpsHelper.statusFlow().replayCache.lastOrNull()?.realGpsActiveYn == true
    }
}
