package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.NameCardVisibleYn
import kr.co.prinovo.common.api.result.ResultWrapper

// Runs the request and unwraps its data; any failure is logged and mapped to an error result.
class GetNameCardVisibleYn(
  private val withRetry: Boolean,
  private val block: suspend () -> ManagerResponse<NameCardVisibleYn>
) : suspend (CoroutineScope) -> ResultWrapper<NameCardVisibleYn> {
  override suspend operator fun invoke(scope: CoroutineScope): ResultWrapper<NameCardVisibleYn> {
    return try {
      // block is passed uncalled, so NetworkUtil.retry decides when it runs.
      val response = NetworkUtil.retry { block() }
      ResultWrapper.Success(NetworkUtil.unwrap(response))
    } catch (e: Throwable) {
      // The payload class name tags the log entry, so failures can be told apart by response type.
      EventLogger.logNetworkError(NameCardVisibleYn::class.java.name, e)
      ErrorHandler.toResultError(e, withRetry)
    }
  }
}
