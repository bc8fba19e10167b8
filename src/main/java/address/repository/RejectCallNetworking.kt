/*
 * Runs a request whose ManagerResponse carries Empty: the block goes through NetworkUtil.retry,
 * NetworkUtil.unwrap yields the Empty, and success is reported as ResultWrapper.Success.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse

class RejectCallNetworking(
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
            // Errors are logged under the Empty class name, the same key SetToCallChangeNetworking
            // uses, so log entries alone do not tell these two calls apart.
            EventLogger.logNetworkError(Empty::class.java.name, e)
            ErrorHandler.toResultError(
                e,
                errorFlags,
            )
        }
    }
}
