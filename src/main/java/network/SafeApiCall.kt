package network

import app.error.ErrorHandler
import app.network.NetworkUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse

/**
 * Runs one API call on the dispatcher, retrying network failures as NetworkUtil.retry does, and
 * turns the reply into a ResultWrapper: the unwrapped result, or the error ErrorHandler makes of
 * the failure. checkKnown is handed on to ErrorHandler (false: every error is COMMON and the
 * app-wide codes 2 and 100 are not acted on).
 */
object SafeApiCall {

    suspend fun <T> safeApiCall(
        dispatcher: CoroutineDispatcher,
        checkKnown: Boolean,
        call: suspend () -> ManagerResponse<T>
    ): ResultWrapper<T> = withContext(dispatcher) {
        try {
            ResultWrapper.Success(NetworkUtil.unwrap(NetworkUtil.retry(call)))
        } catch (t: Throwable) {
            ErrorHandler.toResultError(t, checkKnown)
        }
    }
}
