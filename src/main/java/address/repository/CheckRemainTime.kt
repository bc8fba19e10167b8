/*
 * Runs block through NetworkUtil.retry and wraps what NetworkUtil.unwrap returns in
 * ResultWrapper.Success.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse

suspend fun checkRemainTime(errorFlags: Boolean, block: suspend () -> ManagerResponse<Empty>): ResultWrapper<Empty> {
    return try {
        val response = NetworkUtil.retry { block() }
        return ResultWrapper.Success(NetworkUtil.unwrap(response))

    } catch (error: Throwable) {
        // Any Throwable from block, retry or unwrap lands here; it is logged under Empty's class
        // name, then passed with errorFlags to ErrorHandler.
        EventLogger.logNetworkError(Empty::class.java.name, error)
        return ErrorHandler.toResultError(error, errorFlags)
    }
}
