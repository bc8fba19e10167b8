/*
 * Runs the given StatusList request via NetworkUtil.retry and unwraps the response into
 * ResultWrapper.Success; on any Throwable it logs the error and returns an ErrorHandler-built
 * error result.
 */
package address.repository

import app.error.ErrorHandler
import app.network.NetworkUtil
import analytics.EventLogger
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.StatusList

class CancelEducationNetworking {
    suspend fun cancelEducation(
        block: suspend () -> ManagerResponse<StatusList>,
        logout: Boolean
    ): ResultWrapper<StatusList> = try {
        val response = NetworkUtil.retry(block)
        ResultWrapper.Success(NetworkUtil.unwrap(response))
    } catch (e: Throwable) {
        // The error is tagged with the StatusList class name, not with this class's name.
        EventLogger.logNetworkError(StatusList::class.java.name, e)
        ErrorHandler.toResultError(e, logout)
    }
}
