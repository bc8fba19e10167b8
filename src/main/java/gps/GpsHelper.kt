package gps

import kotlinx.coroutines.flow.MutableSharedFlow
import kr.co.prinovo.manager.api.model.GpsStatus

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
}
