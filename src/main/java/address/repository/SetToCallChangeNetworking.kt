/*
 * Runs a request whose ManagerResponse carries Empty, routing the supplied block through
 * NetworkUtil.retry and NetworkUtil.unwrap and returning the Empty as ResultWrapper.Success.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse

class SetToCallChangeNetworking(
    private val errorFlags: Boolean,
    private val block: suspend () -> ManagerResponse<Empty>,
) {
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(scope: CoroutineScope): ResultWrapper<Empty> {
        return try {
            val response = NetworkUtil.retry { block.invoke() }
            val unwrapped = NetworkUtil.unwrap(response)
            ResultWrapper.Success(unwrapped)
        } catch (e: Throwable) {
            EventLogger.logNetworkError(Empty::class.java.name, e)
            // errorFlags is passed unchanged to ErrorHandler.toResultError, which builds the
            // returned error result from the caught throwable after it has been logged under the
            // Empty class name.
            ErrorHandler.toResultError(
                e,
                errorFlags,
            )
        }
    }
}
