/*
 * Sends a request with an Empty payload through NetworkUtil.retry; the unwrapped response becomes
 * ResultWrapper.Success, while any Throwable is logged and converted.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse

suspend fun setBondsBankInfo(errorFlags: Boolean, block: suspend () -> ManagerResponse<Empty>): ResultWrapper<Empty> {
    return try {
        val response = NetworkUtil.retry { block() }
        // try/catch is used as an expression here, so each branch's last value is the function's
        // result.
        ResultWrapper.Success(NetworkUtil.unwrap(response))

    } catch (error: Throwable) {
        EventLogger.logNetworkError(Empty::class.java.name, error)
        ErrorHandler.toResultError(error, errorFlags)
    }
}
