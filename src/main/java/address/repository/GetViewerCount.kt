/*
 * Gets a ViewerCount: block runs inside NetworkUtil.retry, the response is unwrapped into
 * ResultWrapper.Success, and any Throwable is logged and converted by ErrorHandler.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.ViewerCount

suspend fun getViewerCount(errorFlags: Boolean, block: suspend () -> ManagerResponse<ViewerCount>): ResultWrapper<ViewerCount> {
    return try {
        val response = NetworkUtil.retry { block() }
        return ResultWrapper.Success(NetworkUtil.unwrap(response))

    } catch (error: Throwable) {
        EventLogger.logNetworkError(ViewerCount::class.java.name, error)
        // errorFlags is passed through unchanged; what it does is decided inside ErrorHandler.
        return ErrorHandler.toResultError(error, errorFlags)
    }
}
