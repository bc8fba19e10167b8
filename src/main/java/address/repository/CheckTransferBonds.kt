package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse

// Runs the request and unwraps its data; any failure is logged and mapped to an error result.
class CheckTransferBonds(
  private val withRetry: Boolean,
  private val block: suspend () -> ManagerResponse<Empty>
) : suspend (CoroutineScope) -> ResultWrapper<Empty> {
  override suspend operator fun invoke(scope: CoroutineScope): ResultWrapper<Empty> {
    return try {
      val response = NetworkUtil.retry { block() }
      // unwrap sits inside the try, so its failures are logged and mapped as well.
      ResultWrapper.Success(NetworkUtil.unwrap(response))
    } catch (e: Throwable) {
      EventLogger.logNetworkError(Empty::class.java.name, e)
      // The withRetry flag only shapes the error result; the request call above ignores it.
      ErrorHandler.toResultError(e, withRetry)
    }
  }
}
