/*
 * Runs the sign-up request block through NetworkUtil.retry, unwraps the SignInResultV2 into
 * Success, and on any throwable logs it and returns an error result from ErrorHandler.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.SignInResultV2

suspend fun signUpNetworking(
    errorFlags: Boolean,
    block: suspend () -> ManagerResponse<SignInResultV2>
): ResultWrapper<SignInResultV2> {
    return try {
        ResultWrapper.Success(NetworkUtil.unwrap(NetworkUtil.retry(block = block)))
    } catch (e: Throwable) {
        EventLogger.logNetworkError(SignInResultV2::class.java.name, e)
        // The error path still returns a ResultWrapper of SignInResultV2, so callers get a result
        // rather than an exception.
        ErrorHandler.toResultError(e, errorFlags)
    }
}
