/*
 * Runs the caller's education-center request through NetworkUtil.retry and unwraps the response
 * into ResultWrapper.Success, turning any Throwable into a logged error result.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.EducationCenters
import kr.co.prinovo.manager.api.model.ManagerResponse

internal suspend fun EducationCentersWrapper(
    noNetworkError: Boolean,
    handler: suspend () -> ManagerResponse<EducationCenters>
): ResultWrapper<EducationCenters> {
    return try {
        val educationCentersResponse = NetworkUtil.retry {
            handler()
        }

        // The unwrap happens inside the try, so a failure while unwrapping is also logged and
        // converted rather than escaping to the caller.
        ResultWrapper.Success(NetworkUtil.unwrap(educationCentersResponse))
    } catch (t: Throwable) {
        EventLogger.logNetworkError(EducationCenters::class.java.name, t)
        ErrorHandler.toResultError(t, noNetworkError)
    }
}
