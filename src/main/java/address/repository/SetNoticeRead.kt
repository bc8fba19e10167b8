/*
 * Wraps a NoticeRead request as a suspend function of a CoroutineScope, so callers invoke an
 * instance directly and get a ResultWrapper back rather than an exception.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.NoticeRead

// Runs the request and unwraps its data; any failure is logged and mapped to an error result.
class SetNoticeRead(
  private val withRetry: Boolean,
  private val block: suspend () -> ManagerResponse<NoticeRead>
) : suspend (CoroutineScope) -> ResultWrapper<NoticeRead> {
  override suspend operator fun invoke(scope: CoroutineScope): ResultWrapper<NoticeRead> {
    return try {
      val response = NetworkUtil.retry { block() }
      ResultWrapper.Success(NetworkUtil.unwrap(response))
    } catch (e: Throwable) {
      EventLogger.logNetworkError(NoticeRead::class.java.name, e)
      // NetworkUtil.retry is called whatever withRetry holds; the flag only reaches ErrorHandler
      // along with the caught exception.
      ErrorHandler.toResultError(e, withRetry)
    }
  }
}
