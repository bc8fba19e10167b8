/*
 * Passes the caller's PaymentDetail request to NetworkUtil.retry and unwraps the reply; failures
 * in the block, retry or unwrap are caught, logged and mapped to a ResultWrapper error.
 */
package address.repository

import app.error.ErrorHandler
import app.network.NetworkUtil
import analytics.EventLogger
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.PaymentDetail

class IssueDetailNetworking {
    suspend fun getIssueDetail(
        block: suspend () -> ManagerResponse<PaymentDetail>,
        logout: Boolean
    ): ResultWrapper<PaymentDetail> = try {
        val response = NetworkUtil.retry(block)
        ResultWrapper.Success(NetworkUtil.unwrap(response))
    } catch (e: Throwable) {
        EventLogger.logNetworkError(PaymentDetail::class.java.name, e)
        // Success ignores logout; only this error path reads it.
        ErrorHandler.toResultError(e, logout)
    }
}
