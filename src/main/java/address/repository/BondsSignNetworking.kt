/*
 * Sends the bonds-sign request block through NetworkUtil.retry, unwraps its Empty payload into
 * Success, and on any throwable logs it and returns ErrorHandler's result error.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse

suspend fun bondsSignNetworking(
    errorFlags: Boolean,
    block: suspend () -> ManagerResponse<Empty>
): ResultWrapper<Empty> {
    return try {
        // unwrap runs on whatever retry returns, so a throw from either step reaches the catch
        // below.
        ResultWrapper.Success(NetworkUtil.unwrap(NetworkUtil.retry(block = block)))
    } catch (e: Throwable) {
        EventLogger.logNetworkError(Empty::class.java.name, e)
        ErrorHandler.toResultError(e, errorFlags)
    }
}
