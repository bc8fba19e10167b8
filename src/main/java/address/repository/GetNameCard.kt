/*
 * Fetches a NameCard by passing block to NetworkUtil.retry and returning the unwrapped payload as
 * ResultWrapper.Success; on any Throwable it returns ErrorHandler's result instead.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.namecard.NameCard

suspend fun getNameCard(errorFlags: Boolean, block: suspend () -> ManagerResponse<NameCard>): ResultWrapper<NameCard> {
    return try {
        val response = NetworkUtil.retry { block() }
        return ResultWrapper.Success(NetworkUtil.unwrap(response))

    } catch (error: Throwable) {
        // The log entry is tagged with NameCard's fully qualified class name.
        EventLogger.logNetworkError(NameCard::class.java.name, error)
        return ErrorHandler.toResultError(error, errorFlags)
    }
}
