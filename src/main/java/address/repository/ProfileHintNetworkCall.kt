/*
 * Loads a ProfileHint by running the request through NetworkUtil.retry, unwrapping it with
 * NetworkUtil.unwrap and wrapping it in Success, or returning ErrorHandler's error result.
 */
package address.repository

import app.error.ErrorHandler
import app.network.NetworkUtil
import analytics.EventLogger
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.ProfileHint

suspend fun ProfileHintNetworkCall(
    errorFlag: Boolean,
    request: suspend () -> ManagerResponse<ProfileHint>,
): ResultWrapper<ProfileHint> {
    return try {
        ResultWrapper.Success(NetworkUtil.unwrap(NetworkUtil.retry(request)))
    } catch (t: Throwable) {
        // Any Throwable is logged with ProfileHint's class name first, then converted, with
        // errorFlag passed through to ErrorHandler.
        EventLogger.logNetworkError(ProfileHint::class.java.name, t)
        ErrorHandler.toResultError(t, errorFlag)
    }
}
