/*
 * Sends a reject request whose payload is Empty, retrying and unwrapping it like the other calls,
 * so success carries no data; failures are logged and turned into an error result.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse

class SeparateRejectCall(
    private val errorFlag: Boolean,
    private val block: suspend () -> ManagerResponse<Empty>
) {
    suspend operator fun invoke(scope: CoroutineScope): ResultWrapper<Empty> {
        return try {
            val result = NetworkUtil.retry { block.invoke() }
            ResultWrapper.Success(NetworkUtil.unwrap(result))
        } catch (e: Throwable) {
            // Because the tag is the Empty class name, failures from this call share a log tag
            // with any other call that returns Empty.
            EventLogger.logNetworkError(Empty::class.java.name, e)
            ErrorHandler.toResultError(e, errorFlag)
        }
    }
}
