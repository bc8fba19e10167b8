/*
 * Requests map scheme data from MapApi on the injected dispatcher, either for one place or for a
 * route between two points. Each call wraps the request in NetworkUtil.retry and unwraps the
 * response into ResultWrapper.Success. On any Throwable it logs the error under the KakaomapScheme
 * class name, then converts it with ErrorHandler.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.KakaomapScheme
import kr.co.prinovo.manager.data.remote.api.MapApi
import app.network.NetworkUtil

/**
 * 지도
 */
class MapRepository(
    private val dispatchers: CoroutineDispatcher,
    private val mapApi: MapApi
) {

    suspend fun getMapOpen(lat: Double?, lng: Double?, name: String?): ResultWrapper<KakaomapScheme> = withContext(dispatchers) {
        try {
            val response = NetworkUtil.retry {
                this@MapRepository.mapApi.getKakaomapOpen(lat, lng, name)
            }
            // Unwrapping happens inside the try, so a failure here is also logged and returned as
            // an error result instead of being thrown.
            ResultWrapper.Success(NetworkUtil.unwrap(response))
        } catch (e: Throwable) {
            EventLogger.logNetworkError(KakaomapScheme::class.java.name, e)
            ErrorHandler.toResultError(e, true)
        }
    }

    suspend fun getMapRoute(
        lat1: Double?,
        lng1: Double?,
        name1: String?,
        lat2: Double?,
        lng2: Double?,
        name2: String?
    ): ResultWrapper<KakaomapScheme> = withContext(dispatchers) {
        try {
            val response = NetworkUtil.retry {
                // Start point values are passed first and end point values second, matching the
                // parameter order.
                this@MapRepository.mapApi.getKakaomapRoute(lat1, lng1, name1, lat2, lng2, name2)
            }
            ResultWrapper.Success(NetworkUtil.unwrap(response))
        } catch (e: Throwable) {
            EventLogger.logNetworkError(KakaomapScheme::class.java.name, e)
            ErrorHandler.toResultError(e, true)
        }
    }
}
