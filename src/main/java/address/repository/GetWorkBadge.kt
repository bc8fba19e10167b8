package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse

// Runs the request and unwraps its data; any failure is logged and mapped to an error result.
class GetWorkBadge(
  private val withRetry: Boolean,
  private val block: suspend () -> ManagerResponse<Int>
) : suspend (CoroutineScope) -> ResultWrapper<Int> {
  override suspend operator fun invoke(scope: CoroutineScope): ResultWrapper<Int> {
    return try {
      val response = NetworkUtil.retry { block() }
      // unwrap sits inside the try, so its failures reach the same catch.
      ResultWrapper.Success(NetworkUtil.unwrap(response))
    } catch (e: Throwable) {
      // javaObjectType yields java.lang.Integer; plain java would give the primitive name int.
      EventLogger.logNetworkError(Int::class.javaObjectType.name, e)
      ErrorHandler.toResultError(e, withRetry)
    }
  }
}
