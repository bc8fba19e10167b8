/*
 * Runs a suspending request returning a ManagerResponse of Empty through NetworkUtil.retry and
 * NetworkUtil.unwrap, and wraps the payload in Success; any throwable is logged and becomes an
 * error result.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse

suspend fun adidNetworking(
    errorFlags: Boolean,
    block: suspend () -> ManagerResponse<Empty>
): ResultWrapper<Empty> {
    return try {
        ResultWrapper.Success(NetworkUtil.unwrap(NetworkUtil.retry(block = block)))
    } catch (e: Throwable) {
        EventLogger.logNetworkError(Empty::class.java.name, e)
        // errorFlags is used only here, passed to ErrorHandler along with the caught throwable.
        ErrorHandler.toResultError(e, errorFlags)
    }
}
