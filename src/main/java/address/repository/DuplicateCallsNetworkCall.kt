/*
 * Requests a list of DuplicateCall through NetworkUtil.retry and NetworkUtil.unwrap, wrapping the
 * list in Success or turning any Throwable into an error result.
 */
package address.repository

import app.error.ErrorHandler
import app.network.NetworkUtil
import analytics.EventLogger
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.DuplicateCall
import kr.co.prinovo.manager.api.model.ManagerResponse

suspend fun DuplicateCallsNetworkCall(
    errorFlag: Boolean,
    request: suspend () -> ManagerResponse<List<DuplicateCall>>,
): ResultWrapper<List<DuplicateCall>> {
    return try {
        ResultWrapper.Success(NetworkUtil.unwrap(NetworkUtil.retry(request)))
    } catch (t: Throwable) {
        // Generic types are erased at runtime, so this logs the List interface's name with no sign
        // of the DuplicateCall element type.
        EventLogger.logNetworkError(List::class.java.name, t)
        ErrorHandler.toResultError(t, errorFlag)
    }
}
