/*
 * Fetches reserved education info by running the handler through NetworkUtil.retry and returning
 * the unwrapped EducationReservedInfoV2 as Success. A Throwable from either step is logged and
 * mapped to an error result.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.EducationReservedInfoV2
import kr.co.prinovo.manager.api.model.ManagerResponse

internal suspend fun ReservedEducationInfoWrapper(
    noNetworkError: Boolean,
    handler: suspend () -> ManagerResponse<EducationReservedInfoV2>
): ResultWrapper<EducationReservedInfoV2> {
    return try {
        val reservedEducationInfoResponse = NetworkUtil.retry {
            handler()
        }

        ResultWrapper.Success(NetworkUtil.unwrap(reservedEducationInfoResponse))
    } catch (t: Throwable) {
        EventLogger.logNetworkError(EducationReservedInfoV2::class.java.name, t)
        // noNetworkError is only passed on here, because this function never reads it itself.
        ErrorHandler.toResultError(t, noNetworkError)
    }
}
