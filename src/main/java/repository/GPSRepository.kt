/*
 * Each GPS endpoint of GpsApi gets one suspend method that switches to the injected dispatcher,
 * runs the request through NetworkUtil.retry and unwraps the final response into
 * ResultWrapper.Success. All five methods follow this same path. A failure from the call, the
 * retries or the unwrap lands in one catch, which logs it and returns ErrorHandler's error result.
 * The class keeps no mutable state beyond its two constructor values, so the methods need no set
 * call order.
 */
package repository

import analytics.EventLogger
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.GpsStatus
import kr.co.prinovo.manager.api.model.GpsStop
import kr.co.prinovo.manager.data.remote.api.GpsApi
import app.network.NetworkUtil

/**
 * Runs the GPS API calls on the given dispatcher. Failures are logged and
 * turned into a [ResultWrapper] error.
 */
class GPSRepository(private val dispatchers: CoroutineDispatcher, private val gpsApi: GpsApi) {

    suspend fun agreeWithGpsTerms(): ResultWrapper<Empty> = withContext(dispatchers) {
        try {
            // Only the API call sits inside retry. Unwrapping runs once on the last response,
            // and if it fails, the catch below turns that into an error result too.
            val response = NetworkUtil.retry {
                gpsApi.agreeGpsTerms()
            }
            return@withContext ResultWrapper.Success(NetworkUtil.unwrap(response))

        } catch (t: Throwable) {
            // The log tag is the class name of the expected payload, so the three methods
            // returning Empty all log under the same name and cannot be told apart by it.
            EventLogger.logNetworkError(Empty::class.java.name, t)
            // The error is returned instead of rethrown, so callers see failures only as the error
            // variant of the ResultWrapper.
            return@withContext ErrorHandler.toResultError(t, true)
        }
    }

    /**
     * Same path as above, but the unwrapped payload is the GpsStatus body.
     */
    suspend fun getGpsStatus(): ResultWrapper<GpsStatus> = withContext(dispatchers) {
        try {
            val response = NetworkUtil.retry {
                gpsApi.getGpsStatus()
            }
            return@withContext ResultWrapper.Success(NetworkUtil.unwrap(response))

        } catch (t: Throwable) {
            EventLogger.logNetworkError(GpsStatus::class.java.name, t)
            return@withContext ErrorHandler.toResultError(t, true)
        }
    }

    suspend fun postManagerLocation(
        isManualChecked: Boolean, latitude: Double, longitude: Double, status: String,
    ): ResultWrapper<GpsStop> {
        return withContext(dispatchers) {
            try {
                val response = NetworkUtil.retry {
                    // The lambda captures the arguments, so every retry attempt sends the same
                    // flag, coordinates and status.
                    gpsApi.postManagerLocation(isManualChecked, latitude, longitude, status)
                }
                return@withContext ResultWrapper.Success(NetworkUtil.unwrap(response))

            } catch (t: Throwable) {
                EventLogger.logNetworkError(GpsStop::class.java.name, t)
                return@withContext ErrorHandler.toResultError(t, true)
            }
        }
    }

    suspend fun sendGpsForTracking(gpsInfoId: Int, latitude: Double, longitude: Double): ResultWrapper<Empty> {
        return withContext(dispatchers) {
            try {
                val response = NetworkUtil.retry {
                    // The gpsInfoId and coordinates are forwarded unchanged on each attempt.
                    gpsApi.sendGpsForTracking(gpsInfoId, latitude, longitude)
                }
                return@withContext ResultWrapper.Success(NetworkUtil.unwrap(response))

            } catch (t: Throwable) {
                EventLogger.logNetworkError(Empty::class.java.name, t)
                return@withContext ErrorHandler.toResultError(t, true)
            }
        }
    }

    suspend fun setGpsStatus(status: String, gps: Boolean, network: Boolean, passive: Boolean): ResultWrapper<Empty> {
        return withContext(dispatchers) {
            try {
                val response = NetworkUtil.retry {
                    // The status string and the three provider flags pass straight through to the
                    // API, and each retry reuses them.
                    gpsApi.setGpsStatus(status, gps, network, passive)
                }
                return@withContext ResultWrapper.Success(NetworkUtil.unwrap(response))

            } catch (t: Throwable) {
                EventLogger.logNetworkError(Empty::class.java.name, t)
                return@withContext ErrorHandler.toResultError(t, true)
            }
        }
    }
}
