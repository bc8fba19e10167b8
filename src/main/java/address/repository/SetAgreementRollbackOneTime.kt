/*
 * Runs a request yielding a WorkCancel through NetworkUtil.retry and returns the unwrapped value
 * as a success result.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.schedule.WorkCancel

suspend fun setAgreementRollbackOneTime(errorFlags: Boolean, block: suspend () -> ManagerResponse<WorkCancel>): ResultWrapper<WorkCancel> {
    return try {
        val response = NetworkUtil.retry { block() }
        // An exception thrown by unwrap is caught by the same handler as a failing request, so it
        // also becomes a result error.
        return ResultWrapper.Success(NetworkUtil.unwrap(response))

    } catch (error: Throwable) {
        EventLogger.logNetworkError(WorkCancel::class.java.name, error)
        return ErrorHandler.toResultError(error, errorFlags)
    }
}
