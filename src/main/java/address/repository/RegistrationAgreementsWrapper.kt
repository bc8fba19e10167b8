/*
 * Runs the caller's registration-agreements request: NetworkUtil.retry calls the handler,
 * NetworkUtil.unwrap puts the payload into ResultWrapper.Success, and any Throwable becomes an
 * error result.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.Agreements
import kr.co.prinovo.manager.api.model.ManagerResponse

internal suspend fun RegistrationAgreementsWrapper(
    noNetworkError: Boolean,
    handler: suspend () -> ManagerResponse<Agreements>
): ResultWrapper<Agreements> {
    return try {
        val registrationAgreementsResponse = NetworkUtil.retry {
            handler()
        }

        ResultWrapper.Success(NetworkUtil.unwrap(registrationAgreementsResponse))
    } catch (t: Throwable) {
        // The log entry is tagged with the Agreements class name rather than the function name,
        // and ErrorHandler then maps the throwable using the noNetworkError flag.
        EventLogger.logNetworkError(Agreements::class.java.name, t)
        ErrorHandler.toResultError(t, noNetworkError)
    }
}
