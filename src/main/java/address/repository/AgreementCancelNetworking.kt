/*
 * Sends a caller-supplied request through NetworkUtil.retry and unwrap, wrapping the value as
 * ResultWrapper.Success; any thrown Throwable becomes a logged result error instead.
 */
package address.repository

import app.error.ErrorHandler
import app.network.NetworkUtil
import analytics.EventLogger
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse

class AgreementCancelNetworking {
    suspend fun setAgreementCancel(
        block: suspend () -> ManagerResponse<Empty>,
        logout: Boolean
    ): ResultWrapper<Empty> = try {
        val response = NetworkUtil.retry(block)
        ResultWrapper.Success(NetworkUtil.unwrap(response))
    } catch (e: Throwable) {
        EventLogger.logNetworkError(Empty::class.java.name, e)
        // The logout flag is used only here, passed to ErrorHandler when it builds the failure
        // result.
        ErrorHandler.toResultError(e, logout)
    }
}
