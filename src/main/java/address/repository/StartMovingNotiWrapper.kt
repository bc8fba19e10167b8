/*
 * Runs the caller's handler under NetworkUtil.retry and returns its unwrapped Empty payload as
 * Success. Any Throwable raised while retrying or unwrapping is logged and passed to ErrorHandler.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse

internal suspend fun StartMovingNotiWrapper(
    noNetworkError: Boolean,
    handler: suspend () -> ManagerResponse<Empty>
): ResultWrapper<Empty> {
    return try {
        val startNotiResponse = NetworkUtil.retry {
            handler()
        }

        // Success carries only the Empty value, so callers learn just that the call finished
        // without an exception.
        ResultWrapper.Success(NetworkUtil.unwrap(startNotiResponse))
    } catch (t: Throwable) {
        EventLogger.logNetworkError(Empty::class.java.name, t)
        ErrorHandler.toResultError(t, noNetworkError)
    }
}
