/*
 * Loads sign-up Agreements: the caller's block runs under NetworkUtil.retry, its response is
 * unwrapped into ResultWrapper.Success, and any Throwable is logged, then turned into an error
 * result.
 */
package address.repository

import app.error.ErrorHandler
import app.network.NetworkUtil
import analytics.EventLogger
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.Agreements
import kr.co.prinovo.manager.api.model.ManagerResponse

class SignUpAgreementsNetworking {
    suspend fun getSignUpAgreements(
        block: suspend () -> ManagerResponse<Agreements>,
        logout: Boolean
    ): ResultWrapper<Agreements> = try {
        val response = NetworkUtil.retry(block)
        ResultWrapper.Success(NetworkUtil.unwrap(response))
    } catch (e: Throwable) {
        EventLogger.logNetworkError(Agreements::class.java.name, e)
        // ErrorHandler decides how the logout flag shapes the error result.
        ErrorHandler.toResultError(e, logout)
    }
}
