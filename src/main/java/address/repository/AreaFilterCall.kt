/*
 * Fetches area filters by running the supplied suspend request through NetworkUtil.retry and
 * NetworkUtil.unwrap, then returns the payload as ResultWrapper.Success, or logs any throwable and
 * returns the error that ErrorHandler builds.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.AreaFilters
import kr.co.prinovo.manager.api.model.ManagerResponse

class AreaFilterCall(
    private val errorFlag: Boolean,
    private val block: suspend () -> ManagerResponse<AreaFilters>
) {
    suspend operator fun invoke(scope: CoroutineScope): ResultWrapper<AreaFilters> {
        return try {
            val result = NetworkUtil.retry { block.invoke() }
            ResultWrapper.Success(NetworkUtil.unwrap(result))
        } catch (e: Throwable) {
            EventLogger.logNetworkError(AreaFilters::class.java.name, e)
            // errorFlag is passed to ErrorHandler unchanged and affects only how the failure
            // result is built.
            ErrorHandler.toResultError(e, errorFlag)
        }
    }
}
