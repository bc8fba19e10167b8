/*
 * Fetches the notice list by passing the request block to NetworkUtil.retry and wrapping the
 * unwrapped payload in ResultWrapper.Success; failures are logged and converted to an error
 * result.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.Notices

class NoticesCall(
    private val errorFlag: Boolean,
    private val block: suspend () -> ManagerResponse<Notices>
) {
    suspend operator fun invoke(scope: CoroutineScope): ResultWrapper<Notices> {
        return try {
            val result = NetworkUtil.retry { block.invoke() }
            ResultWrapper.Success(NetworkUtil.unwrap(result))
        } catch (e: Throwable) {
            // Log entries are tagged with the fully qualified name of the Notices class, not with
            // the name of this call.
            EventLogger.logNetworkError(Notices::class.java.name, e)
            ErrorHandler.toResultError(e, errorFlag)
        }
    }
}
