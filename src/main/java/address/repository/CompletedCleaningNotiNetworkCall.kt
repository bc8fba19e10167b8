/*
 * Same retry, unwrap and wrap path as the other calls here, but for a response whose payload type
 * is Empty, so success carries only that value.
 */
package address.repository

import app.error.ErrorHandler
import app.network.NetworkUtil
import analytics.EventLogger
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse

suspend fun CompletedCleaningNotiNetworkCall(
    errorFlag: Boolean,
    request: suspend () -> ManagerResponse<Empty>,
): ResultWrapper<Empty> {
    return try {
        ResultWrapper.Success(NetworkUtil.unwrap(NetworkUtil.retry(request)))
    } catch (t: Throwable) {
        // The log tag here is Empty's class name, which fits any call of this shape rather than
        // one endpoint.
        EventLogger.logNetworkError(Empty::class.java.name, t)
        ErrorHandler.toResultError(t, errorFlag)
    }
}
