/*
 * Loads one notice's detail by retrying the supplied request and unwrapping its response into
 * ResultWrapper.Success; any failure is logged and converted by ErrorHandler.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.NoticeDetail

class NoticeDetailCall(
    private val errorFlag: Boolean,
    private val block: suspend () -> ManagerResponse<NoticeDetail>
) {
    suspend operator fun invoke(scope: CoroutineScope): ResultWrapper<NoticeDetail> {
        return try {
            val result = NetworkUtil.retry { block.invoke() }
            // unwrap also runs inside the try, so a failure while extracting the payload takes the
            // same logging and error path as a failed request.
            ResultWrapper.Success(NetworkUtil.unwrap(result))
        } catch (e: Throwable) {
            EventLogger.logNetworkError(NoticeDetail::class.java.name, e)
            ErrorHandler.toResultError(e, errorFlag)
        }
    }
}
