/*
 * Runs the caller's handler under NetworkUtil.retry and returns the unwrapped Empty payload as
 * Success, or, on any Throwable, a logged error result.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse

internal suspend fun SendLateNotiWrapper(
    noNetworkError: Boolean,
    handler: suspend () -> ManagerResponse<Empty>
): ResultWrapper<Empty> {
    return try {
        val sendLateResponse = NetworkUtil.retry {
            handler()
        }

        ResultWrapper.Success(NetworkUtil.unwrap(sendLateResponse))
    } catch (t: Throwable) {
        // The tag is Empty's class name, the same tag StartMovingNotiWrapper writes, so failures
        // from both functions share one log label.
        EventLogger.logNetworkError(Empty::class.java.name, t)
        ErrorHandler.toResultError(t, noNetworkError)
    }
}
