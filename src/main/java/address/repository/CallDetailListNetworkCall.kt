/*
 * Fetches a CallGroupDetail by passing the request through NetworkUtil.retry and
 * NetworkUtil.unwrap, returning Success or, on any Throwable, an error result from ErrorHandler.
 */
package address.repository

import app.error.ErrorHandler
import app.network.NetworkUtil
import analytics.EventLogger
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.CallGroupDetail
import kr.co.prinovo.manager.api.model.ManagerResponse

suspend fun CallDetailListNetworkCall(
    errorFlag: Boolean,
    request: suspend () -> ManagerResponse<CallGroupDetail>,
): ResultWrapper<CallGroupDetail> {
    return try {
        ResultWrapper.Success(NetworkUtil.unwrap(NetworkUtil.retry(request)))
    } catch (t: Throwable) {
        // Failures are logged under CallGroupDetail's class name, then errorFlag goes unchanged to
        // ErrorHandler to build the returned error.
        EventLogger.logNetworkError(CallGroupDetail::class.java.name, t)
        ErrorHandler.toResultError(t, errorFlag)
    }
}
