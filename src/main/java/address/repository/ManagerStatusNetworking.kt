/*
 * Gets ManagerStatus by running the caller's suspend block through NetworkUtil.retry and unwrap,
 * returning Success or, on any Throwable, a logged ErrorHandler result.
 */
package address.repository

import app.error.ErrorHandler
import app.network.NetworkUtil
import analytics.EventLogger
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.ManagerStatus

class ManagerStatusNetworking {
    suspend fun getManagerStatus(
        block: suspend () -> ManagerResponse<ManagerStatus>,
        logout: Boolean
    ): ResultWrapper<ManagerStatus> = try {
        // Catching Throwable rather than Exception means Errors thrown here also end as a result
        // instead of propagating.
        val response = NetworkUtil.retry(block)
        ResultWrapper.Success(NetworkUtil.unwrap(response))
    } catch (e: Throwable) {
        EventLogger.logNetworkError(ManagerStatus::class.java.name, e)
        ErrorHandler.toResultError(e, logout)
    }
}
