/*
 * Loads a ProfileV2 by running the given suspending block through NetworkUtil.retry and unwrap,
 * returning Success, or a logged error result whenever any step throws.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.ProfileV2

suspend fun profileNetworking(
    errorFlags: Boolean,
    block: suspend () -> ManagerResponse<ProfileV2>
): ResultWrapper<ProfileV2> {
    // Catching Throwable rather than Exception means any throw from the block, retry or unwrap
    // becomes a result.
    return try {
        ResultWrapper.Success(NetworkUtil.unwrap(NetworkUtil.retry(block = block)))
    } catch (e: Throwable) {
        EventLogger.logNetworkError(ProfileV2::class.java.name, e)
        ErrorHandler.toResultError(e, errorFlags)
    }
}
