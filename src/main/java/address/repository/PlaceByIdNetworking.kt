/*
 * Fetches a PlaceV3 by running the caller's request block through NetworkUtil.retry, unwrapping
 * the ManagerResponse with NetworkUtil.unwrap, and returning the payload wrapped as
 * ResultWrapper.Success.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.PlaceV3

class PlaceByIdNetworking(
    private val errorFlags: Boolean,
    private val block: suspend () -> ManagerResponse<PlaceV3>,
) {
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(scope: CoroutineScope): ResultWrapper<PlaceV3> {
        return try {
            val response = NetworkUtil.retry { block.invoke() }
            val unwrapped = NetworkUtil.unwrap(response)
            ResultWrapper.Success(unwrapped)
        } catch (e: Throwable) {
            // The PlaceV3 class name tags the logged error, and ErrorHandler then maps the
            // throwable together with errorFlags into the returned error result.
            EventLogger.logNetworkError(PlaceV3::class.java.name, e)
            ErrorHandler.toResultError(
                e,
                errorFlags,
            )
        }
    }
}
