/*
 * Loads a ScheduleDetailV2 through the retry-then-unwrap path, returning ResultWrapper.Success, or
 * logging the throwable and returning ErrorHandler's result.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.ScheduleDetailV2

class WorkDetailV2Call(
    private val errorFlag: Boolean,
    private val block: suspend () -> ManagerResponse<ScheduleDetailV2>
) {
    suspend operator fun invoke(scope: CoroutineScope): ResultWrapper<ScheduleDetailV2> {
        return try {
            // The block itself is passed to retry, not its result, so retry decides when and how
            // often the request runs before unwrap sees the response.
            val result = NetworkUtil.retry { block.invoke() }
            ResultWrapper.Success(NetworkUtil.unwrap(result))
        } catch (e: Throwable) {
            EventLogger.logNetworkError(ScheduleDetailV2::class.java.name, e)
            ErrorHandler.toResultError(e, errorFlag)
        }
    }
}
