/*
 * Runs the request through NetworkUtil.retry, hands that outcome to NetworkUtil.unwrap and wraps
 * it in ResultWrapper.Success, while any Throwable becomes an error result instead.
 */
package address.repository

import app.error.ErrorHandler
import app.network.NetworkUtil
import analytics.EventLogger
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.BlockResult
import kr.co.prinovo.manager.api.model.ManagerResponse

suspend fun BlockUserToggleNetworkCall(
    errorFlag: Boolean,
    request: suspend () -> ManagerResponse<BlockResult>,
): ResultWrapper<BlockResult> {
    return try {
        ResultWrapper.Success(NetworkUtil.unwrap(NetworkUtil.retry(request)))
    } catch (t: Throwable) {
        // Logs the failure tagged with the fully qualified class name of BlockResult before
        // ErrorHandler converts it using errorFlag.
        EventLogger.logNetworkError(BlockResult::class.java.name, t)
        ErrorHandler.toResultError(t, errorFlag)
    }
}
