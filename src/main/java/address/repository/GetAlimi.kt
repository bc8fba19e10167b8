package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.Alimi
import kr.co.prinovo.manager.api.model.ManagerResponse

// Runs the request and unwraps its data; any failure is logged and mapped to an error result.
class GetAlimi(
  private val withRetry: Boolean,
  private val block: suspend () -> ManagerResponse<Alimi>
) : suspend (CoroutineScope) -> ResultWrapper<Alimi> {
  override suspend operator fun invoke(scope: CoroutineScope): ResultWrapper<Alimi> {
    return try {
      // block is passed as a lambda, so NetworkUtil.retry controls when it is invoked.
      val response = NetworkUtil.retry { block() }
      ResultWrapper.Success(NetworkUtil.unwrap(response))
    } catch (e: Throwable) {
      // Logged under the Alimi class name so failures can be told apart by payload type.
      EventLogger.logNetworkError(Alimi::class.java.name, e)
      ErrorHandler.toResultError(e, withRetry)
    }
  }
}
