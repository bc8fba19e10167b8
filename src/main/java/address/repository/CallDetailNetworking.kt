/*
 * Fetches a CallDetail by handing the request block to NetworkUtil.retry and then unwrap,
 * returning Success on completion, or a logged error result built by ErrorHandler when anything
 * throws.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.call.CallDetail

suspend fun callDetailNetworking(
    errorFlags: Boolean,
    block: suspend () -> ManagerResponse<CallDetail>
): ResultWrapper<CallDetail> {
    return try {
        ResultWrapper.Success(NetworkUtil.unwrap(NetworkUtil.retry(block = block)))
    } catch (e: Throwable) {
        // The log entry is tagged with the CallDetail class name, not the name of this function.
        EventLogger.logNetworkError(CallDetail::class.java.name, e)
        ErrorHandler.toResultError(e, errorFlags)
    }
}
